package com.aspose.email.internal.jpeg;

/**
 * Byte array helpers of the image codecs.
 */
public final class ByteArrays
{
    private ByteArrays()
    {
    }

    /**
     * Copies length bytes between arrays (the ranges may overlap).
     */
    public static void copy(byte[] source, int sourceIndex, byte[] destination, int destinationIndex, int length)
    {
        System.arraycopy(source, sourceIndex, destination, destinationIndex, length);
    }

    /**
     * Makes bytes of the low eight bits of each value, into target when it is given and long
     * enough, else into a new array.
     */
    public static byte[] fromInts(int[] values, byte[] target)
    {
        byte[] result = target != null && target.length >= values.length ? target : new byte[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = (byte)values[i];
        }
        return result;
    }
}
