/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.log;

import java.util.logging.Level;

public class FineLoggerFactory {
    private static final Logger LOGGER = new Logger();

    private FineLoggerFactory() {

    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Writes through java.util.logging.
     */
    public static class Logger {
        private final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.fr");

        public void error(String message, Throwable e) {
            logger.log(Level.SEVERE, message, e);
        }
    }
}
