/*
 * Holds the GIF signature and logical screen descriptor: a six-byte signature and version, the
 * screen width and height, a packed flags byte, the background color index and the aspect ratio.
 * read checks the signature and parses the next seven bytes into a new instance. The palette
 * accessors get and set bit fields of the flags byte, and write serialises all thirteen bytes at
 * the start of the stream. The palette setters set the modified flag when they change the flags,
 * and write clears it.
 */
package com.aspose.email.internal.gif2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.giferrors.GifFormatException;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class GifHeader {
    private final byte[] signature;
    private final byte[] version;
    private int width;
    private int height;
    private byte flags;
    private byte backgroundIndex;
    private byte aspectRatio;
    private boolean modified;

    public GifHeader(int width, int height, byte bitFields, byte backgroundColor, byte aspectRatio) {
        // Defaults the signature and version to GIF89a.
        this(new byte[]{'G', 'I', 'F', '8', '9', 'a'}, width, height, bitFields, backgroundColor, aspectRatio);
    }

    public GifHeader(byte[] formatVersion, int width, int height, byte bitFields, byte backgroundColor, byte aspectRatio) {
        if (formatVersion == null) {
            throw new ArgumentNullException("formatVersion");
        } else if (formatVersion.length != 6) {
            throw new ArgumentOutOfRangeException("formatVersion", "Expected exactly 6 bytes.");
        } else {
            this.signature = new byte[3];
            this.version = new byte[3];
            // Splits the six bytes into a three-byte signature and a three-byte version, so GIF89a
            // gives GIF and 89a.
            Array.copy(Array.boxing(formatVersion), Array.boxing(this.signature), 3);
            Array.copy(Array.boxing(formatVersion), 3, Array.boxing(this.version), 0, 3);
            this.width = width;
            this.height = height;
            this.flags = bitFields;
            this.backgroundIndex = backgroundColor;
            this.aspectRatio = aspectRatio;
        }
    }

    public byte getBackgroundIndex() {
        return this.backgroundIndex;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean hasGlobalPalette() {
        // Bit 7 of the flags byte (value 128) marks a global palette.
        return (TypeCast.toInt(this.flags, 6) & 128) != 0;
    }

    public void setGlobalPalette(boolean value) {
        // When the bit already has the requested value, neither the flags nor the modified flag
        // change.
        if (value != this.hasGlobalPalette()) {
            if (value) {
                this.flags = (byte) (TypeCast.toInt(this.flags, 6) | 128);
            } else {
                this.flags = (byte) (TypeCast.toInt(this.flags, 6) & 127);
            }

            this.modified = true;
        }

    }

    public int getPaletteSize() {
        // The low three bits n give a size of 2 << n, so n = 0 means 2 entries and n = 7 means
        // 256.
        return 2 << (TypeCast.toInt(this.flags, 6) & 7);
    }

    public void setPaletteSize(int value) {
        if (value != this.getPaletteSize()) {
            // The low three bits hold log2(size) - 1
            byte palSize;
            // Counts halvings until the value falls to 3 or below: 256 stores 7 and 16 stores 3. A
            // size that is not a power of two rounds down, so 100 stores 5, which reads back as
            // 64.
            for (palSize = 0; value > 3; ++palSize) {
                value >>= 1;
            }

            // Clears bits 0 to 2 (mask 248) before ORing in the new size, so the other flag bits
            // survive.
            this.flags = (byte) (TypeCast.toInt(this.flags, 6) & 248);
            this.flags = (byte) (TypeCast.toInt(this.flags, 6) | TypeCast.toInt(palSize, 6));
            this.modified = true;
        }

    }

    /**
     * Builds a flags byte from its parts. Bits 0 to 2 hold the size code, computed as in
     * setPaletteSize; bit 3 holds the sorted flag, bits 4 to 6 the color resolution and bit 7 the
     * global palette flag.
     */
    public static byte packFlags(int paletteSize, boolean hasGlobalPalette, boolean isSorted, byte colorResolution) {
        byte sizeBits;
        for (sizeBits = 0; paletteSize > 3; ++sizeBits) {
            paletteSize >>= 1;
        }

        byte packed = sizeBits;
        if (isSorted) {
            packed = (byte) (TypeCast.toInt(packed, 6) | 8);
        }

        // A color resolution above 7 cannot fit in bits 4 to 6, so it is rejected.
        if (TypeCast.toInt(colorResolution, 6) > 7) {
            throw new ArgumentOutOfRangeException("colorResolution", "The color resolution must be in 0-7 range.");
        } else {
            packed = (byte) (TypeCast.toInt(packed, 6) | TypeCast.toInt(TypeCast.toByte(Integer.valueOf(TypeCast.toInt(colorResolution, 6) << 4), 9), 6));
            if (hasGlobalPalette) {
                packed = (byte) (TypeCast.toInt(packed, 6) | 128);
            }

            return packed;
        }
    }

    public void write(OffsetStream stream) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        } else {
            // Always writes from position 0 of the stream, because the header opens the GIF data.
            stream.setPosition(0L);
            stream.write(this.signature);
            stream.write(this.version);
            // Width and height are written as two-byte unsigned values, the same form read parses
            // them from.
            stream.write(BitConverter.getBytesUInt16(this.width));
            stream.write(BitConverter.getBytesUInt16(this.height));
            stream.writeByte(this.flags);
            stream.writeByte(this.backgroundIndex);
            stream.writeByte(this.aspectRatio);
            this.modified = false;
        }
    }

    /**
     * With ignoreErrors true, each failure returns null instead of throwing. The stream is rewound
     * first, so the header is always read from its start.
     */
    public static GifHeader read(OffsetStream stream, boolean ignoreErrors) {
        stream.rewind();
        GifHeader ds = null;
        byte[] buffer = new byte[6];
        int readed;
        if ((readed = stream.read(buffer)) == 6) {
            // Accepts the "GIF89a" and "GIF87a" signatures
            if (TypeCast.toInt(buffer[0], 6) == 71 && TypeCast.toInt(buffer[1], 6) == 73 && TypeCast.toInt(buffer[2], 6) == 70 && TypeCast.toInt(buffer[3], 6) == 56 && (TypeCast.toInt(buffer[4], 6) == 57 || TypeCast.toInt(buffer[4], 6) == 55) && TypeCast.toInt(buffer[5], 6) == 97) {
                byte[] buff = new byte[7];
                // The seven bytes after the signature are the width (bytes 0-1), the height (bytes
                // 2-3), the flags, the background index and the aspect ratio.
                if ((readed = stream.read(buff)) == 7) {
                    int width = BitConverter.toUInt16(buff, 0);
                    int height = BitConverter.toUInt16(buff, 2);
                    byte flags = buff[4];
                    byte backgroundColor = buff[5];
                    byte aspectRatio = buff[6];
                    ds = new GifHeader(buffer, width, height, flags, backgroundColor, aspectRatio);
                } else if (!ignoreErrors) {
                    String message = StringFormatter.format("Cannot deserialize dat from stream. There is not enough bytes to read from. Expected: {0} bytes but loaded: {1} bytes", new Object[]{TypeCast.boxInt(7), TypeCast.boxInt(readed)});
                    throw new GifFormatException(message);
                }
            } else if (!ignoreErrors) {
                throw new GifFormatException("The GIF version is not supported.");
            }
        } else if (!ignoreErrors) {
            String message = StringFormatter.format("Cannot deserialize data from stream. There is not enough bytes to read from. Expected: {0} bytes but loaded: {1} bytes", new Object[]{TypeCast.boxInt(6), TypeCast.boxInt(readed)});
            throw new GifFormatException(message);
        }

        return ds;
    }

    /**
     * Packs the screen descriptor flags, the same as packFlags.
     */
    public static byte composeFlags(int paletteSize, boolean hasGlobalPalette, boolean isSorted, byte colorResolution) {
        return packFlags(paletteSize, hasGlobalPalette, isSorted, colorResolution);
    }

    /**
     * Writes the header and logical screen descriptor, the same as write.
     */
    public void save(OffsetStream stream) {
        write(stream);
    }
}
