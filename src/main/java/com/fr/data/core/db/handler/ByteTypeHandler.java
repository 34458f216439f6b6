package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Byte类型适配器
 */
public class ByteTypeHandler extends AbstractSQLTypeHandler {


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
            // The number is narrowed to a byte with wrap-around, e.g. 300 binds 44 and 3.9 binds
            // 3.
            ps.setByte(i, ((Number)value).byteValue());
        }else{
           checkIsString(ps,i, value, columnType);
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        // The parsed number is narrowed the same way as a Number value.
        ps.setByte(i, GeneralUtils.objectToNumber(value, false).byteValue());
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public Object getValue(ResultSet rs, int index,int type) throws SQLException {
        return getIntegerValue(rs, index);
    }

}
