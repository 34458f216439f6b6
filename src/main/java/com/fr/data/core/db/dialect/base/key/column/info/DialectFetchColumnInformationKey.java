/*
 * Default key for fetching column information for an ordinary result set, mirroring the BI key:
 * execute takes the parameter's result set metadata and returns whatever array DialectUtils builds
 * from it along with the original and new charset names.
 */
package com.fr.data.core.db.dialect.base.key.column.info;

import com.fr.data.core.db.ColumnInformation;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;
import com.fr.data.core.db.dialect.util.DialectUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DialectFetchColumnInformationKey extends DialectResultWithExceptionKey<DialectFetchColumnInformationParameter, ColumnInformation[], SQLException> {
    public static final DialectFetchColumnInformationKey KEY = new DialectFetchColumnInformationKey();

    /**
     * Private, so KEY is the only instance of this class.
     */
    private DialectFetchColumnInformationKey() {

    }

    @Override
    public ColumnInformation[] execute(DialectFetchColumnInformationParameter dialectFetchColumnInformationParameter, Dialect current) throws SQLException {
        ResultSet rs = dialectFetchColumnInformationParameter.getResultSet();
        String oriCharsetName = dialectFetchColumnInformationParameter.getOriCharsetName();
        String newCharsetName = dialectFetchColumnInformationParameter.getNewCharsetName();
        // The current dialect is not consulted here.
        return DialectUtils.checkInColumnInformationByMetaData(rs.getMetaData(), oriCharsetName, newCharsetName);
    }
}
