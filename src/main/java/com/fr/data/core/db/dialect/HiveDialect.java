/*
 * Dialect for Hive that registers Hive executors for both column-description keys, the general one
 * and the BI one. Every other key runs its own default through GenericDialect's fallback.
 */
package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.DialectBIFetchColumnInfoKey;
import com.fr.data.core.db.dialect.base.key.bifetchcolumninfo.HiveBIFetchColumnInfoExecutor;
import com.fr.data.core.db.dialect.base.key.column.info.DialectFetchColumnInformationKey;
import com.fr.data.core.db.dialect.base.key.fetchcolumninformation.HiveFetchColumnInformationExecutor;

/**
 * The dialect of Hive.
 */
public class HiveDialect extends GenericDialect {

    public HiveDialect() {
        register(DialectFetchColumnInformationKey.KEY, new HiveFetchColumnInformationExecutor());
        register(DialectBIFetchColumnInfoKey.KEY, new HiveBIFetchColumnInfoExecutor());
    }
}
