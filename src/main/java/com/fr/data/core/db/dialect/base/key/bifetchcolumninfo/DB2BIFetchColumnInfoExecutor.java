/*
 * Builds column descriptions for a result set by handing its metadata and the two charset names to
 * DialectUtils. When the parameter reports isTranslated, it then drops the first column from that
 * array.
 */
package com.fr.data.core.db.dialect.base.key.bifetchcolumninfo;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;
import com.fr.data.core.db.dialect.util.DialectUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class DB2BIFetchColumnInfoExecutor implements ResultExecutorWithException<DialectBIFetchColumnInfoParameter, ColumnInformation[], SQLException> {

    @Override
    public ColumnInformation[] execute(DialectBIFetchColumnInfoParameter dialectBIFetchColumnInfoParameter, Dialect dialect) throws SQLException {
        ResultSet resultSet = dialectBIFetchColumnInfoParameter.getResultSet();
        ResultSetMetaData metaData = resultSet.getMetaData();
        String oriCharsetName = dialectBIFetchColumnInfoParameter.getOriCharsetName();
        String newCharsetName = dialectBIFetchColumnInfoParameter.getNewCharsetName();
        ColumnInformation[] dialectColumnInfos = DialectUtils.checkInColumnInformationByMetaData(metaData, oriCharsetName, newCharsetName);
        // Only the translated case is trimmed; otherwise the array from DialectUtils is returned
        // as is.
        if (dialectBIFetchColumnInfoParameter.isTranslated()){
            return dealWithFirstColumn(dialectColumnInfos);
        }
        return dialectColumnInfos;
    }

    private ColumnInformation[] dealWithFirstColumn(ColumnInformation[] columnInformations) {
        // Shifts every entry down one slot: with four columns the new array has three, holding
        // entries 1 to 3. It needs at least one column, since an empty input gives size -1 and a
        // NegativeArraySizeException.
        ColumnInformation[] newColumnInfos = new ColumnInformation[columnInformations.length - 1];
        for (int i = 1; i < columnInformations.length; i++) {
            newColumnInfos[i - 1] = columnInformations[i];
        }
        return newColumnInfos;
    }

}
