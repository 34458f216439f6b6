/*
 * Creates the MSSQL statement as a CallableStatement prepared from the parameter's SQL, then
 * raises its fetch size to the dialect's value.
 */
package com.fr.data.core.db.dialect.base.key.create.statement;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * MSSQL增大游标
 *
 */
public class MSSQLCreateStatementExecutor implements ResultExecutorWithException<DialectCreateStatementParameter, Statement, SQLException> {
    @Override
    public Statement execute(DialectCreateStatementParameter dialectCreateStatementParameter, Dialect dialect) throws SQLException {
        Statement call = dialectCreateStatementParameter.getConnection().prepareCall(dialectCreateStatementParameter.getSql());
        final int fetchSize = dialect.execute(DialectKeyConstants.FETCH_SIZE_KEY);
        // Only a positive fetch size is applied. Any error from setFetchSize is ignored, so the
        // call is returned even if the driver refuses the hint.
        if (fetchSize > 0) {
            try {
                call.setFetchSize(fetchSize);
            } catch (Throwable th) {
                //ignore
            }
        }
        return call;
    }
}
