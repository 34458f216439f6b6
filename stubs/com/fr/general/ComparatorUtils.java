/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.general;

public class ComparatorUtils {

    private ComparatorUtils() {

    }

    /**
     * Equality that takes null on either side.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
