/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.locale;

public class InterProviderFactory {
    private static final Provider PROVIDER = new Provider();

    private InterProviderFactory() {

    }

    public static Provider getProvider() {
        return PROVIDER;
    }

    /**
     * Gives the localised text of a key. No text bundles ship here, so the text is the key.
     */
    public static class Provider {

        public String getLocText(String key) {
            return key;
        }
    }
}
