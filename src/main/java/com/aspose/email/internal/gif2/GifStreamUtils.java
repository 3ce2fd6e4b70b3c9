/*
 * Reads and writes the byte-level parts of a GIF stream: color tables as packed RGB triples,
 * fixed-size byte runs, and data sub-blocks, each prefixed by its length and ended by a zero byte.
 * A short read of a palette, a byte run or a sub-block payload throws ImageFormatException.
 */
package com.aspose.email.internal.gif2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.geometry.ColorUtils;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

public class GifStreamUtils {
    public static ColorPalette readPalette(OffsetStream stream, int palSize) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        } else if (palSize <= 0) {
            throw new NotSupportedException("palSize");
        } else {
            // Each entry takes three bytes (red, green, blue), so 256 entries need 768 bytes.
            int size = 3 * palSize;
            int[] pixels = ArrayFactory.createArray(palSize);
            byte[] paletteData = new byte[size];
            if (size != stream.read(paletteData)) {
                throw new ImageFormatException("Cannot load palette. Not enough bytes to read from the stream.");
            } else {
                for (int i = 0; i < palSize; ++i) {
                    pixels[i] = ColorUtils.toArgb(ColorUtils.createColor(paletteData[3 * i] & 255, paletteData[3 * i + 1] & 255, paletteData[3 * i + 2] & 255));
                }

                return new Palette(pixels);
            }
        }
    }

    public static void writePalette(OffsetStream stream, ColorPalette pal) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        } else if (pal == null) {
            throw new ArgumentNullException("palette");
        } else {
            int[] colors = pal.getColors();
            byte[] buffer = new byte[colors.length * 3];
            int j = 0;

            for (int i = 0; i < colors.length; ++i) {
                int color = colors[i];
                // The shifts keep the red, green and blue bytes and drop alpha, so 0xFF102030
                // writes 0x10, 0x20, 0x30.
                byte red = (byte) (color >> 16);
                byte green = (byte) (color >> 8);
                byte blue = (byte) color;
                buffer[j++] = red;
                buffer[j++] = green;
                buffer[j++] = blue;
            }

            stream.write(buffer);
        }
    }

    /**
     * Writes a color table, the same as writePalette.
     */
    public static void writeColorTable(OffsetStream stream, ColorPalette pal) {
        writePalette(stream, pal);
    }

    public static byte[] readBytes(OffsetStream streamContainer, int size) {
        if (streamContainer == null) {
            throw new ArgumentNullException("streamContainer");
        } else {
            byte[] data = new byte[size];
            if (streamContainer.read(data) != size) {
                throw new ImageFormatException("Cannot load data. There is not enough bytes to read from stream.");
            } else {
                return data;
            }
        }
    }

    public static void writeSubBlocks(byte[] data, Stream stream) {
        int offset;
        if (data != null) {
            // Splits the data into chunks of at most 255 bytes, each preceded by its length, so
            // 600 bytes give chunks of 255, 255 and 90. Null or empty data writes only the
            // terminator.
            for (offset = 0; offset < Array.boxing(data).getLength(); offset += 255) {
                int length = MathUtil.min(255, Array.boxing(data).getLength() - offset);
                stream.writeByte((byte) length);
                stream.write(data, offset, length);
            }
        }

        // Block terminator
        stream.writeByte((byte) 0);
    }

    public static byte[] readBlocks(OffsetStream stream) {
        // Reads the base stream at its own position, not through the offset wrapper.
        return readBlocksFromStream(stream.getBaseStream());
    }

    public static byte[] readBlocksFromStream(Stream stream) {
        long startPosition = stream.getPosition();
        int currentBlockSize = stream.readByte();

        // First pass: sum the sizes of all sub-blocks up to the terminator
        int totalSize = 0;
        while (currentBlockSize != 0) {
            totalSize += currentBlockSize;
            // Skips each payload relative to the current position (origin 1) to reach the next
            // length byte; lengths 3, 2, 0 give a total of 5.
            stream.seek(currentBlockSize, 1);
            if ((currentBlockSize = stream.readByte()) == -1) {
                // Reaching the end of the stream before a terminator returns a one-byte array
                // holding 0 instead of throwing.
                return new byte[]{0};
            }
        }

        byte[] result = new byte[totalSize];
        // In the second pass, goes back to the first length byte and copies each payload into
        // result back to back.
        stream.seek(startPosition, 0);

        int readed;
        for (int offset = 0; offset < totalSize; offset += readed) {
            readed = stream.readByte();
            if (stream.read(result, offset, readed) != readed) {
                throw new ImageFormatException("Cannot load application data. There is not enough bytes to read from stream.");
            }
        }

        // Consumes the terminator, so the stream is left just after the block.
        stream.readByte();
        return result;
    }
}
