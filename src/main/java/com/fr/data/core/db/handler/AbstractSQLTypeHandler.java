package com.fr.data.core.db.handler;

import com.fr.data.core.db.exception.ColumnMismatchException;
import com.fr.general.ComparatorUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A handler that binds the values it does not take directly from their text.
 */
public abstract class AbstractSQLTypeHandler implements SQLTypeHandler {

    /**
     * Check isString. Null or empty text binds SQL NULL of the column type; any other value is
     * parsed from its text.
     *
     * @param ps the prepared Statement.
     * @param i the column.
     * @param value the value.
     * @param columnType the column type.
     * @throws SQLException when can not set value; a ColumnMismatchException when the text can
     *                      not be parsed.
     */
    public void checkIsString(PreparedStatement ps, int i, Object value, int columnType) throws SQLException {
        if (value == null || ComparatorUtils.equals("", value)) {
            ps.setNull(i, columnType);
            return;
        }
        try {
            parseString(ps, i, value.toString());
        } catch (Exception e) {
            throw new ColumnMismatchException(e);
        }
    }

    /**
     * Binds the value parsed from the text.
     */
    protected abstract void parseString(PreparedStatement ps, int i, String value) throws Exception;

    /**
     * The column's object, or null for SQL NULL.
     */
    protected Object dealNull4BasicType(ResultSet rs, int index) throws SQLException {
        Object value = rs.getObject(index);
        return rs.wasNull() ? null : value;
    }

    /**
     * The column as an Integer, or null for SQL NULL.
     */
    protected Integer getIntegerValue(ResultSet rs, int index) throws SQLException {
        int value = rs.getInt(index);
        return rs.wasNull() ? null : value;
    }
}
