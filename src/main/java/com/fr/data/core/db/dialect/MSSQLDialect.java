/*
 * Dialect for MSSQL: statements are created by the MSSQL executor and queries run through the
 * prepared-query executor, while every other key keeps its default.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecutePreparedQueryExecutor;
import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecuteQueryKey;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.MSSQLCreateStatementExecutor;

/**
 * The dialect of MSSQL.
 */
public class MSSQLDialect extends GenericDialect {

    public MSSQLDialect() {
        register(DialectCreateStatementKey.KEY, new MSSQLCreateStatementExecutor());
        // Overrides the default query key, which runs the SQL on the plain statement passed in.
        register(DialectExecuteQueryKey.KEY, new DialectExecutePreparedQueryExecutor());
    }
}
