package com.fr.data.core.db.handler;

import com.fr.data.core.db.HandlerDBUtils;
import com.fr.general.GeneralUtils;
import com.fr.stable.StringUtils;

import java.io.Reader;
import java.io.StringReader;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * CLOB类型适配器
 */
public class ClobTypeHandler implements SQLTypeHandler {

	/**
	 * Sets value.
	 *
	 * @param ps
	 *            the prepared Statement.
	 * @param i
	 *            the column.
	 * @param value
	 *            the value.
	 * @throws SQLException
	 *             when can not set value.
	 */
	public void setValue(PreparedStatement ps, int i, Object value, int columnType) throws SQLException {
		// Null and empty text are both bound as SQL NULL with the given column type.
		String s = GeneralUtils.objectToString(value);
		if (s == null || s.length() == 0) {
			ps.setNull(i, columnType);
		} else {
			StringReader reader = new StringReader(s);
			// The length passed is the number of chars, not bytes.
			ps.setCharacterStream(i, reader, s.length());
		}
	}

	/**
	 * Gets value.
	 *
	 * @param rs
	 *            the Result Set.
	 * @param index
	 *            the column.
	 * @throws SQLException
	 *             when can not get value.
	 * @return the value.
	 */
	public Object getValue(ResultSet rs, int index, int type) throws SQLException {
		if (type == Types.LONGVARCHAR) {
			// LONGVARCHAR is read as a character stream instead of a Clob.
			Reader reader = rs.getCharacterStream(index);

			return HandlerDBUtils.reader2String(reader);
		}else if(type == Types.OTHER){
			//先用getString取值，取不到时再读取Clob
			String s = rs.getString(index);
			// Whitespace-only text also falls back to the Clob, not only null.
			if(StringUtils.isBlank(s)){
				Clob clob = rs.getClob(index);
				String content =  "" ;
				// A null Clob is returned as "" rather than null.
				if (clob != null){
					content = HandlerDBUtils.reader2String(clob.getCharacterStream());
				}
				return content;
			}else{
				return s;
			}
		}else {
			// Every other type is read as a Clob; a null Clob gives "".
			Clob clob = rs.getClob(index);
			String content =  "" ;
			if (clob != null){
				content = HandlerDBUtils.reader2String(clob.getCharacterStream());
			}
			return content;
		}
	}

}
