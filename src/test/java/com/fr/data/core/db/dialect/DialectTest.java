/*
 * Runs each dialect job through execute with a key and its parameter, checking the result against
 * a fresh in-memory H2 database that open builds before every test and close shuts after it.
 * Generated SQL is either compared as text or run against table s.t, whose three rows make counts
 * and row limits checkable. The helpers turn results into comparable values: rowCount counts rows,
 * firstInt reads a single number, and names reduces column metadata to names. Two tests reach
 * MySQL and PostgreSQL servers through TestDatabases, and one uses a proxy connection to observe
 * the calls made on it.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.base.StringParameter;
import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.DialectBIFetchColumnInfoKey;
import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.DialectBIFetchColumnInfoParameter;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationKey;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationParameter;
import com.fr.data.core.db.dialect.base.key.column.towheresql.DialectColumn2WhereSQLKey;
import com.fr.data.core.db.dialect.base.key.column.towheresql.DialectColumn2WhereSQLParameter;
import com.fr.data.core.db.dialect.base.key.countsql.DialectCountSQLKey;
import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecuteQueryKey;
import com.fr.data.core.db.dialect.base.key.create.executequery.DialectExecuteQueryParameter;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementParameter;
import com.fr.data.core.db.dialect.base.key.create.statement.limit.DialectCreateLimitedFetchedStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.limit.DialectCreateLimitedFetchedStatementParameter;
import com.fr.data.core.db.dialect.base.key.table.tosql.DialectTable2SQLKey;
import com.fr.data.core.db.dialect.base.key.table.tosql.DialectTable2SQLParameter;
import com.fr.data.core.db.dialect.base.key.test.connection.DialectTestConnectionKey;
import com.fr.data.core.db.dialect.base.key.test.connection.DialectTestConnectionParameter;
import com.fr.data.core.db.dialect.base.key.topn.DialectCreateTOPNSQLKey;
import com.fr.data.core.db.dialect.base.key.topn.DialectCreateTOPNSQLParameter;
import com.fr.data.core.db.dml.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import static com.fr.data.core.db.TestDatabases.h2;
import static com.fr.data.core.db.TestDatabases.mysql;
import static com.fr.data.core.db.TestDatabases.postgresql;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each dialect job through dialect.execute(KEY, parameter): the key's default on the plain dialect,
 * and each executor on the dialect that registers it. H2 stands in for the databases that are
 * not here.
 */
public class DialectTest {
    private Connection conn;

    @Before
    public void open() throws SQLException {
        // An unnamed H2 in-memory URL gives each connection its own private, empty database. The
        // schema and rows must therefore be created here every time, and they vanish when the
        // connection closes.
        conn = h2();
        try (Statement s = conn.createStatement()) {
            // The tests refer to this table by its upper-case names "S" and "T", because H2
            // upper-cases the unquoted names written here.
            s.execute("CREATE SCHEMA s");
            s.execute("CREATE TABLE s.t (v INTEGER, w VARCHAR(10))");
            // With three rows, a count of 3 means the whole table and WHERE v > 1 leaves 2. The
            // column w is VARCHAR(10), which fetchColumnInformation reads back as its type name
            // and size.
            s.execute("INSERT INTO s.t VALUES (3, 'c'), (1, 'a'), (2, 'b')");
        }
    }

    @After
    public void close() throws SQLException {
        conn.close();
    }

    /**
     * Reads the cursor to its end, so the result set can't be read again afterwards. The tests use
     * it to prove that a statement really executes and returns every row.
     */
    private static int rowCount(ResultSet rs) throws SQLException {
        int rows = 0;
        while (rs.next()) {
            rows++;
        }
        return rows;
    }

    /**
     * Reads column 1 of the first row without checking rs.next(). A COUNT(*) without GROUP BY
     * always yields exactly one row.
     */
    private int firstInt(String sql) throws SQLException {
        try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Reducing the metadata to names lets whole arrays be compared with assertArrayEquals. The
     * case of each name shows whether a dialect kept H2's upper-cased label (W) or rewrote it.
     */
    private static String[] names(ColumnInformation[] columns) {
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = columns[i].getColumnName();
        }
        return names;
    }

    @Test
    public void countSql() throws SQLException {
        // The WHERE clause keeps v = 3 and v = 2, so the generated count query must return 2 when
        // run.
        String sql = new GenericDialect().execute(DialectCountSQLKey.KEY, new StringParameter("SELECT v FROM s.t WHERE v > 1"));
        assertEquals(2, firstInt(sql));
        // The expected text has the trailing ORDER BY v cut off, with the space before it kept,
        // and the rest wrapped as derived table t. Running it on H2 shows the SQL is valid and
        // counts all 3 rows.
        sql = new SQLSERVER2000Dialect().execute(DialectCountSQLKey.KEY, new StringParameter("SELECT v FROM s.t ORDER BY v"));
        assertEquals("SELECT COUNT(*) FROM (SELECT v FROM s.t ) t", sql);
        assertEquals(3, firstInt(sql));
    }

    @Test
    public void sqlServer2000CountKeepsWhatIsNoTrailingOrderBy() {
        Dialect dialect = new SQLSERVER2000Dialect();
        assertEquals("SELECT COUNT(*) FROM (SELECT v FROM s.t) t",
                dialect.execute(DialectCountSQLKey.KEY, new StringParameter("SELECT v FROM s.t")));
        assertEquals("SELECT COUNT(*) FROM (SELECT * FROM (SELECT v FROM s.t ORDER BY v) x) t",
                dialect.execute(DialectCountSQLKey.KEY, new StringParameter("SELECT * FROM (SELECT v FROM s.t ORDER BY v) x")));
    }

    @Test
    public void column2WhereSql() {
        DialectColumn2WhereSQLParameter parameter = new DialectColumn2WhereSQLParameter("w", Types.CHAR);
        // For a CHAR column the generic dialect only quotes the name, while OracleDialect wraps
        // the quoted name in trim(...).
        assertEquals("\"w\"", new GenericDialect().execute(DialectColumn2WhereSQLKey.KEY, parameter));
        assertEquals("trim(\"w\")", new OracleDialect().execute(DialectColumn2WhereSQLKey.KEY, parameter));
    }

    @Test
    public void oracleTrimsCharColumnsOnly() {
        // The same column as VARCHAR gets no trim from OracleDialect, so the trim depends on the
        // type code passed in.
        DialectColumn2WhereSQLParameter parameter = new DialectColumn2WhereSQLParameter("w", Types.VARCHAR);
        assertEquals("\"w\"", new OracleDialect().execute(DialectColumn2WhereSQLKey.KEY, parameter));
    }

    @Test
    public void table2Sql() {
        // The table has schema S and name T. The generic dialect quotes both parts and joins them
        // with a dot, while KingbaseDialect is expected to give the bare name.
        DialectTable2SQLParameter parameter = new DialectTable2SQLParameter(new Table("S", "T"));
        assertEquals("\"S\".\"T\"", new GenericDialect().execute(DialectTable2SQLKey.KEY, parameter));
        assertEquals("T", new KingbaseDialect().execute(DialectTable2SQLKey.KEY, parameter));
    }

    @Test
    public void table2SqlLeavesOutBlankSchema() {
        // A schema of a single space counts as blank. Only the quoted table name remains, with no
        // leading dot.
        DialectTable2SQLParameter parameter = new DialectTable2SQLParameter(new Table(" ", "T"));
        assertEquals("\"T\"", new GenericDialect().execute(DialectTable2SQLKey.KEY, parameter));
    }

    @Test
    public void topNSql() throws Exception {
        // A limit of 2 becomes a TOP clause. Running the SQL and counting 2 of the 3 rows proves
        // the limit is applied.
        String sql = new GenericDialect().execute(DialectCreateTOPNSQLKey.KEY, new DialectCreateTOPNSQLParameter(new Table("S", "T"), 2));
        assertEquals("select top 2 * from \"S\".\"T\"", sql);
        try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            assertEquals(2, rowCount(rs));
        }
    }

    @Test
    public void createStatement() throws SQLException {
        String sql = "SELECT v FROM s.t";
        // The same parameter, holding the connection and the SQL, goes to every dialect here. Only
        // the kind of statement returned differs.
        DialectCreateStatementParameter parameter = new DialectCreateStatementParameter(conn, sql);
        Statement plain = new GenericDialect().execute(DialectCreateStatementKey.KEY, parameter);
        // The plain dialect gives a Statement with fetch size 1000, which still needs the SQL text
        // to execute.
        assertEquals(1000, plain.getFetchSize());
        assertEquals(3, rowCount(plain.executeQuery(sql)));
        // Gbase8ADialect prepares the SQL up front. The result is a read-only PreparedStatement
        // that executes without arguments.
        PreparedStatement gbase = (PreparedStatement) new Gbase8ADialect().execute(DialectCreateStatementKey.KEY, parameter);
        assertEquals(ResultSet.CONCUR_READ_ONLY, gbase.getResultSetConcurrency());
        assertEquals(3, rowCount(gbase.executeQuery()));
        // MSSQLDialect gives a CallableStatement with fetch size 1000, built from the same SQL.
        CallableStatement mssql = (CallableStatement) new MSSQLDialect().execute(DialectCreateStatementKey.KEY, parameter);
        assertEquals(1000, mssql.getFetchSize());
        assertEquals(3, rowCount(mssql.executeQuery()));
    }

    @Test
    public void mySqlCreatesStreamingStatementAndExecutesQuery() throws SQLException {
        // Needs a reachable server. Try-with-resources closes the connection even when an assert
        // fails.
        try (Connection mysql = mysql()) {
            String sql = "SELECT 1 UNION ALL SELECT 2";
            Dialect dialect = new MySQLDialect();
            Statement statement = dialect.execute(DialectCreateStatementKey.KEY, new DialectCreateStatementParameter(mysql, sql));
            // For the MySQL driver, a fetch size of Integer.MIN_VALUE asks for row-by-row
            // streaming instead of loading the whole result.
            assertEquals(Integer.MIN_VALUE, statement.getFetchSize());
            // The dialect's own execute-query job runs the statement created above, so both halves
            // of the streaming path are checked together.
            ResultSet rs = dialect.execute(DialectExecuteQueryKey.KEY, new DialectExecuteQueryParameter(statement, mysql, sql));
            assertEquals(2, rowCount(rs));
        }
    }

    @Test
    public void postgreSqlCreatesStatementThatFetchesInBatches() throws SQLException {
        try (Connection pg = postgresql()) {
            // The SQL is null, so the statement can't depend on it. The PostgreSQL driver fetches
            // in batches only when auto-commit is off, which is why the test checks that flag
            // along with the fetch size.
            Statement statement = new PostgreSQLDialect().execute(DialectCreateStatementKey.KEY, new DialectCreateStatementParameter(pg, null));
            assertFalse(pg.getAutoCommit());
            assertEquals(1000, statement.getFetchSize());
            // 2500 rows span three batches of 1000, and every row must arrive.
            assertEquals(2500, rowCount(statement.executeQuery("SELECT generate_series(1, 2500)")));
        }
    }

    @Test
    public void createLimitedFetchedStatement() throws SQLException {
        // The generic limited-fetch statement is expected to switch auto-commit off, as the
        // PostgreSQL case does. That setting lasts only for this test, because every test gets a
        // new connection.
        Statement statement = new GenericDialect().execute(DialectCreateLimitedFetchedStatementKey.KEY,
                new DialectCreateLimitedFetchedStatementParameter(conn));
        assertFalse(conn.getAutoCommit());
        assertEquals(1000, statement.getFetchSize());
        assertEquals(3, rowCount(statement.executeQuery("SELECT v FROM s.t")));
    }

    @Test
    public void executeQuery() throws SQLException {
        String sql = "SELECT v FROM s.t";
        // The statement is passed in unclosed; closing the connection in the @After releases it.
        ResultSet rs = new GenericDialect().execute(DialectExecuteQueryKey.KEY, new DialectExecuteQueryParameter(conn.createStatement(), conn, sql));
        assertEquals(3, rowCount(rs));
    }

    @Test
    public void preparedQueryFallsBackToPlainStatement() throws SQLException {
        String sql = "SELECT v FROM s.t";
        // Closing the prepared statement first makes any execution on it fail. Gbase8ADialect must
        // then fall back to a plain statement with the same connection and SQL, which still
        // returns all 3 rows.
        PreparedStatement failing = conn.prepareStatement(sql);
        failing.close();
        ResultSet rs = new Gbase8ADialect().execute(DialectExecuteQueryKey.KEY, new DialectExecuteQueryParameter(failing, conn, sql));
        assertEquals(3, rowCount(rs));
    }

    @Test
    public void fetchColumnInformation() throws SQLException {
        // Quoting the alias "x.v" keeps its dot and lower case, while the unquoted w comes back as
        // W.
        try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT v AS \"x.v\", w FROM s.t")) {
            DialectFetchColumnInformationParameter parameter = new DialectFetchColumnInformationParameter(rs, null, null);
            ColumnInformation[] columns = new GenericDialect().execute(DialectFetchColumnInformationKey.KEY, parameter);
            assertArrayEquals(new String[]{"x.v", "W"}, names(columns));
            // The type name and size come from H2's metadata for the VARCHAR(10) column.
            assertEquals("CHARACTER VARYING", columns[1].getColumnTypeName());
            assertEquals(10, columns[1].getColumnSize());
            // HiveDialect drops everything up to the first dot, turning x.v into v.
            // TeradataDialect gives V, in upper case and without the x. prefix.
            assertArrayEquals(new String[]{"v", "W"}, names(new HiveDialect().execute(DialectFetchColumnInformationKey.KEY, parameter)));
            assertArrayEquals(new String[]{"V", "W"}, names(new TeradataDialect().execute(DialectFetchColumnInformationKey.KEY, parameter)));
        }
    }

    @Test
    public void biFetchColumnInfo() throws SQLException {
        try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT v AS \"x.a.v\", w FROM s.t")) {
            // The last argument is the boolean flag that decides whether DB2Dialect keeps the
            // first column.
            DialectBIFetchColumnInfoParameter parameter = new DialectBIFetchColumnInfoParameter(rs, null, null, true);
            assertArrayEquals(new String[]{"x.a.v", "W"}, names(new GenericDialect().execute(DialectBIFetchColumnInfoKey.KEY, parameter)));
            // With the flag true, DB2Dialect leaves out the first column, so only W remains.
            assertArrayEquals(new String[]{"W"}, names(new DB2Dialect().execute(DialectBIFetchColumnInfoKey.KEY, parameter)));
            // Only the first segment is dropped: x.a.v becomes a.v, not v.
            assertArrayEquals(new String[]{"a.v", "W"}, names(new HiveDialect().execute(DialectBIFetchColumnInfoKey.KEY, parameter)));
            assertArrayEquals(new String[]{"V", "W"}, names(new TeradataDialect().execute(DialectBIFetchColumnInfoKey.KEY, parameter)));
        }
    }

    @Test
    public void db2KeepsFirstColumnWhenNotTranslated() throws SQLException {
        try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT v, w FROM s.t")) {
            // With the flag false, DB2Dialect keeps V as well.
            DialectBIFetchColumnInfoParameter parameter = new DialectBIFetchColumnInfoParameter(rs, null, null, false);
            assertArrayEquals(new String[]{"V", "W"}, names(new DB2Dialect().execute(DialectBIFetchColumnInfoKey.KEY, parameter)));
        }
    }

    @Test
    public void testConnection() throws SQLException {
        // A successful check closes the connection it tested, which the next line asserts.
        new GenericDialect().execute(DialectTestConnectionKey.KEY, new DialectTestConnectionParameter(conn));
        assertTrue(conn.isClosed());
        // A second, separate in-memory database is needed, since conn is already closed.
        // OdpsDialect is expected to close it too.
        Connection odps = h2();
        new OdpsDialect().execute(DialectTestConnectionKey.KEY, new DialectTestConnectionParameter(odps));
        assertTrue(odps.isClosed());
    }

    @Test
    public void testConnectionThrowsForInvalidConnection() throws SQLException {
        // Checking an already-closed connection must fail. The message is the localisation key
        // itself, because the text provider returns every key as its own text.
        conn.close();
        try {
            new GenericDialect().execute(DialectTestConnectionKey.KEY, new DialectTestConnectionParameter(conn));
            fail();
        } catch (SQLException e) {
            assertEquals("Fine-Datasource_Engine_Database_Connection_Failed", e.getMessage());
        }
    }

    @Test
    public void failedOdpsTestStillClosesConnection() {
        List<String> calls = new ArrayList<>();
        // The proxy records every method name, throws from createStatement and returns null for
        // every other call, including close.
        Connection failing = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[]{Connection.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("createStatement")) {
                        throw new SQLException("refused");
                    }
                    return null;
                });
        try {
            new OdpsDialect().execute(DialectTestConnectionKey.KEY, new DialectTestConnectionParameter(failing));
            fail();
        } catch (SQLException e) {
            // The SQLException from createStatement reaches the caller unchanged, not replaced by
            // the generic connection-failed message.
            assertEquals("refused", e.getMessage());
        }
        // close must appear among the calls even though the check failed, so the connection is
        // released on the failure path too.
        assertTrue(calls.contains("close"));
    }
}
