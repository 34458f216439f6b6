package com.fr.data.core.db.dialect.base.key.column.tosql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectResultKey;
import com.fr.data.core.db.dialect.base.StringParameter;

/**
 * Turns a column name into the text used for it in SQL statements.
 */
public class DialectColumn2SQLKey extends DialectResultKey<StringParameter, String> {
    public static final DialectColumn2SQLKey KEY = new DialectColumn2SQLKey();

    /**
     * The constructor is private, so KEY is the only instance.
     */
    private DialectColumn2SQLKey() {

    }

    /**
     * The name is quoted as an SQL identifier, e.g. col gives "col".
     */
    @Override
    public String execute(StringParameter stringParameter, Dialect current) {
        return "\"" + stringParameter.getParameter() + "\"";
    }
}
