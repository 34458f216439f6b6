package com.fr.data.core.db.dialect.base;

/**
 * A key whose executors return a result. The key is also its own default executor.
 */
public abstract class DialectResultKey<P, R> implements ResultExecutor<P, R> {
}
