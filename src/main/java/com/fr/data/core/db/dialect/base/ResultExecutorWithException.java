package com.fr.data.core.db.dialect.base;

import com.fr.data.core.db.dialect.Dialect;

/**
 * Computes a result from a parameter for the given dialect, and may throw E.
 */
public interface ResultExecutorWithException<P, R, E extends Exception> {

    R execute(P parameter, Dialect dialect) throws E;
}
