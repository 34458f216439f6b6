package com.fr.data.core.db.dialect.base;

import com.fr.data.core.db.dialect.Dialect;

/**
 * A key whose executors return nothing and may throw E. The key is also its own default executor,
 * and an executor for it extends this class.
 */
public abstract class DialectVoidWithExceptionKey<P, E extends Exception> {

    public abstract void execute(P parameter, Dialect dialect) throws E;
}
