package com.fr.data.core.db.dialect.base.key.topn;

import com.fr.data.core.db.dml.Table;

/**
 * The table to read from, and how many rows to take.
 */
public class DialectCreateTOPNSQLParameter {
    private Table table;
    private int rowCount;

    public DialectCreateTOPNSQLParameter(Table table, int rowCount) {
        this.table = table;
        this.rowCount = rowCount;
    }

    public Table getTable() {
        return table;
    }

    public int getRowCount() {
        return rowCount;
    }
}
