package com.fr.data.core.db.dialect.base.key.bifetchcolumninfo;

import java.sql.ResultSet;

/**
 * The result set whose columns are described, the charsets its column names are converted
 * between, and whether the first column was added by translation.
 */
public class DialectBIFetchColumnInfoParameter {
    private ResultSet resultSet;
    private String oriCharsetName;
    private String newCharsetName;
    private boolean translated;

    public DialectBIFetchColumnInfoParameter(ResultSet resultSet, String oriCharsetName, String newCharsetName, boolean translated) {
        this.resultSet = resultSet;
        this.oriCharsetName = oriCharsetName;
        this.newCharsetName = newCharsetName;
        this.translated = translated;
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

    public boolean isTranslated() {
        return translated;
    }
}
