package com.aspose.email;

/**
 * A receiver of text that also takes whole strings.
 */
interface BoundedTextSink extends Transform
{
    /**
     * Receives a string.
     */
    void writeString(String value);
}
