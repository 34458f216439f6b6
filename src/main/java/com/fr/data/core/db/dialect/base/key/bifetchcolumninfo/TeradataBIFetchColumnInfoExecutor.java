/*
 * Builds column descriptions for Teradata result sets with its own loop instead of DialectUtils,
 * taking the metadata and charset names from the parameter. Each column is named by getColumnName,
 * not the getColumnLabel the Hive executor uses. JDBC defines getColumnLabel as the suggested
 * display title, usually taken from an AS clause. The name is then converted between the two
 * charsets.
 */
package com.fr.data.core.db.dialect.base.key.bifetchcolumninfo;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;
import com.fr.stable.CommonCodeUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class TeradataBIFetchColumnInfoExecutor implements ResultExecutorWithException<DialectBIFetchColumnInfoParameter, ColumnInformation[], SQLException> {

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
        // Metadata indexes are 1-based, so slot i describes column i + 1.
        for (int i = 0; i < columnCount; i++) {
            String columnName = metaData.getColumnName(i + 1);
            columnName = CommonCodeUtils.getNewCharSetString(oriCharsetName, newCharsetName, columnName);
            int precision = 0;
            int scale = 0;
            // Any Throwable from the driver here is swallowed, leaving precision and scale at 0
            // for that column while its name and type are still filled in.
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
}
