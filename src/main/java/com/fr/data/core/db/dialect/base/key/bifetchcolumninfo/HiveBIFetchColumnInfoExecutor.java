/*
 * Builds column descriptions for Hive result sets without DialectUtils. execute pulls the metadata
 * and charset names from the parameter, and the private builder walks every column: it strips any
 * qualifier before the first dot from the label, converts the name between the two charsets, and
 * records type, type name, precision and scale.
 */
package com.fr.data.core.db.dialect.base.key.bifetchcolumninfo;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;
import com.fr.stable.CommonCodeUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class HiveBIFetchColumnInfoExecutor implements ResultExecutorWithException<DialectBIFetchColumnInfoParameter, ColumnInformation[], SQLException> {

    private static final String HIVE_COLUMN_NAME_DELIMITER = ".";

    @Override
    public ColumnInformation[] execute(DialectBIFetchColumnInfoParameter dialectBIFetchColumnInfoParameter, Dialect dialect) throws SQLException {
        ResultSet resultSet = dialectBIFetchColumnInfoParameter.getResultSet();
        ResultSetMetaData metaData = resultSet.getMetaData();
        String oriCharsetName = dialectBIFetchColumnInfoParameter.getOriCharsetName();
        String newCharsetName = dialectBIFetchColumnInfoParameter.getNewCharsetName();
        return checkInColumnInformationByMetaData(metaData, oriCharsetName, newCharsetName);
    }

    private ColumnInformation[] checkInColumnInformationByMetaData(ResultSetMetaData metaData, String oriCharsetName, String newCharsetName) throws SQLException {
        int columnCount = metaData.getColumnCount();
        ColumnInformation[] columnInfos = new ColumnInformation[columnCount];
        // JDBC columns are 1-based, hence i + 1 on every metadata call.
        for (int i = 0; i < columnCount; i++) {
            String columnName = getFormatName(metaData.getColumnLabel(i + 1));
            columnName = CommonCodeUtils.getNewCharSetString(oriCharsetName, newCharsetName, columnName);
            int precision = 0;
            int scale = 0;
            // Precision and scale stay 0 if the driver throws anything while reporting them, so
            // one failing column does not stop the whole array.
            try {
                precision = metaData.getPrecision(i + 1);
                scale = metaData.getScale(i + 1);
            } catch (Throwable e) {
            }
            columnInfos[i] = new ColumnInformation(columnName, metaData.getColumnType(i + 1),
                    metaData.getColumnTypeName(i + 1), precision, scale);
        }
        return columnInfos;
    }

    private String getFormatName(String columnLabel) {
        // Cuts at the first dot only: "t.name" gives "name", while "db.t.col" gives "t.col"; a
        // label with no dot is returned unchanged.
        int index = columnLabel.indexOf(HIVE_COLUMN_NAME_DELIMITER);
        if (index > -1) {
            return columnLabel.substring(index + 1);
        }
        return columnLabel;
    }
}
