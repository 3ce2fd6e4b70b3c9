/*
 * Holds a byte array, and the getter returns the same reference the constructor was given.
 */
package com.aspose.email.internal.graphics;

/** @hide */
public final class ByteArrayHolder
{
    public ByteArrayHolder(byte[] bytes)
    {
        this.bytes = bytes;
    }

    private byte[] bytes;
    public final byte[] getBytes()
    {
        return bytes;
    }
}
