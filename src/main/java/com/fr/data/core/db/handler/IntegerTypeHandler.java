package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * IntegerType类型适配器
 */
public class IntegerTypeHandler extends AbstractSQLTypeHandler {


    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {

        // Only Integer is bound directly; other Number types such as Long go through
        // checkIsString.
        if (value instanceof  Integer){
            ps.setInt(i, (Integer)value);
        }else  {
            checkIsString(ps, i, value, columnType);
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        Number val = GeneralUtils.objectToNumber(value, true);
        if (val != null) {
            // Bound as a BigDecimal built from the number's text, so values beyond the int range
            // keep all their digits.
            ps.setBigDecimal(i, new BigDecimal(val.toString()));
        } else {
            // A null result from parsing counts as invalid text.
            throw new NumberFormatException("Invalid Number Format!");
        }
    }

    /**
     * Gets value.
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public Object getValue(ResultSet rs, int index, int type) throws SQLException {
        return getIntegerValue(rs, index);
    }
}
