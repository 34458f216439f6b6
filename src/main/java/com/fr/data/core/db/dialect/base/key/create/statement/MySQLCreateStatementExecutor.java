/*
 * Creates a forward-only, read-only PreparedStatement for MySQL from the parameter's SQL and asks
 * the driver to stream rows instead of buffering the whole result.
 */
package com.fr.data.core.db.dialect.base.key.create.statement;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Mysql 增大游标大小
 *
 */
public class MySQLCreateStatementExecutor implements ResultExecutorWithException<DialectCreateStatementParameter, Statement, SQLException> {
    @Override
    public Statement execute(DialectCreateStatementParameter dialectCreateStatementParameter, Dialect dialect) throws SQLException {
        Connection conn = dialectCreateStatementParameter.getConnection();
        final String sql = dialectCreateStatementParameter.getSql();
        final PreparedStatement statement = conn.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            // MySQL's JDBC driver takes Integer.MIN_VALUE as the signal to stream rows one at a
            // time. The value is fixed here rather than read from the dialect, and errors from
            // either setter are ignored.
            statement.setFetchSize(Integer.MIN_VALUE);
            statement.setFetchDirection(ResultSet.FETCH_REVERSE);
        } catch (Throwable e) {
            //ignore
        }
        return statement;
    }
}
