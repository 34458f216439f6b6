package com.fr.data.core.db.dialect.base.key.fetchsize;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectResultKey;

/**
 * The fetch size that the statement keys and executors set on the statements they create.
 */
public class DialectFetchSizeKey extends DialectResultKey<Void, Integer> {
    public static final DialectFetchSizeKey KEY = new DialectFetchSizeKey();

    private static final int DEFAULT_FETCH_SIZE = 1000;

    /**
     * The constructor is private, so KEY is the only instance.
     */
    private DialectFetchSizeKey() {

    }

    /**
     * Takes no parameter and returns the default fetch size.
     */
    @Override
    public Integer execute(Void parameter, Dialect current) {
        return DEFAULT_FETCH_SIZE;
    }
}
