package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Double类型适配器
 */
public class DoubleTypeHandler extends AbstractSQLTypeHandler {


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
            // Any Number is bound as a double, so a large long can lose low digits.
            ps.setDouble(i, ((Number)value).doubleValue());
        }else{
            checkIsString(ps,i, value, columnType);
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        // A null result from parsing counts as invalid text and is reported as
        // NumberFormatException.
        Number val = GeneralUtils.objectToNumber(value, true);
        if (val != null) {
            ps.setDouble(i, val.doubleValue());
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
