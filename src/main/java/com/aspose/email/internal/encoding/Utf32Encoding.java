/*
 * Configures a UTF-32 encoding from three flags: byte order, whether a byte order mark is emitted,
 * and whether invalid data throws or is replaced. Every count and conversion call builds a fresh
 * encoder or decoder from the bigEndian flag and the current fallbacks, so no state carries over
 * between calls. getEncoder and getDecoder return the package wrappers for callers that need a
 * reusable object.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf32Encoding extends Encoding {

    public Utf32Encoding() {
        this(false, true, false);
    }

    public Utf32Encoding(boolean bigEndian, boolean byteOrderMark) {
        this(bigEndian, byteOrderMark, false);
    }

    /**
     * Invalid data either throws through the exception fallbacks or is replaced by U+FFFD in both
     * directions. The code passed to super depends on byte order: 12001 when big-endian, 12000
     * otherwise.
     */
    public Utf32Encoding(boolean bigEndian, boolean byteOrderMark, boolean throwOnInvalidCharacters) {
        super(bigEndian ? 12001 : 12000);

        this.bigEndian = bigEndian;
        emitUTF32ByteOrderMark = byteOrderMark;
        if (throwOnInvalidCharacters)
            setFallbacks(EncoderFallback.getExceptionFallback(), DecoderFallback.getExceptionFallback());
        else
            setFallbacks(new EncoderReplacementFallback("\uFFFD"), new DecoderReplacementFallback("\uFFFD"));
        if (bigEndian) {

            // Big Endian
            webName = headerName = bodyName = "utf-32BE";
            displayName = "UTF-32 (Big-Endian)";
        } else {

            // Little Endian
            webName = headerName = bodyName = "utf-32";
            displayName = "Unicode (UTF-32)";
        }

        // mode is 12000 for both byte orders, unlike the code passed to super.
        mode = 12000;
    }

    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null)
            throw new ArgumentNullException("chars");
        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException("index", normalizeName("ArgRange_Array"));
        // Comparing against chars.length - index avoids int overflow of index + count. index may
        // equal chars.length only when count is 0.
        if ((count < 0) || (count > chars.length - index))
            throw new ArgumentOutOfRangeException("count", normalizeName("ArgRange_Array"));

        // flush is true, so any leftover input is resolved within this single call.
        com.aspose.email.internal.encoders.Utf32Encoder encoder = new com.aspose.email.internal.encoders.Utf32Encoder(bigEndian, getEncoderFallback());
        return encoder.getByteCount(chars, index, count, true);
    }

    public int getBytes(char[] chars, int charIdx, int charCount, byte[] bytes, int byteIdx) {
        int byteCount = bytes.length - byteIdx;
        int requiredCount = getByteCount(chars, charIdx, charCount);

        // getByteCount has already validated chars, charIdx and charCount, and space is checked
        // before any byte is written.
        if (byteCount < requiredCount)
            throw new ArgumentException(normalizeName("Arg_InsufficientSpace"));

        com.aspose.email.internal.encoders.Utf32Encoder encoder = new com.aspose.email.internal.encoders.Utf32Encoder(bigEndian, getEncoderFallback());

        encoder.getBytes(chars, charIdx, charCount, bytes, byteIdx, true);

        return requiredCount;
    }

    public Encoder getEncoder() {
        return new Utf32Encoder(bigEndian, getEncoderFallback());
    }

    public int getMaxByteCount(int charCount) {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");

        // Reserves one extra character slot, e.g. charCount 3 gives (3 + 1) << 2 = 16 bytes.
        charCount++;

        return charCount << 2;
    }

    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
        // For example, 8 bytes gives 8 / 2 + 2 = 6 chars.
        return (byteCount / 2) + 2;
    }

    @Override
    public byte[] getPreamble() {
        if (emitUTF32ByteOrderMark) {
            byte[] preamble = new byte[4];
            // Big-endian gives 00 00 FE FF and little-endian gives FF FE 00 00; with the flag off
            // the preamble is an empty array.
            if (bigEndian) {
                preamble[0] = 0x00;
                preamble[1] = 0x00;
                preamble[2] = (byte) 0xFE;
                preamble[3] = (byte) 0xFF;
            } else {
                preamble[0] = (byte) 0xFF;
                preamble[1] = (byte) 0xFE;
                preamble[2] = 0x00;
                preamble[3] = 0x00;
            }

            return preamble;
        }

        return new byte[0];
    }

    @Override
    public boolean equals(Object value) {
        Utf32Encoding that = null;
        if (value instanceof Utf32Encoding)
            that = (Utf32Encoding) value;

        // A null value or a non-Utf32Encoding value fails the instanceof test and returns false.
        return that != null && codePage == that.codePage && bigEndian == that.bigEndian &&
                emitUTF32ByteOrderMark == that.emitUTF32ByteOrderMark && super.equals(value);
    }

    public int hashCode() {
        int hash = super.hashCode();
        // The two flags XOR distinct constants, so with both set the net change is 0x1f ^ 0x3f =
        // 0x20.
        if (bigEndian)
            hash ^= 0x1f;
        if (emitUTF32ByteOrderMark)
            hash ^= 0x3f;
        return hash;
    }

    /**
     * This method performs no argument checks of its own, unlike getByteCount.
     */
    public int getCharCount(byte[] bytes, int index, int count) {
        com.aspose.email.internal.decoding.Utf32Decoder decoder = new com.aspose.email.internal.decoding.Utf32Decoder(bigEndian, getDecoderFallback());
        return decoder.getCharCount(bytes, index, count);
    }

    public int getChars(byte[] bytes, int byteIdx, int byteCount, char[] chars, int charIdx) {
        com.aspose.email.internal.decoding.Utf32Decoder decoder = new com.aspose.email.internal.decoding.Utf32Decoder(bigEndian, getDecoderFallback());
        return decoder.decode(bytes, byteIdx, byteCount, chars, charIdx);
    }

    public Decoder getDecoder() {
        return new Utf32Decoder(bigEndian, getDecoderFallback());
    }

    private boolean bigEndian;
    /**
     * Read only by getPreamble, equals and hashCode.
     */
    private boolean emitUTF32ByteOrderMark;
}
