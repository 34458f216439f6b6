package com.fr.data.core.db.handler;

import com.fr.data.core.db.exception.ColumnMismatchException;
import com.fr.general.ComparatorUtils;

import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * URL类型适配器
 */
public class URLTypeHandler extends AbstractSQLTypeHandler {


    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {
        if (value instanceof  URL){
            // Only a URL object is bound directly; text and other objects go through
            // checkIsString.
            ps.setURL(i, (URL) value);
        }else  {
            checkIsString(ps, i, value, columnType);
        }
    }


    /**
     * Check isString.
     * @param ps the prepared Statement.
     * @param i the column.
     * @param value the value.
     * @param columnType the column type.
     * @throws SQLException when can not set value.
     */
    @Override
    public void checkIsString(PreparedStatement ps, int i, Object value, int columnType) throws SQLException {
        // Null makes toString throw and "" makes the URL constructor throw; both are caught and
        // end as SQL NULL without an error.
        try{
            parseString(ps, i,  value.toString());
        }catch (Exception e){
            // The parameter is set to NULL before any exception is thrown, so it is always bound.
            ps.setNull(i, columnType);
            // value不为null确保取值时返回null，ComparatorUtils.equals("", value)确保取值时返回""。其余情况都是在格式化时出错
            if(value != null && !ComparatorUtils.equals("", value)) {
                throw new ColumnMismatchException(e);
            }
        }
    }

    protected void parseString(PreparedStatement ps, int i, String value) throws Exception {
        // Text that is not a well-formed URL throws MalformedURLException, which checkIsString
        // handles.
        ps.setURL(i, new URL(value));
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public URL getValue(ResultSet rs, int index, int type) throws SQLException {

        // The column type argument is ignored.
        return rs.getURL(index);
    }
}
