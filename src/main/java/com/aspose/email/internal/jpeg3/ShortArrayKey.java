/*
 * Lets a short array act as a hash key compared by content: equality uses Arrays.equals, and the
 * hash is computed once at construction.
 */
package com.aspose.email.internal.jpeg3;

import java.util.Arrays;

class ShortArrayKey {

    private short[] values;
    /**
     * Because the hash is cached once, changing the wrapped array later breaks the agreement
     * between hashCode and equals.
     */
    private final int hash;

    public ShortArrayKey(short[] bytes) {
        this.values = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShortArrayKey that = (ShortArrayKey) o;
        return Arrays.equals(this.values, that.values);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
