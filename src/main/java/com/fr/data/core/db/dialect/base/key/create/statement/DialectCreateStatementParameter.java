package com.fr.data.core.db.dialect.base.key.create.statement;

import java.sql.Connection;

/**
 * The connection to create the statement on, and the SQL that executors preparing it need.
 */
public class DialectCreateStatementParameter {
    private Connection connection;
    private String sql;

    public DialectCreateStatementParameter(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getSql() {
        return sql;
    }
}
