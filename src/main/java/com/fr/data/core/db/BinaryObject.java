package com.fr.data.core.db;

/**
 * The bytes of a binary column value.
 */
public class BinaryObject {
    private byte[] bytes;

    public BinaryObject(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
