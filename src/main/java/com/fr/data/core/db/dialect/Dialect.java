package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.DialectResultKey;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;
import com.fr.data.core.db.dialect.base.DialectVoidWithExceptionKey;

/**
 * The SQL dialect of one database. Each call runs the executor this dialect registers for the key,
 * or else the key itself, which is the default behaviour.
 */
public interface Dialect {

    <P, R> R execute(DialectResultKey<P, R> key, P parameter);

    /**
     * For a key that takes no parameter.
     */
    <R> R execute(DialectResultKey<?, R> key);

    <P, R, E extends Exception> R execute(DialectResultWithExceptionKey<P, R, E> key, P parameter) throws E;

    <P, E extends Exception> void execute(DialectVoidWithExceptionKey<P, E> key, P parameter) throws E;
}
