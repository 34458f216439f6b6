/*
 * Wraps a single connection as the parameter for creating a statement with limited fetching.
 * Unlike DialectCreateStatementParameter, it carries no SQL.
 */
package com.fr.data.core.db.dialect.base.key.create.statement.limit;

import java.sql.Connection;

/**
 * The connection to create the statement on.
 */
public class DialectCreateLimitedFetchedStatementParameter {
    private Connection connection;

    public DialectCreateLimitedFetchedStatementParameter(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }
}
