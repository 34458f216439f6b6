/*
 * Dialect for PostgreSQL that registers only its own statement-creation executor; queries still go
 * through the default key, on the plain statement.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.PostgreSQLCreateStatementExecutor;

/**
 * The dialect of PostgreSQL.
 */
public class PostgreSQLDialect extends GenericDialect {

    public PostgreSQLDialect() {
        register(DialectCreateStatementKey.KEY, new PostgreSQLCreateStatementExecutor());
    }
}
