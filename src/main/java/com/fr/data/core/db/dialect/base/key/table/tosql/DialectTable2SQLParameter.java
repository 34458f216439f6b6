/*
 * Wraps the Table whose schema and name a table-to-SQL executor, such as Kingbase's, renders.
 */
package com.fr.data.core.db.dialect.base.key.table.tosql;

import com.fr.data.core.db.dml.Table;

/**
 * The table to render.
 */
public class DialectTable2SQLParameter {
    private Table table;

    public DialectTable2SQLParameter(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}
