package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * LongType类型适配器
 */
public class LongTypeHandler extends AbstractSQLTypeHandler {


    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        Number val = GeneralUtils.objectToNumber(value, true);
        if (val != null) {
            // A parsed fraction is cut toward zero, e.g. 3.9 binds 3.
            ps.setLong(i, val.longValue());
        } else {
            throw new NumberFormatException("Invalid Number Format!");
        }
    }


    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {
        if (value instanceof  Number){
            // Floating values are cut toward zero, e.g. -2.7 binds -2.
            ps.setLong(i, ((Number)value).longValue());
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
    public Object getValue(ResultSet rs, int index, int type) throws SQLException {
        return dealNull4BasicType(rs, index);
    }
}
