package com.fr.data.core.db.dialect.base.key.test.connection;

import com.fr.data.core.db.DBUtils;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectVoidWithExceptionKey;
import com.fr.locale.InterProviderFactory;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 测试数据库链接
 */
public class DialectTestConnectionKey extends DialectVoidWithExceptionKey<DialectTestConnectionParameter, SQLException> {
    public static final DialectTestConnectionKey KEY = new DialectTestConnectionKey();

    /**
     * The constructor is private, so KEY is the only instance.
     */
    private DialectTestConnectionKey() {

    }

    /**
     * Throws when the driver says the connection is not valid. The connection is closed here on
     * success and on failure, so the caller must not reuse it.
     */
    @Override
    public void execute(DialectTestConnectionParameter dialectTestConnectionParameter, Dialect current) throws SQLException {
        Connection conn = dialectTestConnectionParameter.getConnection();
        try {
            if (!conn.isValid(0)) {
                throw new SQLException(InterProviderFactory.getProvider()
                    .getLocText("Fine-Datasource_Engine_Database_Connection_Failed"));
            }
        } finally {
            DBUtils.closeConnection(conn);
        }
    }
}
