/*
 * Implements Encoding for code pages where each character is exactly one byte, so every count
 * equals the input length and each conversion is a loop over the subclass's encodeChar or
 * decodeByte. The public conversion methods check for null arrays first, then the source range
 * through checkRange, then the destination index and free space. Only after all checks pass do
 * they write, so invalid arguments leave the destination array unchanged.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Base of the single-byte code pages: every character is one byte, and a subclass supplies the
 * mapping of one character to its byte and of one byte to its character.
 */
public abstract class ByteCodec extends Encoding {

    protected ByteCodec(int codePage) {
        super(codePage);
    }

    /** The byte for a character (a substitute byte where the code page has no such character). */
    protected abstract byte encodeChar(char c);

    /** The character for a byte. */
    protected abstract char decodeByte(byte b);

    /**
     * Checks a source window within an array. Writing the test as arrayLength - index < count
     * keeps it free of the int overflow that index + count could hit. For example, length 10,
     * index 8 and count 3 throws, since 2 < 3.
     */
    private static void checkRange(int arrayLength, int index, int count, String indexName, String countName) {
        if (index < 0) {
            throw new ArgumentOutOfRangeException(indexName, "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(countName, "Non-negative number required.");
        }
        if (arrayLength - index < count) {
            throw new ArgumentOutOfRangeException(countName, "Index and count must refer to a location within the buffer.");
        }
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        checkRange(chars.length, index, count, "index", "count");
        // Each char takes one byte, so the answer is the validated count, including characters the
        // code page lacks, which become one substitute byte.
        return count;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        checkRange(chars.length, charIndex, charCount, "charIndex", "charCount");
        // A byteIndex equal to bytes.length is accepted, so a zero-length conversion can target
        // the end of the array.
        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex", "Index was out of range.");
        }
        // Needs charCount free bytes from byteIndex. Bytes of length 5 with byteIndex 3 and
        // charCount 3 leaves only 2 bytes, so it throws.
        if (bytes.length - byteIndex < charCount) {
            throw new ArgumentException("Conversion buffer overflow.", "bytes");
        }
        for (int i = 0; i < charCount; i++) {
            bytes[byteIndex + i] = encodeChar(chars[charIndex + i]);
        }
        return charCount;
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        checkRange(bytes.length, index, count, "index", "count");
        return count;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        checkRange(bytes.length, byteIndex, byteCount, "byteIndex", "byteCount");
        // As in getBytes, charIndex may equal chars.length when nothing is to be written.
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex", "Index was out of range.");
        }
        if (chars.length - charIndex < byteCount) {
            throw new ArgumentException("Conversion buffer overflow.", "chars");
        }
        for (int i = 0; i < byteCount; i++) {
            chars[charIndex + i] = decodeByte(bytes[byteIndex + i]);
        }
        return byteCount;
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");
        }
        // Returns one more than charCount (4 for 3 chars), although getBytes writes exactly
        // charCount bytes.
        return charCount + 1;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
        }
        // Each byte decodes to exactly one char, so the maximum is byteCount itself.
        return byteCount;
    }
}
