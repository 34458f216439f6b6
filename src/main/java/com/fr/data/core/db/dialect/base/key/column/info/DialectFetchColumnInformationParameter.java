package com.fr.data.core.db.dialect.base.key.column.info;

import java.sql.ResultSet;

/**
 * The result set whose columns are described, and the charsets its column names are converted
 * between.
 */
public class DialectFetchColumnInformationParameter {
    private ResultSet resultSet;
    private String oriCharsetName;
    private String newCharsetName;

    public DialectFetchColumnInformationParameter(ResultSet resultSet, String oriCharsetName, String newCharsetName) {
        this.resultSet = resultSet;
        this.oriCharsetName = oriCharsetName;
        this.newCharsetName = newCharsetName;
    }

    public ResultSet getResultSet() {
        return resultSet;
    }

    public String getOriCharsetName() {
        return oriCharsetName;
    }

    public String getNewCharsetName() {
        return newCharsetName;
    }
}
