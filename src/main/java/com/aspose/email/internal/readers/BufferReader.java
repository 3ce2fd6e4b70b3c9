package com.aspose.email.internal.readers;

/**
 * A source of compressed blocks: getReader gives the block reader whose read returns the next
 * block (its bytes, the byte count in width, and a nonzero height with a message in format when
 * no more data can be read).
 */
public interface BufferReader
{
    com.aspose.email.internal.buffers.BufferReader getReader();
}
