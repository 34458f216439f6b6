package com.fr.data.core.db.dml;

/**
 * A database table, named by its schema and its name.
 */
public class Table {
    private String schema;
    private String name;

    public Table(String schema, String name) {
        this.schema = schema;
        this.name = name;
    }

    public String getSchema() {
        return schema;
    }

    public String getName() {
        return name;
    }
}
