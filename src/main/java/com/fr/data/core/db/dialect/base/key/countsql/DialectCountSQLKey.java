/*
 * Default count query: wraps any non-null SQL as a derived table named t and selects COUNT(*) AS
 * rowcount from it.
 */
package com.fr.data.core.db.dialect.base.key.countsql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectResultKey;
import com.fr.data.core.db.dialect.base.StringParameter;

public class DialectCountSQLKey extends DialectResultKey<StringParameter,String> {
    public static final DialectCountSQLKey KEY = new DialectCountSQLKey();

    private DialectCountSQLKey() {

    }

    @Override
    public String execute(StringParameter stringParameter, Dialect current) {
        String sql = stringParameter.getParameter();
        // Only null maps to null; "SELECT a FROM x" becomes "SELECT COUNT(*) AS rowcount FROM
        // (SELECT a FROM x) t".
        return sql == null ? null : "SELECT COUNT(*) AS rowcount FROM (" + sql + ") t";
    }
}
