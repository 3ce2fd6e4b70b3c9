/*
 * Describes a run of bytes inside an array by a start offset and the packed length-and-flags word
 * described on its field, without owning or copying the bytes. The validating constructors reject
 * a null or over-long array and set all four flag bits unless flags are given; the constructors
 * that reuse another slice's array or an already packed word skip validation. tryAppend grows a
 * slice in place when the next slice continues it in the same array, which SegmentChunk and
 * SegmentList use to merge contiguous pieces. The static arrays are ASCII byte constants shared by
 * callers.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ByteSlice
{
    private static final ByteSlice EMPTY;
    // low 28 bits hold the length, the high 4 bits of the low word hold flags
    private long packed;
    static final byte[] emptyBytes;
    static final byte[] encodedEmptyB;
    static final byte[] encodedEmptyC;
    static final byte[] encodedEmptyD;
    static final byte[] dashDash;
    static final byte[] encodedEmptyF;
    static final byte[] encodedEmptyG;
    static final byte[] emptyString;
    static final byte[] colon;
    static final byte[] comma;
    static final byte[] semicolon;
    static final byte[] space;
    static final byte[] lessThan;
    static final byte[] greaterThan;
    static final byte[] quote;
    static final byte[] tab;
    static final byte[] backslash;
    static final byte[] asterisk;
    static final byte[] equals;
    static final byte[] encodedEmptyT;
    static final byte[] encodedEmptyU;
    static final byte[] encodedEmptyV;
    static final byte[] encodedEmptyW;
    static final byte[] encodedEmptyX;
    static final byte[] encodedEmptyY;
    static final byte[] encodedEmptyZ;
    static final byte[] encodedEmptyAa;
    static final byte[] encodedEmptyBb;
    static final byte[] encodedEmptyCc;
    static final byte[] encodedEmptyDd;
    static final byte[] encodedEmptyEe;
    static final byte[] encodedEmptyFf;
    static final byte[] one;
    private int start;
    private byte[] buffer;
    
    /**
     * Builds a new slice over the same array object with the same start, length and flags,
     * skipping validation.
     */
    static ByteSlice copyOf(final ByteSlice other) {
        return new ByteSlice(other, other.start, other.length(), other.flags());
    }
    
    /**
     * Leaves the array null, so toString returns an empty string and SegmentList counts such a
     * head as no item.
     */
    ByteSlice() {
    }
    
    ByteSlice(final byte[] buffer) {
        this(buffer, 0, buffer.length);
    }
    
    ByteSlice(final byte[] buffer, final int start, final int length) {
        // Sets all four flag bits; the length has to fit in 28 bits or it spills into them.
        this(buffer, start, length | 0xF0000000, true);
    }
    
    ByteSlice(final byte[] buffer, final int start, final int length, final long flags) {
        // Only the low 32 bits of flags are kept and ORed over the length, so flags are expected
        // to carry bits 28 to 31 only.
        this(buffer, start, length | (flags & 0xFFFFFFFFL), true);
    }
    
    ByteSlice(final String s) {
        // Uses the string's char count as the byte length, which matches because ASCII encoding
        // yields one byte per char.
        this(Encoding.getASCII().getBytes(s), 0, s.length());
    }
    
    ByteSlice(final ByteSlice other, final int start, final int length, final long flags) {
        this(other.buffer, start, length | (flags & 0xFFFFFFFFL), false);
    }
    
    ByteSlice(final byte[] buffer, final int start, final long packed) {
        this(buffer, start, packed, false);
    }
    
    private ByteSlice(final byte[] buffer, final int start, final long packed, final boolean validate) {
        if (validate && buffer == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[0]));
        }
        // 268435455 is 0xFFFFFFF, the largest length the 28-bit field can hold, so a longer array
        // is rejected.
        if (validate && 268435455L < buffer.length) {
            throw new MimeException();
        }
        this.buffer = buffer;
        this.start = start;
        this.packed = packed;
    }
    
    final int length() {
        // The cast binds before the mask, so this keeps the low 28 bits of packed.
        return (int)this.packed & 0xFFFFFFF;
    }
    
    final int offset() {
        return this.start;
    }
    
    final byte[] array() {
        return this.buffer;
    }
    
    final long flags() {
        // Keeps bits 28 to 31 only, dropping the length.
        return this.packed & 0xFFFFFFFFL & 0xF0000000L;
    }
    
    final byte byteAt(final int index) {
        // The index counts from start and is checked only against the array bounds, not against
        // length(), so callers keep it below length().
        return this.buffer[this.start + index];
    }
    
    final long getLengthAndFlags() {
        return this.packed;
    }
    
    @Override
    public String toString() {
        if (this.buffer != null) {
            return Encoding.getASCII().getString(this.buffer, this.start, this.length());
        }
        return "";
    }
    
    final byte[] writeTo(final IntRange range) {
        // Reports the slice's position through range and returns the backing array so the caller
        // reads the bytes in place.
        range.setStart(this.start);
        range.setLength(this.length());
        return this.buffer;
    }
    
    final boolean tryAppend(final ByteSlice other) {
        // Merges only when other begins exactly where this slice ends in the same array and
        // carries the same flags; for example start 10 length 5 plus start 15 length 3 becomes
        // start 10 length 8, flag bits unchanged.
        if (this.buffer == other.buffer && this.start + this.length() == other.start && this.flags() == other.flags()) {
            this.packed = ((this.packed & 0xFFFFFFFFL) + (other.length() & 0xFFFFFFFFL));
            return true;
        }
        return false;
    }
    
    static {
        // emptyBytes is assigned before EMPTY because the EMPTY constructor reads it and
        // validation rejects a null array.
        emptyBytes = new byte[0];
        EMPTY = new ByteSlice(ByteSlice.emptyBytes);
        encodedEmptyB = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyC = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyD = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        dashDash = Encoding.getASCII().getBytes("--");
        encodedEmptyF = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyG = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        emptyString = Encoding.getASCII().getBytes("");
        colon = Encoding.getASCII().getBytes(":");
        comma = Encoding.getASCII().getBytes(",");
        semicolon = Encoding.getASCII().getBytes(";");
        space = Encoding.getASCII().getBytes(" ");
        lessThan = Encoding.getASCII().getBytes("<");
        greaterThan = Encoding.getASCII().getBytes(">");
        quote = Encoding.getASCII().getBytes("\"");
        tab = Encoding.getASCII().getBytes("\t");
        backslash = Encoding.getASCII().getBytes("\\");
        asterisk = Encoding.getASCII().getBytes("*");
        equals = Encoding.getASCII().getBytes("=");
        encodedEmptyT = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyU = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyV = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyW = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyX = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyY = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyZ = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyAa = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyBb = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyCc = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyDd = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyEe = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        encodedEmptyFf = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[0]));
        one = new byte[] { 49 };
    }
}
