/*
 * Round-trips the YEAR and URL handlers through a MySQL-protocol server reached via
 * TestDatabases.mysql(). A new connection is opened before each test and closed after it.
 */
package com.fr.data.core.db.handler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URL;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;

import static com.fr.data.core.db.TestDatabases.mysql;
import static com.fr.data.core.db.TestDatabases.roundTrip;
import static org.junit.Assert.assertEquals;

/**
 * The handlers that H2 can not take: a YEAR column and setURL, on MariaDB through Connector/J.
 */
public class MariaDBTypeHandlerTest {
    private Connection conn;

    @Before
    public void open() throws SQLException {
        // Needs a running server; without one, open throws and every test in this class errors.
        conn = mysql();
    }

    @After
    public void close() throws SQLException {
        conn.close();
    }

    @Test
    public void mysqlYear() throws SQLException {
        // The year is bound as an Integer into a YEAR column with type code 10091. The handler
        // reads it back as a java.sql.Date on the first day of that year.
        Date read = (Date) roundTrip(conn, "YEAR", new MysqlYearTypeHandler(), 2024, 10091);
        assertEquals(Date.valueOf("2024-01-01"), read);
    }

    @Test
    public void url() throws Exception {
        URL value = new URL("http://example.com/a?b=c");
        URL read = (URL) roundTrip(conn, "VARCHAR(100)", new URLTypeHandler(), value, Types.VARCHAR);
        // The URLs are compared by their text, because java.net.URL.equals can resolve host names
        // over the network.
        assertEquals(value.toString(), read.toString());
    }
}
