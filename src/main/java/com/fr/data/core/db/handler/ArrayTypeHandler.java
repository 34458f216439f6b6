package com.fr.data.core.db.handler;

import java.sql.Array;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ArrayTypeHandler
    implements SQLTypeHandler
{
    /**
     * Sets value.
     *
     * @param ps the prepared Statement.
     * @param i the column.
     * @param value the value. 
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException
    {
        // Any value that is not an Array, including null, leaves the parameter unbound.
        if (value instanceof Array) {
        	ps.setArray(i, (Array)value);
        }
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public Array getValue(ResultSet rs, int index, int types) throws SQLException {
        // The column type argument is ignored; the driver's Array is returned as is.
        return rs.getArray(index);
	}

}
