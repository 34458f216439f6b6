/*
 * Builds a row-limited select with the top syntax. The table text comes from the TABLE_2_SQL_KEY
 * executor of the current dialect, so schema handling and quoting follow that dialect. The
 * declared NotSupportedException leaves room for dialects that cannot produce this form.
 */
package com.fr.data.core.db.dialect.base.key.topn;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;
import com.fr.data.core.db.dialect.base.key.table.tosql.DialectTable2SQLParameter;
import com.fr.data.core.db.dml.Table;

import javax.transaction.NotSupportedException;

/**
 * 获得TOPN的SQL语句
 */
public class DialectCreateTOPNSQLKey extends DialectResultWithExceptionKey<DialectCreateTOPNSQLParameter, String, NotSupportedException> {
    public static final DialectCreateTOPNSQLKey KEY = new DialectCreateTOPNSQLKey();

    private DialectCreateTOPNSQLKey() {

    }

    @Override
    public String execute(DialectCreateTOPNSQLParameter dialectCreateTOPNSQLParameter, Dialect current) throws NotSupportedException {

        int rowCount = dialectCreateTOPNSQLParameter.getRowCount();
        Table table = dialectCreateTOPNSQLParameter.getTable();
        // For a row count of 10 and a table rendered as t, this gives "select top 10 * from t".
        // The count is inserted as given.
        return "select top " + rowCount + " * from "
                + current.execute(DialectKeyConstants.TABLE_2_SQL_KEY, new DialectTable2SQLParameter(table));
    }
}
