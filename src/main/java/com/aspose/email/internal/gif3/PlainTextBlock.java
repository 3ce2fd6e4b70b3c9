/*
 * Holds a plain text extension (text grid position and size, character cell size, foreground and
 * background color indexes, and the text bytes) and writes it as a GIF extension block. The fixed
 * part written before the text is blockSize bytes long, and PlainTextReader reads that many bytes
 * to get it back.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.gif2.GifExtension;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 Extension block for the PlainText data.
*/
public class PlainTextBlock extends GifExtension
{
    /**
     * 15 bytes: introducer, label and size byte, then the 12-byte body of four 16-bit values and
     * four single bytes.
     */
    public final static byte blockSize = ((byte)(TypeCast.toInt((byte)12, 6) + 3));

    private int left;
    private int top;
    private int width;
    private int height;
    private byte cellWidth;
    private byte cellHeight;
    private byte foregroundIndex;
    private byte backgroundIndex;
    /**
     * Defaults to the single byte 32, so a block built with the no-argument constructor still has
     * text to write.
     */
    private byte[] text = new byte[]{((byte) 32)};

    public PlainTextBlock() {
    }

    public PlainTextBlock(int left, int top, int width, int height, byte cellWidth, byte cellHeight, byte foregroundIndex, byte backgroundIndex, byte[] text) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.foregroundIndex = foregroundIndex;
        this.backgroundIndex = backgroundIndex;
        this.text = text;
    }

    @Override
    public void write(Stream stream) {

        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        stream.writeByte(((byte) 33));
        stream.writeByte(((byte) 1));
        // Body size 12 is four two-byte fields (8 bytes) plus four one-byte fields.
        stream.writeByte(((byte) 12));
        stream.write(BitConverter.getBytesUInt16(left), 0, 2);
        stream.write(BitConverter.getBytesUInt16(top), 0, 2);
        stream.write(BitConverter.getBytesUInt16(width), 0, 2);
        stream.write(BitConverter.getBytesUInt16(height), 0, 2);
        stream.writeByte(cellWidth);
        stream.writeByte(cellHeight);
        stream.writeByte(foregroundIndex);
        stream.writeByte(backgroundIndex);
        // Text follows the fixed 15 bytes as data sub-blocks.
        GifStreamUtils.writeSubBlocks(text, stream);
    }
}
