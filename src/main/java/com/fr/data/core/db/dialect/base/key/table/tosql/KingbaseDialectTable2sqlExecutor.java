/*
 * Replaces the default table rendering with the bare table name: no schema and no quoting. A
 * parameter with no table gives an empty string.
 */
package com.fr.data.core.db.dialect.base.key.table.tosql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutor;
import com.fr.data.core.db.dml.Table;

/**
 * kingbase下直接使用表名，不带schema，也不做转义处理
 */
public class KingbaseDialectTable2sqlExecutor implements ResultExecutor<DialectTable2SQLParameter, String> {
    @Override
    public String execute(DialectTable2SQLParameter dialectTable2SQLParameter, Dialect dialect) {
        Table table = dialectTable2SQLParameter.getTable();
        if (table == null) {
            return "";
        }
        return table.getName();
    }
}
