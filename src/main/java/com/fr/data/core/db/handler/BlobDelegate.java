package com.fr.data.core.db.handler;

/**
 * Holds the bytes of a BLOB value.
 */
public class BlobDelegate {
    private byte[] value;

    public BlobDelegate(byte[] value) {
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
