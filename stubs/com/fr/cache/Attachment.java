/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.cache;

/**
 * An attached file, held as its bytes.
 */
public class Attachment {
    private final byte[] bytes;

    public Attachment(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
