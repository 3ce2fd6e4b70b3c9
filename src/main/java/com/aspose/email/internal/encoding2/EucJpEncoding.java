/*
 * Converts between chars and bytes for code page 51932. Decoding goes through EucJpDecoder and
 * encoding through the encoder returned by getEncoder. Each conversion method checks its
 * arguments, takes a fresh decoder or encoder and calls it with flush set, so no lead byte is held
 * back between calls. The array-returning forms first fill a buffer sized by getMaxByteCount or
 * getMaxCharCount, then copy out only the count actually written.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class EucJpEncoding extends Encoding {
    public EucJpEncoding() {
        // 51932 is the code page number handed to the base Encoding.
        super(51932);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount");
        }
        // At most two bytes per char plus two spare, matching the encoder's own scratch buffer; 5
        // chars give 12.
        return (2 + (charCount << 1));
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount");
        }
        // One extra char covers the '・' that a flushed, unpaired lead byte turns into; 4 bytes
        // give 5.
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
        if (count < 0 || count > chars.length - index) {
            throw new ArgumentOutOfRangeException("count");
        }

        // Encodes into a throwaway buffer and keeps only the byte count; flush is set so nothing
        // is held back.
        return getEncoder().encode(chars, index, count, true);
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
        if (charCount < 0 || charCount > chars.length - charIndex) {
            throw new ArgumentOutOfRangeException("charCount");
        }

        // Encodes into a worst-case buffer, then copies out the first n bytes so the result has no
        // unused trailing entries.
        byte[] bytes = new byte[getMaxByteCount(charCount)];
        int n = getBytes(chars, charIndex, charCount, bytes, 0);
        byte[] result = new byte[n];
        System.arraycopy(bytes, 0, result, 0, n);

        return result;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        return getEncoder().encode(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException("index");
        }
        if (count < 0 || index + count > bytes.length) {
            throw new ArgumentOutOfRangeException("count");
        }

        // A fresh decoder with flush set counts a trailing lead as one char; e.g. bytes 0x41 0xA4
        // give 2.
        return getDecoder().decode(bytes, index, count, true);
    }

    @Override
    public char[] getChars(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        // As in getCharCount, an index equal to bytes.length is accepted here, so an empty array
        // decodes to an empty result.
        if (index < 0 || bytes.length < index) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }
        if (count < 0 || bytes.length < index + count) {
            throw new ArgumentOutOfRangeException("byteCount");
        }

        char[] chars = new char[getMaxCharCount(count)];
        int n = getChars(bytes, index, count, chars, 0);
        char[] result = new char[n];
        System.arraycopy(chars, 0, result, 0, n);

        return result;
    }

    @Override
    public int getChars(byte[] bytes, int index, int count, char[] chars, int charIndex) {
        // Because flush is true, each call ends with any unpaired lead written out and the decoder
        // reset.
        return getDecoder().decode(bytes, index, count, chars, charIndex, true);
    }

    @Override
    public Decoder getDecoder() {
        // A new decoder is returned per call, so no pending lead leaks from one conversion into
        // another.
        return new EucJpDecoder();
    }

    @Override
    public Encoder getEncoder() {
        return new EucCnAltEncoder();
    }
}
