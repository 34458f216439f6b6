/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.stable;

/**
 * Values that stand for something other than a Java object.
 */
public final class Primitive {
    /**
     * Stands for SQL NULL.
     */
    public static final Primitive NULL = new Primitive("NULL");

    private final String name;

    private Primitive(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
