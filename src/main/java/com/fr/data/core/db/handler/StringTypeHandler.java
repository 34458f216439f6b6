package com.fr.data.core.db.handler;

import com.fr.general.GeneralUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * String类型适配器
 */
public class StringTypeHandler implements SQLTypeHandler {

    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {
        // Every value, null included, is turned into text before binding.
        ps.setString(i, GeneralUtils.objectToString(value));
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public String getValue(ResultSet rs, int index, int type) throws SQLException {

       // The column type argument is ignored; the driver's string is returned as is.
       return rs.getString(index);
    }
}
