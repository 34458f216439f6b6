/*
 * Binds year values in their string form and reads them back through getDate.
 */
package com.fr.data.core.db.handler;

import com.fr.general.DateUtils;
import com.fr.stable.date.YearDate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * mysql的year类型适配器，写入时以年份字符串设值
 **/
public class MysqlYearTypeHandler implements SQLTypeHandler {
    @Override
    public Object getValue(ResultSet rs, int index, int types) throws SQLException {
        return rs.getDate(index);
    }

    @Override
    public void setValue(PreparedStatement ps, int i, Object o, int columnType) throws SQLException {
        // If the value cannot be turned into a year, or the year's string form is null, the
        // parameter is bound as SQL NULL. Otherwise the year's string form is bound with
        // setString.
        YearDate yearDate = DateUtils.date2Year(o);
        if (yearDate == null || yearDate.toString() == null) {
            // 10091为year类型的内部编号，置空时按date类型处理
            ps.setNull(i, columnType == 10091 ? Types.DATE : columnType);
        } else {
            ps.setString(i, yearDate.toString());
        }
    }
}
