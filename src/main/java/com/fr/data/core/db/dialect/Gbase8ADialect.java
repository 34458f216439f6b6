/*
 * Dialect for GBase 8a: statements come from its own creation executor and queries from the
 * prepared-query executor. Every other key falls back to its own default in GenericDialect.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecutePreparedQueryExecutor;
import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecuteQueryKey;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.Gbase8ACreateStatementExecutor;

/**
 * The dialect of GBase 8a.
 */
public class Gbase8ADialect extends GenericDialect {

    public Gbase8ADialect() {
        register(DialectCreateStatementKey.KEY, new Gbase8ACreateStatementExecutor());
        // Replaces the default DialectExecuteQueryKey, which passes the SQL to executeQuery on the
        // plain statement.
        register(DialectExecuteQueryKey.KEY, new DialectExecutePreparedQueryExecutor());
    }
}
