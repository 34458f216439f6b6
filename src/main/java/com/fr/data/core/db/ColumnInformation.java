/*
 * Holds one result column's description: its label, java.sql.Types code, driver type name, size
 * and scale. The constructor sets every field once and no method changes them afterwards.
 */
package com.fr.data.core.db;

/**
 * One column of a result: its name, SQL type, type name, size and scale.
 */
public class ColumnInformation {
    private String columnName;
    private int columnType;
    private String columnTypeName;
    /**
     * DialectUtils.checkInColumnInformationByMetaData passes the driver's precision here, or 0
     * when reading the precision throws.
     */
    private int columnSize;
    private int scale;

    public ColumnInformation(String columnName, int columnType, String columnTypeName, int columnSize, int scale) {
        this.columnName = columnName;
        this.columnType = columnType;
        this.columnTypeName = columnTypeName;
        this.columnSize = columnSize;
        this.scale = scale;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getColumnType() {
        return columnType;
    }

    public String getColumnTypeName() {
        return columnTypeName;
    }

    public int getColumnSize() {
        return columnSize;
    }

    public int getScale() {
        return scale;
    }
}
