package com.aspose.email;

/**
 * A source of encoded bytes that hands out its buffered output chunk by chunk.
 */
interface ChunkedSource
{
    /**
     * Gets the next chunk of output.
     * @param bytes Receives the buffer in bytes[0].
     * @param index Receives the offset of the chunk in index[0].
     * @param length Receives the length of the chunk in length[0].
     * @return Whether more output may follow.
     */
    boolean readPendingBytes(byte[][] bytes, int[] index, int[] length);

    /**
     * Reports how many bytes of the last chunk were taken.
     */
    void consumeBytes(int count);
}
