/*
 * Builds column descriptions for Teradata result sets directly from the result set metadata, one
 * entry per column in result order.
 */
package com.fr.data.core.db.dialect.base.key.fetchcolumninformation;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationParameter;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class TeradataFetchColumnInfomationExecutor implements ResultExecutorWithException<DialectFetchColumnInformationParameter, ColumnInformation[], SQLException> {
    @Override
    public ColumnInformation[] execute(DialectFetchColumnInformationParameter dialectFetchColumnInformationParameter, Dialect dialect) throws SQLException {
        ResultSet resultSet = dialectFetchColumnInformationParameter.getResultSet();
        ResultSetMetaData meta = resultSet.getMetaData();
        int len = meta.getColumnCount();
        ColumnInformation[] columns = new ColumnInformation[len];
        // Metadata indexes are 1-based, so column i + 1 fills array slot i. A result with no
        // columns yields an empty array.
        for (int i = 0; i < len; i++) {
            // Uses the column name rather than the label, with no prefix stripping or charset
            // conversion, unlike the Hive executor.
            String columnName =  meta.getColumnName(i + 1);
            int columnType = meta.getColumnType(i + 1);
            String columnTypeName = meta.getColumnTypeName(i+1);
            // Display size is passed where the Hive executor passes precision, so this slot holds
            // the column's normal maximum width in characters.
            int columnSize = meta.getColumnDisplaySize(i + 1);
            int scale = meta.getScale(i + 1);
            columns[i] = new ColumnInformation(
                    columnName,
                    columnType,
                    columnTypeName,
                    columnSize,
                    scale
            );
        }
        return columns;
    }
}
