/*
 * Carries what a query executor needs: the statement, the connection it belongs to and the SQL
 * text. The default DialectExecuteQueryKey reads only the statement and the SQL.
 */
package com.fr.data.core.db.dialect.base.key.create.executequery;

import java.sql.Connection;
import java.sql.Statement;

/**
 * The statement that runs the query, its connection, and the query text.
 */
public class DialectExecuteQueryParameter {
    private Statement statement;
    /**
     * Present so that executors which prepare their own statement have a connection to prepare it
     * on.
     */
    private Connection connection;
    private String sql;

    public DialectExecuteQueryParameter(Statement statement, Connection connection, String sql) {
        this.statement = statement;
        this.connection = connection;
        this.sql = sql;
    }

    public Statement getStatement() {
        return statement;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getSql() {
        return sql;
    }
}
