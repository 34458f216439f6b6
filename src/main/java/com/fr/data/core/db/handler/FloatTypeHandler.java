package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Float类型适配器
 */
public class FloatTypeHandler extends AbstractSQLTypeHandler {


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
            // Narrowing to float loses precision, e.g. 16777217 binds as 16777216.
            ps.setFloat(i, ((Number)value).floatValue());
        }else{
            checkIsString(ps, i, value, columnType);
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        // A null result from parsing counts as invalid text and is reported as
        // NumberFormatException.
        Number val = GeneralUtils.objectToNumber(value, true);
        if (val != null) {
            ps.setFloat(i, val.floatValue());
        } else {
            throw new NumberFormatException("Invalid Number Format!");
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
