package com.fr.data.core.db.dialect.util;

import com.fr.data.core.db.ColumnInformation;
import com.fr.stable.CommonCodeUtils;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class DialectUtils {

    private DialectUtils() {

    }

    /**
     * Builds one ColumnInformation per column from the whole column label, converted from the
     * original charset to the new one. JDBC column indexes start at 1, hence i + 1.
     */
    public static ColumnInformation[] checkInColumnInformationByMetaData(ResultSetMetaData metaData, String oriCharsetName, String newCharsetName) throws SQLException {
        int columnCount = metaData.getColumnCount();
        ColumnInformation[] columnInfos = new ColumnInformation[columnCount];
        for (int i = 0; i < columnCount; i++) {
            String columnName = CommonCodeUtils.getNewCharSetString(oriCharsetName, newCharsetName, metaData.getColumnLabel(i + 1));
            int precision = 0;
            int scale = 0;
            // Precision and scale stay 0 if the driver throws.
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
