/*
 * Dialect for MySQL that registers two executors: one that creates statements for MySQL and one
 * that runs queries as prepared queries. Keys without an entry use their own default.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecutePreparedQueryExecutor;
import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecuteQueryKey;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.MySQLCreateStatementExecutor;

/**
 * The dialect of MySQL.
 */
public class MySQLDialect extends GenericDialect {

    public MySQLDialect() {
        register(DialectCreateStatementKey.KEY, new MySQLCreateStatementExecutor());
        // Without this entry, DialectExecuteQueryKey would call executeQuery with the SQL on the
        // given statement.
        register(DialectExecuteQueryKey.KEY, new DialectExecutePreparedQueryExecutor());
    }
}
