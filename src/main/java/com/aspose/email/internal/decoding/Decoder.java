package com.aspose.email.internal.decoding;

/**
 * A byte-to-char decoder that may keep state (bytes of an unfinished sequence) between calls.
 */
public interface Decoder
{
    /**
     * Upper bound of the chars decoded from byteCount bytes.
     */
    int getCharCount(int byteCount);

    int getCharCount(byte[] bytes, int index, int count);

    int getCharCount(byte[] bytes, int index, int count, boolean flush);

    int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush);

    /**
     * Drops any state kept between calls.
     */
    void reset();
}
