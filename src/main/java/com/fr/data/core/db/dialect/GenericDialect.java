package com.fr.data.core.db.dialect;

import com.fr.data.core.db.dialect.base.DialectResultKey;
import com.fr.data.core.db.dialect.base.DialectResultWithExceptionKey;
import com.fr.data.core.db.dialect.base.DialectVoidWithExceptionKey;
import com.fr.data.core.db.dialect.base.ResultExecutor;
import com.fr.data.core.db.dialect.base.ResultExecutorWithException;

import java.util.HashMap;
import java.util.Map;

/**
 * The dialect of a database with no executors of its own, and the base of the others: a key runs
 * the executor registered for it, or else its own default.
 */
public class GenericDialect implements Dialect {
    private final Map<Object, Object> executors = new HashMap<Object, Object>();

    protected <P, R> void register(DialectResultKey<P, R> key, ResultExecutor<P, R> executor) {
        executors.put(key, executor);
    }

    protected <P, R, E extends Exception> void register(DialectResultWithExceptionKey<P, R, E> key, ResultExecutorWithException<P, R, E> executor) {
        executors.put(key, executor);
    }

    protected <P, E extends Exception> void register(DialectVoidWithExceptionKey<P, E> key, DialectVoidWithExceptionKey<P, E> executor) {
        executors.put(key, executor);
    }

    /**
     * The executor registered for the key, or the key itself. register keeps the two of one type.
     */
    @SuppressWarnings("unchecked")
    private <T> T executorOf(Object key) {
        Object executor = executors.get(key);
        return (T) (executor == null ? key : executor);
    }

    @Override
    public <P, R> R execute(DialectResultKey<P, R> key, P parameter) {
        return this.<ResultExecutor<P, R>>executorOf(key).execute(parameter, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> R execute(DialectResultKey<?, R> key) {
        return execute((DialectResultKey<Object, R>) key, null);
    }

    @Override
    public <P, R, E extends Exception> R execute(DialectResultWithExceptionKey<P, R, E> key, P parameter) throws E {
        return this.<ResultExecutorWithException<P, R, E>>executorOf(key).execute(parameter, this);
    }

    @Override
    public <P, E extends Exception> void execute(DialectVoidWithExceptionKey<P, E> key, P parameter) throws E {
        this.<DialectVoidWithExceptionKey<P, E>>executorOf(key).execute(parameter, this);
    }
}
