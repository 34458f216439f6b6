/*
 * Singleton key that turns off auto-commit on the connection, then builds a forward-only,
 * read-only Statement with the dialect's fetch size.
 */
package com.fr.data.core.db.dialect.base.key.create.statement.limit;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 限制查询结构SQL statement
 *
 */
public class DialectCreateLimitedFetchedStatementKey extends DialectResultWithExceptionKey<DialectCreateLimitedFetchedStatementParameter, Statement, SQLException> {
    public static final DialectCreateLimitedFetchedStatementKey KEY = new DialectCreateLimitedFetchedStatementKey();

    private DialectCreateLimitedFetchedStatementKey() {
        
    }
    
	@Override
	public Statement execute(DialectCreateLimitedFetchedStatementParameter dialectCreateLimitedFetchedStatementParameter, Dialect dialect) throws SQLException {
		Connection conn = dialectCreateLimitedFetchedStatementParameter.getConnection();
        // A failure to disable auto-commit is swallowed and statement creation goes on. When it
        // succeeds, the connection's commit mode stays changed for later callers.
        try {
            conn.setAutoCommit(false);
        } catch (Exception e) {}
        Statement s = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        try {
            // The dialect's value is passed without the positive check the other executors use. If
            // the driver rejects it, the exception is swallowed and the statement keeps its
            // default fetch size.
            s.setFetchSize(dialect.execute(DialectKeyConstants.FETCH_SIZE_KEY));
        } catch (Exception e) {}
        return s;
	}
}
