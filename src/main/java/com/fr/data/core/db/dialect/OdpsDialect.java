/*
 * Dialect for ODPS that changes only the connection test, replacing the default isValid(0) check
 * with the ODPS executor.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.test.connection.DialectTestConnectionKey;
import com.fr.data.core.db.dialect.base.key.test.connection.OdpsTestConnectionExecutor;

/**
 * The dialect of ODPS.
 */
public class OdpsDialect extends GenericDialect {

    public OdpsDialect() {
        register(DialectTestConnectionKey.KEY, new OdpsTestConnectionExecutor());
    }
}
