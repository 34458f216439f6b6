/*
 * Dialect for Oracle that changes only how a column is written into a WHERE clause, using the
 * Oracle executor; every other key keeps its default.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.column.towheresql.DialectColumn2WhereSQLKey;
import com.fr.data.core.db.dialect.base.key.column.towheresql.OracleDialectColumn2WhereSQLExecutor;

/**
 * The dialect of Oracle.
 */
public class OracleDialect extends GenericDialect {

    public OracleDialect() {
        register(DialectColumn2WhereSQLKey.KEY, new OracleDialectColumn2WhereSQLExecutor());
    }
}
