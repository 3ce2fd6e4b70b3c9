/*
 * Serializes the palette given at construction as the type code followed by red, green and blue
 * bytes for each entry. A 16-entry palette gives 4 + 48 = 52 bytes, and the alpha in each packed
 * color is dropped.
 */
package com.aspose.email.internal.pngchunks;

import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.internal.types.TypeCast;

public class PaletteChunk extends com.aspose.email.internal.pngchunks.DataBlock
{
    private com.aspose.email.internal.imaging.ColorPalette palette;

    public PaletteChunk(com.aspose.email.internal.imaging.ColorPalette value)
    {
        palette = value;
    }

    @Override
    protected byte[] toBytes()
    {
        byte[] r = new byte[4 + palette.getSize() * 3];
        BigEndianBytes.writeInt64(1347179589, r, 0); // PLTE
        // s starts after the four-byte type code and advances three per entry. Colors beyond
        // getSize are never read.
        for (int i = 0, s = 4; i < palette.getSize(); i++) 
        {
            int color = palette.getColors()[i];
            byte red = TypeCast.toByte((color >> 16) & 255, 9);
            byte green = TypeCast.toByte((color >> 8) & 255, 9);
            byte blue = TypeCast.toByte(color & 255, 9);
            r[s++] = red;
            r[s++] = green;
            r[s++] = blue;
        }
        return r;
    }
}
