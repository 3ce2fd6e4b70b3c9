package com.aspose.email.internal.buffers;

import com.aspose.email.internal.geometry.BitmapInfo;

/**
 * Supplies compressed data block by block. A returned block with a non-zero height marks a read
 * failure whose format text is the message; otherwise its pixels hold the block's bytes (an empty
 * block at the end of the data).
 * <p>
 * The implementations name the reading method differently ({@code nextBlock}, {@code readBuffer},
 * {@code readBlock}); each name forwards to the next one until it reaches the one that the
 * implementation overrides.
 */
public interface BufferReader
{
    default BitmapInfo nextBlock()
    {
        return readBuffer();
    }

    default BitmapInfo readBuffer()
    {
        return readBlock();
    }

    default BitmapInfo readBlock()
    {
        return read();
    }

    default BitmapInfo read()
    {
        return nextBlock();
    }
}
