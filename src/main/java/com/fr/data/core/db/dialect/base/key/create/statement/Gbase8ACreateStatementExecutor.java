/*
 * Creates the Gbase8a statement as a PreparedStatement compiled from the parameter's SQL, with a
 * forward-only, read-only cursor.
 */
package com.fr.data.core.db.dialect.base.key.create.statement;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Gbase8a 创建只进只读的 PreparedStatement
 *
 */
public class Gbase8ACreateStatementExecutor implements ResultExecutorWithException<DialectCreateStatementParameter, Statement, SQLException> {
    @Override
    public Statement execute(DialectCreateStatementParameter dialectCreateStatementParameter, Dialect dialect) throws SQLException {
        Connection conn = dialectCreateStatementParameter.getConnection();
        final String sql = dialectCreateStatementParameter.getSql();
        // Unlike the base key, no fetch size is set here. The SQL must already be in the parameter
        // because it is bound when the statement is created.
        return conn.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    }
}
