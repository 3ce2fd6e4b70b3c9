/*
 * Collects width, height and bit depth through setters and serializes them in toBytes as a 13-byte
 * body. It holds the type code at offset 0, the width at 4, the height at 8 and the depth byte at
 * 12.
 */
package com.aspose.email.internal.pngchunks;

import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.internal.types.TypeCast;

public class HeaderChunk extends com.aspose.email.internal.pngchunks.DataBlock
{
    private int width;

    public void setWidth(int value)
    {
        width = value;
    }

    private int height;

    public void setHeight(int value)
    {
        height = value;
    }

    private int bitDepth;

    public void setBitDepth(int value)
    {
        bitDepth = value;
    }

    @Override
    protected byte[] toBytes()
    {
        byte[] v = new byte[13];
        BigEndianBytes.writeInt64(1883789683, v, 0); // pHYs
        BigEndianBytes.writeInt64(TypeCast.toUnsignedInt(width, 9), v, 4);
        BigEndianBytes.writeInt64(TypeCast.toUnsignedInt(height, 9), v, 8);
        v[12] = TypeCast.toByte(bitDepth, 9);
        return v;
    }
}
