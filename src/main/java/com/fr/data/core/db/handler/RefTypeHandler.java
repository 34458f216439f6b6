package com.fr.data.core.db.handler;

import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RefTypeHandler
    implements SQLTypeHandler
{
    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public Ref getValue(ResultSet rs, int index, int types) throws SQLException {
        // The column type argument is ignored.
        return rs.getRef(index);
    }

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
        // Any value that is not a Ref, including null, leaves the parameter unbound.
        if (value instanceof Ref) {
        	ps.setRef(i, (Ref)value);
        }
    }
}
