package com.aspose.email;

/**
 * Receives the characters of a run of text, one code point or a chunk at a time; a receiver
 * that has seen enough reports it through isFailed, so the visit stops early.
 */
interface Transform {

    /**
     * Receives one code point.
     */
    void writeCodePoint(int codePoint);

    /**
     * Receives a chunk of characters.
     */
    void writeChars(char[] chars, int offset, int count);

    /**
     * Gets a value indicating whether the receiver needs no more characters.
     */
    boolean isFailed();
}
