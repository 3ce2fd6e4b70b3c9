package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/**
 * Base for writers that append a generated text a set number of times; the
 * count is increased by one when inclusive is set.
 */
abstract class AbstractRunWriter {
    protected int offset = 0;

    protected int count;

    protected String text;

    protected boolean inclusive;

    public final void setOffset(int value) {
        offset = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setText(String value) {
        text = value;
    }

    public final void setInclusive(boolean value) {
        inclusive = value;
    }

    public abstract String transform(String text);

    protected abstract String nextText();

    /**
     * Appends the generated text count times, or count + 1 times when inclusive.
     */
    protected final void writeRepeated(MutableText text) {
        int runs = inclusive ? count + 1 : count;

        for (int i = 0; i < runs; i++) {
            text.append(nextText());
        }
    }
}
