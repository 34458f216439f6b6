/*
 * Default way to render a column for a WHERE clause: it asks the current dialect to run
 * COLUMN_2_SQL_KEY with the same parameter, so the WHERE form equals the plain column SQL. The
 * Oracle executor alongside changes that for CHAR columns.
 */
package com.fr.data.core.db.dialect.base.key.column.towheresql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.DialectResultKey;

public class DialectColumn2WhereSQLKey extends DialectResultKey<DialectColumn2WhereSQLParameter, String> {
    public static final DialectColumn2WhereSQLKey KEY = new DialectColumn2WhereSQLKey();

    private DialectColumn2WhereSQLKey() {

    }

    @Override
    public String execute(DialectColumn2WhereSQLParameter dialectColumn2WhereSQLParameter, Dialect current) {
        return current.execute(DialectKeyConstants.COLUMN_2_SQL_KEY, dialectColumn2WhereSQLParameter);
    }
}
