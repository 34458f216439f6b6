/*
 * Dialect for SQL Server 2000 whose only override is the count SQL built around a query, through
 * the SQL Server 2000 executor.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.countsql.DialectCountSQLKey;
import com.fr.data.core.db.dialect.base.key.countsql.SQLSERVER2000DialectCountSQLExecutor;

/**
 * The dialect of SQL Server 2000.
 */
public class SQLSERVER2000Dialect extends GenericDialect {

    public SQLSERVER2000Dialect() {
        register(DialectCountSQLKey.KEY, new SQLSERVER2000DialectCountSQLExecutor());
    }
}
