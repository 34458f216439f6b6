/*
 * Exposes three singleton keys as constants, so code can pass them to Dialect.execute without
 * importing each key's package. Each constant is the same instance as that key's own KEY field.
 */
package com.fr.data.core.db.dialect.base;

import com.fr.data.core.db.dialect.base.key.column.tosql.DialectColumn2SQLKey;
import com.fr.data.core.db.dialect.base.key.fetchsize.DialectFetchSizeKey;
import com.fr.data.core.db.dialect.base.key.table.tosql.DialectTable2SQLKey;

/**
 * The keys that other keys and executors call through the current dialect.
 */
public class DialectKeyConstants {
    public static final DialectColumn2SQLKey COLUMN_2_SQL_KEY = DialectColumn2SQLKey.KEY;
    public static final DialectTable2SQLKey TABLE_2_SQL_KEY = DialectTable2SQLKey.KEY;
    public static final DialectFetchSizeKey FETCH_SIZE_KEY = DialectFetchSizeKey.KEY;

    private DialectKeyConstants() {

    }
}
