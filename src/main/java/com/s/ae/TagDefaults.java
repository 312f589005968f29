/*
 * Holds the one-byte default tag {7}; getTag returns the same shared array every time, so callers
 * must not modify it.
 */
package com.s.ae;

public final class TagDefaults {
    public static final TagDefaults INSTANCE = new TagDefaults();
    private static final byte[] tag = {7};

    private TagDefaults() {
    }

    public static byte[] getTag() {
        return tag;
    }
}
