/*
 * A mutable pair of int start and length, both 0 by default. Neither setter validates, so negative
 * values are stored as given.
 */
package com.aspose.email;

final class IntRange {
    private int start;

    public final int getStart() {
        return start;
    }

    public final void setStart(int value) {
        start = value;
    }

    private int length;

    public final int getLength() {
        return length;
    }

    public final void setLength(int value) {
        length = value;
    }
}
