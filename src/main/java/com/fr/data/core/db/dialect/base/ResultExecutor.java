package com.fr.data.core.db.dialect.base;

import com.fr.data.core.db.dialect.Dialect;

/**
 * Computes a result from a parameter for the given dialect.
 */
public interface ResultExecutor<P, R> {

    R execute(P parameter, Dialect dialect);
}
