/*
 * Default key for fetching BI column information: execute reads the metadata of the parameter's
 * result set and returns the array DialectUtils builds from it with the original and new charset
 * names. It makes no dialect-specific changes of the kind the DB2, Hive and Teradata executors in
 * this package make.
 */
package com.fr.data.core.db.dialect.base.key.bifetchcolumninfo;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;
import com.fr.data.core.db.dialect.util.DialectUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DialectBIFetchColumnInfoKey extends DialectResultWithExceptionKey<DialectBIFetchColumnInfoParameter, ColumnInformation[], SQLException> {
    public static final DialectBIFetchColumnInfoKey KEY = new DialectBIFetchColumnInfoKey();

    /**
     * Private, so KEY is the only instance of this class.
     */
    private DialectBIFetchColumnInfoKey() {

    }

    @Override
    public ColumnInformation[] execute(DialectBIFetchColumnInfoParameter dialectBIFetchColumnInfoParameter, Dialect current) throws SQLException {
        ResultSet rs = dialectBIFetchColumnInfoParameter.getResultSet();
        String oriCharsetName = dialectBIFetchColumnInfoParameter.getOriCharsetName();
        String newCharsetName = dialectBIFetchColumnInfoParameter.getNewCharsetName();
        return DialectUtils.checkInColumnInformationByMetaData(rs.getMetaData(), oriCharsetName, newCharsetName);
    }
}
