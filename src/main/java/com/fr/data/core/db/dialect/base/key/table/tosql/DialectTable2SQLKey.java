/*
 * Renders a Table as the identifier text used in SQL statements. The schema and the name each go
 * through the current dialect's column-to-SQL key, so that dialect's quoting applies to both
 * parts, and the two are joined with a dot.
 */
package com.fr.data.core.db.dialect.base.key.table.tosql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.DialectResultKey;
import com.fr.data.core.db.dialect.base.StringParameter;
import com.fr.data.core.db.dml.Table;
import com.fr.stable.StringUtils;

/**
 * 从数据库的table转换成SQL语句中使用的字符串
 */
public class DialectTable2SQLKey extends DialectResultKey<DialectTable2SQLParameter, String> {
    /**
     * Shared singleton; the private constructor keeps it the only instance.
     */
    public static final DialectTable2SQLKey KEY = new DialectTable2SQLKey();

    private DialectTable2SQLKey() {
    }

    @Override
    public String execute(DialectTable2SQLParameter dialectTable2SQLParameter, Dialect current) {
        Table table = dialectTable2SQLParameter.getTable();
        // A parameter with no table gives an empty string instead of failing.
        if (table == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String schema = table.getSchema();
        // A blank schema is left out. Schema "s" and name "t" give the dialect's form of s, a dot,
        // then the dialect's form of t; a blank schema gives only the form of t.
        if (StringUtils.isNotBlank(schema)) {
            sb.append(current.execute(DialectKeyConstants.COLUMN_2_SQL_KEY, new StringParameter(schema))).append('.');
        }
        sb.append(current.execute(DialectKeyConstants.COLUMN_2_SQL_KEY, new StringParameter(table.getName())));
        return sb.toString();
    }
}
