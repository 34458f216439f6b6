/*
 * Runs a query through the parameter's PreparedStatement. If that throws SQLException, it closes
 * that statement and re-runs the raw SQL text on a new plain Statement from the same connection,
 * so the parameter must carry all three.
 */
package com.fr.data.core.db.dialect.base.key.create.executequery;

import com.fr.data.core.db.DBUtils;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 数据库通过PreparedStatement 执行query 语句的查询时。出错时的执行语句
 */
public class DialectExecutePreparedQueryExecutor implements ResultExecutorWithException<DialectExecuteQueryParameter, ResultSet, SQLException> {
    @Override
    public ResultSet execute(DialectExecuteQueryParameter dialectExecuteQueryParameter, Dialect dialect) throws SQLException {
        Statement stmt = dialectExecuteQueryParameter.getStatement();
        Connection conn = dialectExecuteQueryParameter.getConnection();
        String query = dialectExecuteQueryParameter.getSql();
        try {
            return ((PreparedStatement ) stmt).executeQuery();
        } catch (SQLException e) {
            DBUtils.close(stmt);
            stmt = conn.createStatement();
            return stmt.executeQuery(query);
        }
    }
}
