/*
 * Tests a connection by running a trivial query. On failure it logs a localized message and
 * rethrows the SQLException. The finally block closes the result set, the statement and the
 * connection itself, so the passed-in connection cannot be used after this call, whether the test
 * passed or failed.
 */
package com.fr.data.core.db.dialect.base.key.test.connection;

import com.fr.data.core.db.DBUtils;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectVoidWithExceptionKey;
import com.fr.locale.InterProviderFactory;
import com.fr.log.FineLoggerFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * ODPS测试链接，只需要去执行一个简单查询
 */
public class OdpsTestConnectionExecutor extends DialectVoidWithExceptionKey<DialectTestConnectionParameter, SQLException> {
    @Override
    public void execute(DialectTestConnectionParameter dialectTestConnectionParameter, Dialect current) throws SQLException {
        Connection conn = dialectTestConnectionParameter.getConnection();
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = conn.createStatement();
            // The result is never read; the test passes when executeQuery returns without
            // throwing.
            resultSet = statement.executeQuery("select 1");
        } catch (SQLException e) {
            FineLoggerFactory.getLogger().error(InterProviderFactory.getProvider()
                .getLocText("Fine-Datasource_Engine_Database_Connection_Failed"), e);
            throw e;
        } finally {
            DBUtils.closeResultSet(resultSet);
            DBUtils.closeStatement(statement);
            DBUtils.closeConnection(conn);
        }
    }
}
