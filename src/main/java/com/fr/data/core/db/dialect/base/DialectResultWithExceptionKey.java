package com.fr.data.core.db.dialect.base;

/**
 * A key whose executors return a result and may throw E. The key is also its own default executor.
 */
public abstract class DialectResultWithExceptionKey<P, R, E extends Exception> implements ResultExecutorWithException<P, R, E> {
}
