/*
 * Dialect for Kingbase whose only change is how a table is rendered into SQL; every other key
 * keeps its default.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.table.tosql.DialectTable2SQLKey;
import com.fr.data.core.db.dialect.base.key.table.tosql.KingbaseDialectTable2sqlExecutor;

/**
 * The dialect of Kingbase.
 */
public class KingbaseDialect extends GenericDialect {

    public KingbaseDialect() {
        register(DialectTable2SQLKey.KEY, new KingbaseDialectTable2sqlExecutor());
    }
}
