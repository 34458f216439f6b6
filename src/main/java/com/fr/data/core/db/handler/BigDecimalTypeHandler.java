package com.fr.data.core.db.handler;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 大数类型适配器
 */
public class BigDecimalTypeHandler extends AbstractSQLTypeHandler {


    /**
     * Sets value.
     *
     * @param ps the prepared Statement.
     * @param i the column.
     * @param value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {

        // Other Number types are not converted here; they go through checkIsString like any other
        // value.
        if (value instanceof BigDecimal) {
            ps.setBigDecimal(i, (BigDecimal) value);
        } else  {
            checkIsString(ps, i, value, columnType);
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        // Text that is not a decimal literal, such as "abc" or "", makes the BigDecimal
        // constructor throw NumberFormatException.
        ps.setBigDecimal(i, new BigDecimal(value));
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public BigDecimal getValue(ResultSet rs, int index, int types) throws SQLException {
        return rs.getBigDecimal(index);
    }
}
