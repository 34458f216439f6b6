package com.fr.data.core.db;

import com.fr.data.core.db.handler.SQLTypeHandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Connections to the test databases. MariaDB and PostgreSQL are found through the system
 * properties mysql.url, mysql.user, mysql.password, postgresql.url, postgresql.user and
 * postgresql.password, or the environment variables MYSQL_URL and so on.
 */
public class TestDatabases {

    public static Connection h2() throws SQLException {
        return DriverManager.getConnection("jdbc:h2:mem:");
    }

    public static Connection mysql() throws SQLException {
        return connect("mysql", "jdbc:mysql://localhost:3306/test", "root");
    }

    public static Connection postgresql() throws SQLException {
        return connect("postgresql", "jdbc:postgresql://localhost:5432/test", "postgres");
    }

    private static Connection connect(String name, String url, String user) throws SQLException {
        return DriverManager.getConnection(setting(name + ".url", url), setting(name + ".user", user),
                setting(name + ".password", ""));
    }

    private static String setting(String key, String defaultValue) {
        String value = System.getProperty(key, System.getenv(key.toUpperCase().replace('.', '_')));
        return value == null ? defaultValue : value;
    }

    /**
     * Binds the value with the handler into a new one-column table, then reads it back with the
     * handler.
     */
    public static Object roundTrip(Connection conn, String columnDefinition, SQLTypeHandler handler, Object value, int type) throws SQLException {
        try (Statement s = conn.createStatement()) {
            s.execute("DROP TABLE IF EXISTS handler_value");
            s.execute("CREATE TABLE handler_value (v " + columnDefinition + ")");
        }
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO handler_value VALUES (?)")) {
            handler.setValue(ps, 1, value, type);
            ps.executeUpdate();
        }
        try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT v FROM handler_value")) {
            rs.next();
            return handler.getValue(rs, 1, type);
        }
    }
}
