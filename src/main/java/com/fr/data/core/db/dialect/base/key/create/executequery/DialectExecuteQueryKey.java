/*
 * Default query run: the parameter's SQL goes through executeQuery on the parameter's statement,
 * unless a dialect registers its own executor for KEY.
 */
package com.fr.data.core.db.dialect.base.key.create.executequery;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 执行query语句的查询
 */
public class DialectExecuteQueryKey extends DialectResultWithExceptionKey<DialectExecuteQueryParameter, ResultSet, SQLException> {
    /**
     * GenericDialect finds registered executors by this instance, and the private constructor
     * keeps it the only one.
     */
    public static final DialectExecuteQueryKey KEY = new DialectExecuteQueryKey();

    private DialectExecuteQueryKey() {

    }

    /**
     * Runs the SQL text on the plain statement.
     */
    @Override
    public ResultSet execute(DialectExecuteQueryParameter dialectExecuteQueryParameter, Dialect dialect) throws SQLException {
        // A driver SQLException reaches the caller of Dialect.execute unchanged.
        return dialectExecuteQueryParameter.getStatement().executeQuery(dialectExecuteQueryParameter.getSql());
    }
}
