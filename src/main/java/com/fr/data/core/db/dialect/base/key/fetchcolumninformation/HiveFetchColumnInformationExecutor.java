/*
 * Builds column descriptions for Hive result sets from the result set metadata. execute reads the
 * metadata and both charset names from the parameter. checkInColumnInformationByMetaData then
 * walks the columns, strips any table prefix from each label through getFormatName, and re-encodes
 * the name between the two charsets. It pairs each name with the column's SQL type, type name,
 * precision and scale.
 */
package com.fr.data.core.db.dialect.base.key.fetchcolumninformation;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationParameter;
import com.fr.stable.CommonCodeUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class HiveFetchColumnInformationExecutor implements ResultExecutorWithException<DialectFetchColumnInformationParameter, ColumnInformation[], SQLException> {
    /**
     * Separator between a table qualifier and the column name in a label.
     */
    private static final String HIVE_COLUMN_NAME_DELIMITER = ".";

    @Override
    public ColumnInformation[] execute(DialectFetchColumnInformationParameter dialectFetchColumnInformationParameter,
                                       Dialect dialect) throws SQLException {
        ResultSet rs = dialectFetchColumnInformationParameter.getResultSet();
        ResultSetMetaData metaData = rs.getMetaData();
        String oriCharsetName = dialectFetchColumnInformationParameter.getOriCharsetName();
        String newCharsetName = dialectFetchColumnInformationParameter.getNewCharsetName();
        return checkInColumnInformationByMetaData(metaData, oriCharsetName, newCharsetName);
    }

    private ColumnInformation[] checkInColumnInformationByMetaData(ResultSetMetaData metaData, String oriCharsetName, String newCharsetName) throws SQLException {
        int columnCount = metaData.getColumnCount();
        ColumnInformation[] columnInfos = new ColumnInformation[columnCount];
        // JDBC metadata is 1-based while the array is 0-based, hence i + 1 for each lookup.
        for (int i = 0; i < columnCount; i++) {
            // The label is used rather than the column name, so aliases from the query are kept.
            String columnName = getFormatName(metaData.getColumnLabel(i + 1));
            columnName = CommonCodeUtils.getNewCharSetString(oriCharsetName, newCharsetName, columnName);
            int precision = metaData.getPrecision(i + 1);
            int scale = metaData.getScale(i + 1);
            columnInfos[i] = new ColumnInformation(columnName,
                    metaData.getColumnType(i + 1),
                    metaData.getColumnTypeName(i + 1),
                    precision, scale);
        }
        return columnInfos;
    }

    private String getFormatName(String columnLabel) {
        int index = columnLabel.indexOf(HIVE_COLUMN_NAME_DELIMITER);
        // Only the text up to the first dot is cut: "t.name" becomes "name" and "a.b.c" becomes
        // "b.c". A label with no dot is returned unchanged.
        if (index > -1) {
            return columnLabel.substring(index + 1);
        }
        return columnLabel;
    }
}
