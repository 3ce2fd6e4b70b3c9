/*
 * Recognizes plain text extension blocks (introducer 33, label 1) and rebuilds PlainTextBlock
 * objects, mirroring PlainTextBlock.write. read takes the fixed PlainTextBlock.blockSize bytes and
 * checks the introducer, label and body size of 12. It unpacks the grid geometry, cell size and
 * color indexes, then reads the text that follows as data sub-blocks.
 */
package com.aspose.email.internal.gifreader;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.PlainTextBlock;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class PlainTextReader extends BlockReader
{
    @Override
    public boolean matches(OffsetStream stream) {

        if (stream == null) {
            throw new ArgumentNullException("streamContainer");
        }

        boolean result = false;
        byte[] bs = new byte[2];

        // Both bytes are needed; a stream with fewer than two bytes left does not match.
        if (stream.read(bs) == 2) {
            result = (TypeCast.toInt(bs[0], 6) == TypeCast.toInt((byte) 33, 6)) && (TypeCast.toInt(bs[1], 6) == TypeCast.toInt((byte) 1, 6));
        }

        return result;
    }

    @Override
    public GifBlock read(OffsetStream stream, ColorPalette globalPalette) {

        byte[] bytes;
        // Reads 15 bytes: 0 introducer, 1 label, 2 size, 3 to 10 left, top, width and height, 11
        // to 14 cell width, cell height, foreground and background.
        if (TypeCast.toInt((bytes = GifStreamUtils.readBytes(stream, TypeCast.toInt(PlainTextBlock.blockSize, 6)))[0], 6) != TypeCast.toInt((byte) 33, 6)) {
            throw new ImageFormatException("Extension introducer is unexpected for plain text extension block.");
        }

        if (TypeCast.toInt(bytes[1], 6) != TypeCast.toInt((byte) 1, 6)) {
            throw new ImageFormatException("Extension label is unexpected for plain text extension block.");
        }

        // Any body size other than 12 is rejected, because the fixed offsets below assume exactly
        // 12 bytes.
        if (TypeCast.toInt(bytes[2], 6) != TypeCast.toInt((byte) 12, 6)) {
            throw new ImageFormatException("Extension block size is unexpected for plain text extension block.");
        }

        int left = BitConverter.toUInt16(bytes, 3);

        int top = BitConverter.toUInt16(bytes, 5);

        int width = BitConverter.toUInt16(bytes, 7);

        int height = BitConverter.toUInt16(bytes, 9);

        byte cellWidth = bytes[11];

        byte cellHeight = bytes[12];

        byte foregroundIndex = bytes[13];

        byte backgroundIndex = bytes[14];

        // Text sub-blocks start right after the 15 fixed bytes, so the stream must not be moved
        // between the two reads.
        byte[] text = GifStreamUtils.readBlocks(stream);

        return new PlainTextBlock(left, top, width, height, cellWidth, cellHeight, foregroundIndex, backgroundIndex, text);
    }
}
