/*
 * Exposes the codePage51936 double-byte encoding through the Encoding API by checking arguments
 * and then handing each conversion to a new EucCnEncoder or EucCnDecoder. Every conversion passes
 * flush true, so no lead byte or other state survives from one call to the next. The
 * array-returning getBytes and getChars allocate the worst-case size from getMaxByteCount or
 * getMaxCharCount, fill it, and copy out only the used prefix.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class EucCnEncoding extends Encoding {

    public EucCnEncoding() {
        super(51936);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount");
        }

        // Two bytes per character plus two spare: 10 chars give 22.
        int num = (charCount) << 1;

        return(num + 2);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount");
        }


        // Room for one character per byte plus one, e.g. 4 bytes give 5; a lead byte writes
        // nothing until its trail arrives, and a trailing lead flushed as '?' stands in for it.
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

        // The encoder counts the bytes by encoding into a scratch buffer.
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

        // The worst-case buffer is trimmed to the encoder's actual count, e.g. 3 ASCII chars fill
        // 3 of 8 bytes.
        byte[] bytes = new byte[getMaxByteCount(charCount)];
        int result = getBytes(chars, charIndex, charCount, bytes, 0);
        byte[] resBytes;

        resBytes = new byte[result];

        System.arraycopy(bytes, 0, resBytes, 0, result);

        return resBytes;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        // Each call builds a new encoder and flushes it, so results do not depend on earlier
        // calls.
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

        // Counting goes through the decoder's count-only overload with flush true, so a trailing
        // lead byte counts as one '?'.
        return getDecoder().getChars(bytes, index, count, true);
    }

    @Override
    public char[] getChars(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        // As in getCharCount, index may equal the array length, so an empty array is
        // accepted with count 0.
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }

        if (count < 0 || index + count > bytes.length) {
            throw new ArgumentOutOfRangeException("byteCount");
        }

        char[] resBytes;

        // Sized by getMaxCharCount, then trimmed to the count the decoder reports, e.g. bytes 0x41
        // 0xB0 0xA1 give 2 of 4 slots.
        char[] chars = new char[getMaxCharCount(count)];
        int result = getChars(bytes, index, count, chars, 0);

        resBytes = new char[result];

        System.arraycopy(chars, 0, resBytes, 0, result);

        return resBytes;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        // Flush true makes a lead byte at the end of the range come out as '?' instead of being
        // held.
        return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    @Override
    public Decoder getDecoder() {
        return new EucCnDecoder();
    }

    @Override
    public Encoder getEncoder() {
        return new EucCnEncoder();
    }

}
