package com.fr.data.core.db;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

/**
 * Helpers for the type handlers.
 */
public class HandlerDBUtils {

    private HandlerDBUtils() {

    }

    /**
     * Reads the whole text of the reader. A null reader gives null.
     */
    public static String reader2String(Reader reader) throws SQLException {
        if (reader == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int count;
            while ((count = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new SQLException(e);
        }
        return sb.toString();
    }
}
