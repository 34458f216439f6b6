package com.fr.data.core.db.handler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * BooleanType类型适配器
 */
public class BooleanTypeHandler extends AbstractSQLTypeHandler {


    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {
        if(value instanceof Boolean){
            // Only a Boolean is bound directly; everything else goes through checkIsString.
            ps.setBoolean(i, (Boolean)value);
        }else{
            checkIsString(ps, i, value, columnType);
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
    public Object getValue(ResultSet rs, int index, int types) throws SQLException {
        return dealNull4BasicType(rs, index);
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        // Boolean.valueOf is true only for "true" in any case; "yes", "1" or "" all bind false and
        // never throw.
        ps.setBoolean(i, Boolean.valueOf(value));
    }
}
