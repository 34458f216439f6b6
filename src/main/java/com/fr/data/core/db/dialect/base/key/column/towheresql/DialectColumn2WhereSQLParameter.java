/*
 * Extends the string parameter with a column type. A WHERE-clause executor reads the column name
 * through getParameter and the type through getType.
 */
package com.fr.data.core.db.dialect.base.key.column.towheresql;

import com.fr.data.core.db.dialect.base.StringParameter;

/**
 * The column name, and the column's type.
 */
public class DialectColumn2WhereSQLParameter extends StringParameter {
    private int type;

    public DialectColumn2WhereSQLParameter(String columnName, int type) {
        super(columnName);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
