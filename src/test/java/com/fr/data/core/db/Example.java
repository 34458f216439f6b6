/*
 * Fills an in-memory H2 table through type handlers, then asks a GenericDialect for count and
 * top-N SQL. It runs both queries on one statement that the dialect creates and prints the results
 * and the column descriptions. The handlers only bind and read values and the dialect only builds
 * SQL and statements, so the two meet only at the statement.
 */
package com.fr.data.core.db;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.GenericDialect;
import com.fr.data.core.db.dialect.base.StringParameter;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationKey;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationParameter;
import com.fr.data.core.db.dialect.base.key.countsql.DialectCountSQLKey;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementKey;
import com.fr.data.core.db.dialect.base.key.create.statement.DialectCreateStatementParameter;
import com.fr.data.core.db.dialect.base.key.topn.DialectCreateTOPNSQLKey;
import com.fr.data.core.db.dialect.base.key.topn.DialectCreateTOPNSQLParameter;
import com.fr.data.core.db.dml.Table;
import com.fr.data.core.db.handler.IntegerTypeHandler;
import com.fr.data.core.db.handler.SQLTypeHandler;
import com.fr.data.core.db.handler.StringTypeHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

/**
 * The README's example, on an in-memory H2: binds rows with type handlers, then builds the count
 * and TOP N SQL through a dialect, runs them on a statement the dialect creates, and prints the
 * counts and the column information.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        try (Connection conn = TestDatabases.h2()) {
            conn.createStatement().execute("CREATE TABLE city (name VARCHAR(20), population INTEGER)");
            SQLTypeHandler name = new StringTypeHandler();
            SQLTypeHandler population = new IntegerTypeHandler();
            // The population column gets an Integer, numeric text and empty text. How the handler
            // binds the empty text decides whether the IS NOT NULL filter below counts that row.
            Object[][] rows = {{"Oslo", 709000}, {"Bergen", "291000"}, {"Tromso", ""}};
            try (PreparedStatement ps = conn.prepareStatement("INSERT INTO city VALUES (?, ?)")) {
                for (Object[] row : rows) {
                    // JDBC parameter indexes start at 1, matching the column order in the INSERT.
                    name.setValue(ps, 1, row[0], Types.VARCHAR);
                    population.setValue(ps, 2, row[1], Types.INTEGER);
                    // Each row runs before the next one is bound, because the loop overwrites
                    // parameters 1 and 2 on the same prepared statement.
                    ps.executeUpdate();
                }
            }

            // GenericDialect registers no executors, so each key below runs its own default
            // execute.
            Dialect dialect = new GenericDialect();
            String query = "SELECT name FROM city WHERE population IS NOT NULL";
            String countSql = dialect.execute(DialectCountSQLKey.KEY, new StringParameter(query));
            // The schema is null, and the name is upper case because H2 stores the unquoted
            // identifier city as CITY.
            String topSql = dialect.execute(DialectCreateTOPNSQLKey.KEY,
                    new DialectCreateTOPNSQLParameter(new Table(null, "CITY"), 2));
            // The count SQL is passed in for executors that prepare their statement. The one
            // statement returned then runs both queries.
            Statement statement = dialect.execute(DialectCreateStatementKey.KEY,
                    new DialectCreateStatementParameter(conn, countSql));
            try (ResultSet rs = statement.executeQuery(countSql)) {
                // A count query returns one row, so one next() is enough before reading column 1.
                rs.next();
                System.out.println(countSql + " -> " + rs.getInt(1));
            }
            try (ResultSet rs = statement.executeQuery(topSql)) {
                System.out.println(topSql + ":");
                // The loop reads columns 1 and 2 by position, which assumes the top-N SQL returns
                // name and then population, in table order.
                while (rs.next()) {
                    System.out.println("  " + name.getValue(rs, 1, Types.VARCHAR) + ", " + population.getValue(rs, 2, Types.INTEGER));
                }
                // This runs inside the try, after the row loop, so the result set whose metadata
                // it describes is still open. Both charsets are passed as null.
                ColumnInformation[] columns = dialect.execute(DialectFetchColumnInformationKey.KEY,
                        new DialectFetchColumnInformationParameter(rs, null, null));
                for (ColumnInformation column : columns) {
                    // The size printed is what the fetching executor stored. DialectUtils fills it
                    // from the driver's precision, or 0 if reading the precision fails.
                    System.out.println("column " + column.getColumnName() + " " + column.getColumnTypeName()
                            + "(" + column.getColumnSize() + ")");
                }
            }
        }
    }
}
