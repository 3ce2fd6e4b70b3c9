package com.aspose.email.internal.chunks;

import com.aspose.email.internal.pngchunks.DataBlock;

/**
 * The IEND chunk that ends a PNG data stream; it has no data.
 */
public class TrailerBlock extends DataBlock
{
    @Override
    protected byte[] toBytes()
    {
        return withType("IEND", new byte[0]);
    }
}
