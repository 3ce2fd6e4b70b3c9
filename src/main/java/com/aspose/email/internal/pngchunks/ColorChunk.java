/*
 * Holds one packed color, given through setColor, and serializes it in toBytes as a ten-byte body:
 * the type code at offset 0, then big-endian red, green and blue samples.
 */
package com.aspose.email.internal.pngchunks;

import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.internal.types.TypeCast;

public class ColorChunk extends com.aspose.email.internal.pngchunks.Chunk
{
    private int color;

    public int getColor()
    {
        return color;
    }

    public void setColor(int value)
    {
        color = value;
    }

    // Chunk type followed by three 16-bit samples; only their low bytes are set.
    @Override
    protected byte[] toBytes()
    {
        byte[] t = new byte[10];
        BigEndianBytes.writeInt64(1649100612, t, 0); // bKGD
        int c = getColor();
        // Each channel is masked to 0..255 before it is widened, so 0x00336699 gives the samples
        // 0x0033, 0x0066 and 0x0099.
        int r = TypeCast.toUnsignedShort(((c >> 16) & 255), 9);
        int g = TypeCast.toUnsignedShort(((c >> 8) & 255), 9);
        int b = TypeCast.toUnsignedShort((c & 255), 9);
        t[5] = TypeCast.toByte(r, 8);
        t[7] = TypeCast.toByte(g, 8);
        t[9] = TypeCast.toByte(b, 8);
        return t;
    }
}
