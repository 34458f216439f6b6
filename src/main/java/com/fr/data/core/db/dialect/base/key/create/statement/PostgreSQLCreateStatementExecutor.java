/*
 * Creates a forward-only, read-only Statement for PostgreSQL with the dialect's fetch size, after
 * switching the connection out of auto-commit.
 */
package com.fr.data.core.db.dialect.base.key.create.statement;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * postsql 增大游标大小
 *
 */
public class PostgreSQLCreateStatementExecutor implements ResultExecutorWithException<DialectCreateStatementParameter, Statement, SQLException> {
    @Override
    public Statement execute(DialectCreateStatementParameter dialectCreateStatementParameter, Dialect dialect) throws SQLException {
        Connection connection = dialectCreateStatementParameter.getConnection();
        // This changes the shared connection, not just the statement, and it stays in
        // manual-commit mode after this method returns. A failure here propagates before any
        // statement is created.
        connection.setAutoCommit(false);
        Statement s = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        final int fetchSize = dialect.execute(DialectKeyConstants.FETCH_SIZE_KEY);
        // The fetch size is set only when positive, and driver errors are ignored.
        if (fetchSize > 0) {
            try {
                s.setFetchSize(fetchSize);
            } catch (Throwable ifNotSupported) {
                //ignore
            }
        }
        return s;
    }
}
