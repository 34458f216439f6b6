package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Short类型适配器
 */
public class ShortTypeHandler extends AbstractSQLTypeHandler {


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
            // Narrowed with wrap-around, e.g. 70000 binds 4464.
            ps.setShort(i, ((Number)value).shortValue());
        }else{
            checkIsString(ps, i, value, columnType);
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        Number val = GeneralUtils.objectToNumber(value, true);
        if (val != null) {
            // Parsed numbers wrap the same way as Number values.
            ps.setShort(i, val.shortValue());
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
        return getIntegerValue(rs, index);
    }
}
