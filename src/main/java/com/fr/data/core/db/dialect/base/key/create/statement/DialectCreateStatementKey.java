/*
 * Singleton key that creates a plain Statement on the parameter's connection and applies the
 * dialect's fetch size to it.
 */
package com.fr.data.core.db.dialect.base.key.create.statement;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class DialectCreateStatementKey extends DialectResultWithExceptionKey<DialectCreateStatementParameter, Statement, SQLException> {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final DialectCreateStatementKey KEY = new DialectCreateStatementKey();

    private DialectCreateStatementKey() {

    }

    @Override
    public Statement execute(DialectCreateStatementParameter dialectCreateStatementParameter, Dialect dialect) throws SQLException {
        Connection conn = dialectCreateStatementParameter.getConnection();
        Statement s = conn.createStatement();
        //设置 fetch size
        final int fetchSize = dialect.execute(DialectKeyConstants.FETCH_SIZE_KEY);
        // The fetch size is applied only when positive, so zero or a negative value leaves the
        // driver default. Errors from drivers that reject the call are swallowed, so a usable
        // statement is still returned.
        if (fetchSize > 0) {
            try {
                s.setFetchSize(fetchSize);
            } catch (Throwable ifNotSupported) {
                // do nothing
            }
        }
        return s;
    }
}
