/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.stable;

import java.nio.charset.Charset;

public class CommonCodeUtils {

    private CommonCodeUtils() {

    }

    /**
     * Re-reads the bytes of the text in the original charset as the new charset. The text is
     * returned unchanged when either name is blank or the text is null.
     */
    public static String getNewCharSetString(String oriCharsetName, String newCharsetName, String text) {
        if (StringUtils.isBlank(oriCharsetName) || StringUtils.isBlank(newCharsetName) || text == null) {
            return text;
        }
        return new String(text.getBytes(Charset.forName(oriCharsetName)), Charset.forName(newCharsetName));
    }
}
