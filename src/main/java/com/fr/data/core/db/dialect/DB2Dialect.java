/*
 * Dialect for DB2 whose only change is the BI column-description key, which runs the DB2 executor;
 * every other key keeps its default.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.DB2BIFetchColumnInfoExecutor;
import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.DialectBIFetchColumnInfoKey;

/**
 * The dialect of DB2.
 */
public class DB2Dialect extends GenericDialect {

    public DB2Dialect() {
        register(DialectBIFetchColumnInfoKey.KEY, new DB2BIFetchColumnInfoExecutor());
    }
}
