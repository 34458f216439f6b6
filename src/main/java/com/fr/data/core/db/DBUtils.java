/*
 * Closes statements, result sets and connections through one shared helper, so a caller can close
 * them in a finally block without null checks or nested try blocks. A close that throws is logged
 * and swallowed, so it never hides an earlier exception.
 */
package com.fr.data.core.db;

import com.fr.log.FineLoggerFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Closes JDBC resources. A null resource is skipped, and a failure to close is logged, not thrown.
 */
public class DBUtils {

    private DBUtils() {

    }

    /**
     * Same as closeStatement; both names lead to closeResource.
     */
    public static void close(Statement statement) {
        closeStatement(statement);
    }

    public static void closeStatement(Statement statement) {
        closeResource(statement);
    }

    public static void closeResultSet(ResultSet resultSet) {
        closeResource(resultSet);
    }

    public static void closeConnection(Connection connection) {
        closeResource(connection);
    }

    private static void closeResource(AutoCloseable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (Exception e) {
                FineLoggerFactory.getLogger().error(e.getMessage(), e);
            }
        }
    }
}
