package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

//
// Represents the base class for text writers that pass characters
// through an optional filter to a buffered output
//
abstract class BaseTextWriter implements Transform {


    public BaseTextWriter() {
        this.scratch = new char[128];
    }

    @Override
    public void writeCodePoint(final int codePoint) {
        writeCodePointFiltered(codePoint, this.filter);
    }

    @Override
    public void writeChars(final char[] characters, final int index, final int count) {
        this.writeCharsFiltered(characters, index, count, this.filter);
    }

    private CharFilter filter;
    // Scratch buffer for single characters and substrings
    char[] scratch;

    // Writes the supplied character to the backing storage
    final void writeChar(final char value) {
        this.writeCharFiltered(value, null);
    }

    // Writes the supplied string to the backing storage
    void writeString(final String str) {
        this.writeStringRangeFiltered(str, 0, str.length(), null);
    }

    // Writes the supplied character to the backing storage
    final void writeCharFiltered(final char value, final CharFilter filter) {
        this.scratch[0] = value;
        this.writeCharsFiltered(this.scratch, 0, 1, filter);
    }

    // Writes the supplied code point to the backing storage
    final void writeCodePointFiltered(final int value, final CharFilter filter) {
        if (value > 65535) {
            this.scratch[0] = CharFlags.highSurrogate(value);
            this.scratch[1] = CharFlags.lowSurrogate(value);

        } else {
            this.scratch[0] = (char)value;
        }

        // With a BytecodeWriter filter, code points other than the quote,
        // ampersand, angle brackets and no-break space are written formatted
        if ((value == 34)
            || ((value == 38)
                || ((value == 60)
                    || ((value == 62)
                        || ((value == 160)
                            || !(filter instanceof BytecodeWriter))))))

        {
            this.writeCharsFiltered(this.scratch, 0, value > 65535 ? 2 : 1, filter);
        } else {
            this.writeString(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Integer.valueOf(value) }));
        }

    }

    // Writes the supplied string to the backing storage
    final void writeStringFiltered(final String value, final CharFilter filter) {
        this.writeStringRangeFiltered(value, 0, value.length(), filter);
    }

    // Writes the substring in the range to the backing storage
    final void writeStringRange(final String value, final int start, final int length) {
        this.writeStringRangeFiltered(value, start, length, null);
    }

    // Writes the substring in the range to the backing storage
    final void writeStringRangeFiltered(final String value, final int start, final int length, final CharFilter filter) {
        if (this.scratch.length < length) {
            this.scratch = new char[length << 1];
        }


        StringFormatter.copyTo(value, start, (this.scratch), 0, length);
        this.writeCharsFiltered(this.scratch, 0, length, filter);
    }

    // Writes the given range of characters to the backing storage
    abstract void writeCharsFiltered(final char[] array, final int start, final int length, final CharFilter filter);

    // Performs final tasks to conclude the output. This call may move
    // buffered characters to the destination stream.
    abstract void finish();

    // Indicates that the writer is ready for consuming further characters
    abstract boolean isReady();

    @Override
    public final boolean isFailed() {
        return false;
    }
}
