/*
 * Wraps the connection for DialectTestConnectionKey, whose default executor closes that connection
 * whether or not the test passes.
 */
package com.fr.data.core.db.dialect.base.key.test.connection;

import java.sql.Connection;

/**
 * The connection to test.
 */
public class DialectTestConnectionParameter {
    private Connection connection;

    public DialectTestConnectionParameter(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }
}
