/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.general;

import java.math.BigDecimal;

public class GeneralUtils {

    private GeneralUtils() {

    }

    /**
     * The text of the object; null gives "".
     */
    public static String objectToString(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * A Number is returned as it is, and other objects are parsed from their text. What can not be
     * parsed gives null when returnNull is set, else 0.
     */
    public static Number objectToNumber(Object object, boolean returnNull) {
        if (object instanceof Number) {
            return (Number) object;
        }
        try {
            return new BigDecimal(object.toString().trim());
        } catch (RuntimeException e) {
            return returnNull ? null : Integer.valueOf(0);
        }
    }
}
