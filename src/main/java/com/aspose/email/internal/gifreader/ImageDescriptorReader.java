/*
 * Recognizes and reads a GIF image descriptor: matches tests one byte for the image separator 44,
 * and read parses the 10-byte descriptor, an optional local color table and the LZW minimum code
 * size. The compressed image data is not decoded here; its sub-blocks are only skipped and their
 * start offset is kept, so the GifImageFrame built on the same stream can read the pixels later.
 * Both methods advance the stream they are given.
 */
package com.aspose.email.internal.gifreader;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifImageFrame;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.GifFrame;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class ImageDescriptorReader extends BlockReader
{
    @Override
    public boolean matches(OffsetStream stream) {

        if (stream == null) {
            throw new ArgumentNullException("streamContainer");
        }

        // readByte consumes one byte, and any other value, including an end-of-stream result,
        // gives false.
        if (stream.readByte() == 44)
            return true;

        return false;
    }

    @Override
    public GifBlock read(OffsetStream stream, ColorPalette globalPalette) {
        byte[] bytes;

        if (TypeCast.toInt((bytes = GifStreamUtils.readBytes(stream, 10))[0], 6) != 44) {
            throw new ImageFormatException("Extension label is unexpected for image descriptor block.");
        }

        // Left, top, width and height are 16-bit fields at offsets 1, 3, 5 and 7, and byte 9 holds
        // the packed flags.
        int left = BitConverter.toUInt16(bytes, 1);
        int top = BitConverter.toUInt16(bytes, 3);
        int width = BitConverter.toUInt16(bytes, 5);
        int height = BitConverter.toUInt16(bytes, 7);
        byte packedFields = bytes[9];
        ColorPalette localPalette = null;

        // Bit 128 flags a local color table whose entry count is 2 shifted left by the low three
        // bits, so 0 gives 2 entries and 7 gives 256.
        if ((TypeCast.toInt(packedFields, 6) & 128) != 0) {
            localPalette = GifStreamUtils.readPalette(stream, 2 << (TypeCast.toInt(packedFields, 6) & 7));
        }

        byte lzwMinCodeSize = TypeCast.toByte(stream.readByte(), 9);

        long streamLen = stream.getLength();
        long imageDataStart, position;
        // imageDataStart points at the first sub-block size byte, just after the code-size byte,
        // and is the offset the image frame later reads from.
        position = imageDataStart = stream.getPosition();

        // Skip the image data sub-blocks up to the terminator or the end of the stream
        byte blockSize = 1;
        int nextByte;
        // blockSize starts at 1 only so the loop is entered; it stops after a zero-size terminator
        // or when readByte reports end of stream, and position tracks the offset of each size
        // byte.
        while (TypeCast.toInt(blockSize, 6) != 0 && (nextByte = stream.readByte()) >= 0) {

            long blockStart = position + 1L;
            blockSize = TypeCast.toByte(nextByte, 9);
            // The block end is clamped to the stream length, e.g. position 100, size 255 and
            // length 300 give blockStart 101 and 199 bytes, which differs from 255, so those 199
            // bytes are skipped and the loop stops at the truncated block.
            long blockEnd = MathUtil.min(blockStart + TypeCast.toLongChecked(blockSize, 6), streamLen);
            long bytesInBlock = blockEnd - blockStart;

            if (TypeCast.toInt(blockSize, 6) != bytesInBlock)
            {
                stream.seek(bytesInBlock, 1);
                break;
            }

            stream.seek(TypeCast.toLongChecked(blockSize, 6), 1);
            position = blockStart + TypeCast.toLongChecked(blockSize, 6);
        }

        GifFrame frame;
        // The palette is resolved from the local table and the global one, and bit 64 of the
        // packed field is the GIF interlace flag while bit 32 is the sort flag.
        GifImageFrame imageFrame =
                new GifImageFrame(stream, imageDataStart, (TypeCast.toInt(packedFields, 6) & 64) != 0, new Palette(GifFrame.resolvePalette(localPalette, globalPalette).getColors()), width, height, TypeCast.toInt(lzwMinCodeSize, 6));
        (frame = new GifFrame(imageFrame, left, top, width, height, localPalette, ((TypeCast.toInt(packedFields, 6) & 32) > 0), ((TypeCast.toInt(packedFields, 6) & 64) > 0), lzwMinCodeSize)).bindSource(stream);

        return frame;
    }
}
