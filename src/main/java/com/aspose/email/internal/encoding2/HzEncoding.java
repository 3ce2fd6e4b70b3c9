/*
 * Exposes the HZ encoding through the Encoding API: each conversion checks its arguments and hands
 * the work to a new HzEncoder or HzDecoder, always with flush true. The shift mode and held bytes
 * therefore start fresh, and any open double-byte run is closed within the same call. The
 * array-returning methods size a buffer from getMaxByteCount or getMaxCharCount, fill it and copy
 * out the used prefix.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class HzEncoding extends Encoding {

    public HzEncoding() {
        super(52936);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount");
        }

        // Four bytes per character plus six: each character may need a two-byte shift sequence and
        // two data bytes, and a final "~}" adds two; 2 chars give 14.
        int num = (charCount) << 2;

        return(num + 6);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount");
        }


        // One slot beyond the byte count, e.g. 3 bytes get 4; from a fresh decoder an escape "~x"
        // writes two characters for its two bytes, and a held byte flushed as '?' writes one for
        // one.
        return byteCount + 1;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }

        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException("index");
        }

        if (count < 0 || count > (chars.length - index)) {
            throw new ArgumentOutOfRangeException("count");
        }

        // The HZ encoder returns only the count of bytes it writes, including shift sequences.
        return getEncoder().getBytes(chars, index, count, true);
    }

    @Override
    public byte[] getBytes(char[] chars) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }

        return getBytes(chars, 0, chars.length);
    }

    @Override
    public byte[] getBytes(char[] chars, int charIndex, int charCount) {

        if (chars == null) {
            throw new ArgumentNullException("chars");
        }

        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex");
        }

        if (charCount < 0 || charCount > (chars.length - charIndex)) {
            throw new ArgumentOutOfRangeException("charCount");
        }

        // The worst case is then trimmed: "a" plus one two-byte char encodes as a, ~{, the pair,
        // ~}, which is 7 bytes out of 14.
        byte[] bytes = new byte[getMaxByteCount(charCount)];
        int result = getBytes(chars, charIndex, charCount, bytes, 0);
        byte[] resBytes;

        resBytes = new byte[result];

        System.arraycopy(bytes, 0, resBytes, 0, result);

        return resBytes;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        // Flush true closes any open "~{" run, so the returned count includes the closing "~}".
        return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException("index");
        }

        if (count < 0 || (index + count) > bytes.length) {
            throw new ArgumentOutOfRangeException("count");
        }

        // A trailing held byte counts as one '?' because of the flush.
        return getDecoder().getChars(bytes, index, count, true);
    }

    @Override
    public char[] getChars(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        // index may equal the array length, so an empty array is accepted with count
        // 0.
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }

        if (count < 0 || index + count > bytes.length) {
            throw new ArgumentOutOfRangeException("byteCount");
        }

        char[] resBytes;

        // Example: bytes "~{" followed by one pair decode to one character in a 5-slot buffer,
        // which is then trimmed.
        char[] chars = new char[getMaxCharCount(count)];
        int result = getChars(bytes, index, count, chars, 0);

        resBytes = new char[result];

        System.arraycopy(chars, 0, resBytes, 0, result);

        return resBytes;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        // Flush true emits '?' for a byte still held at the end and resets the shift mode.
        return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    @Override
    public Decoder getDecoder() {
        return new HzDecoder();
    }

    @Override
    public Encoder getEncoder() {
        return new HzEncoder();
    }

}
