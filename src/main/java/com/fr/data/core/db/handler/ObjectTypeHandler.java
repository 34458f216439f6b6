/*
 * Passes values straight through setObject and getObject and ignores the column type, so the JDBC
 * driver does any conversion.
 */
package com.fr.data.core.db.handler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ObjectTypeHandler implements SQLTypeHandler {
	@Override
	public void setValue(PreparedStatement ps, int i, Object o, int columnType) throws SQLException {
		ps.setObject(i, o);
	}

	@Override
	public Object getValue(ResultSet rs, int index, int types) throws SQLException {
		return rs.getObject(index);
	}
}
