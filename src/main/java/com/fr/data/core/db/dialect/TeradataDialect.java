/*
 * Dialect for Teradata: the general and the BI column-description keys both run Teradata
 * executors, registered in the constructor. Keys without an entry fall back to their defaults in
 * GenericDialect.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.DialectBIFetchColumnInfoKey;
import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.TeradataBIFetchColumnInfoExecutor;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationKey;
import com.fr.data.core.db.dialect.base.key.fetchcolumninformation.TeradataFetchColumnInfomationExecutor;

/**
 * The dialect of Teradata.
 */
public class TeradataDialect extends GenericDialect {

    /**
     * Registration has to happen in a subclass, since register is protected and the executor map
     * is private to GenericDialect.
     */
    public TeradataDialect() {
        register(DialectFetchColumnInformationKey.KEY, new TeradataFetchColumnInfomationExecutor());
        register(DialectBIFetchColumnInfoKey.KEY, new TeradataBIFetchColumnInfoExecutor());
    }
}
