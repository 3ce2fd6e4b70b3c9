/*
 * Describes a slice of a source string by start and length; getText cuts that slice out, or
 * returns the empty string when the source is null. The one-argument constructor sets start and
 * length to zero, so its slice is empty.
 */
package com.aspose.email.internal.regex;

import com.aspose.email.internal.contracts.StringFormatter;

public class Segment {
    private int start;
    private int length;
    private String value;

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

    public String getText() {
        if (value == null) {
            return StringFormatter.EMPTY;
        }

        return StringFormatter.substring(value, start, length);
    }

    public String toString() {
        return getText();
    }

    Segment(String value) {
        this(value, 0, 0);
    }

    Segment(String value, int start, int length) {
        this.value = value;
        this.start = start;
        this.length = length;
    }
}
