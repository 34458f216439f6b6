package com.fr.data.core.db.handler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Binds a Java value to a statement parameter and reads a column back.
 */
public interface SQLTypeHandler {

    /**
     * Sets value.
     *
     * @param ps the prepared Statement.
     * @param i the column.
     * @param value the value.
     * @param columnType the SQL type of the column, from java.sql.Types.
     * @throws SQLException when can not set value.
     */
    void setValue(PreparedStatement ps, int i, Object value, int columnType) throws SQLException;

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @param type the SQL type of the column, from java.sql.Types.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    Object getValue(ResultSet rs, int index, int type) throws SQLException;
}
