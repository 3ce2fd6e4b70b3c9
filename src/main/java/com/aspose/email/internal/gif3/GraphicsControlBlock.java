/*
 * Holds a graphics control extension as a packed flags byte, a 16-bit delay and a transparent
 * color index, and writes it as a fixed 8-byte block. The packed byte is either taken as read from
 * a file (GraphicsControlReader passes it through unchanged) or built by pack from separate flags.
 * isTransparent and setTransparent read and toggle its lowest bit, and setTransparent reports a
 * real change through setModified.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.gif2.GifExtension;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 Graphics Control Extension block
*/
public class GraphicsControlBlock extends GifExtension
{
    private int delayTime;
    /**
     * Bit 0 is the transparency flag, bit 1 user input, and bits 2 to 4 the disposal method, as
     * laid out by pack.
     */
    private byte packedFields;
    private byte transparentColorIndex;

    public GraphicsControlBlock() {
    }

    public GraphicsControlBlock(byte packedFields, int delayTime, byte transparentColorIndex) {
        this.packedFields = packedFields;
        this.delayTime = delayTime;
        this.transparentColorIndex = transparentColorIndex;
    }

    public GraphicsControlBlock(int delayTime, boolean transparent, byte transparentColorIndex, boolean userInput, int disposalMethod) {
        this.packedFields = pack(transparent, userInput, disposalMethod);
        this.delayTime = delayTime;
        this.transparentColorIndex = transparentColorIndex;
    }

    public byte getTransparentColorIndex() {
        return transparentColorIndex;
    }

    public boolean isTransparent() {
        int bits;

        // Only bit 0 of the packed byte decides transparency; the other bits are ignored here.
        if ((bits = (TypeCast.toInt(packedFields, 6) & 1)) > 0) {
            return true;
        }

        return false;
    }

    public void setTransparent(boolean value) {
        byte newValue = packedFields;

        if (value) {
            newValue = ((byte)(TypeCast.toInt(newValue, 6) | 1));
        } else {
            newValue = ((byte)(TypeCast.toInt(newValue, 6) & 0xfe));
        }

        // Modified is flagged only when the bit actually changes, so setting the current value
        // does nothing; e.g. packed 9 with setTransparent(false) becomes 8 and marks the block
        // modified.
        if (TypeCast.toInt(packedFields, 6) != TypeCast.toInt(newValue, 6)) {

            packedFields = newValue;
            setModified(true);
        }
    }

    public static byte pack(boolean transparent, boolean userInput, int disposalMethod) {
        byte packedFields = 0;

        if (transparent) packedFields = 1;
        if (userInput) packedFields = ((byte)(TypeCast.toInt(packedFields, 6) | 2));

        byte safeDisposalMethod = ((byte)disposalMethod);

        // Disposal values above 7 do not fit in the three bits and are rejected; e.g. 8 throws.
        if (TypeCast.toInt(safeDisposalMethod, 6) > 7) {
            throw new ArgumentOutOfRangeException("disposalMethod", "The disposal method value is not supported.");
        }

        // Shifts the disposal method into bits 2 to 4 and merges it with the flag bits:
        // transparent true, user input false and disposal 2 give 1 | 8 = 9.
        packedFields = ((byte)(TypeCast.toInt(packedFields, 6) | TypeCast.toInt(TypeCast.toByte((TypeCast.toInt(safeDisposalMethod, 6) << 2), 9), 6)));
        return packedFields;
    }

    @Override
    public void write(Stream stream) {

        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        // Layout: introducer 33, label 249, block size 4, packed byte, two delay bytes, color
        // index and a zero terminator, 8 bytes in all, which is exactly what GraphicsControlReader
        // reads back.
        stream.writeByte(((byte) 33));
        stream.writeByte(((byte) 249));
        stream.writeByte(((byte) 4));
        stream.writeByte(packedFields);
        final byte[] bytes = BitConverter.getBytesUInt16(delayTime);
        stream.write(bytes, 0, bytes.length);
        stream.writeByte(transparentColorIndex);
        stream.writeByte(((byte) 0));
    }

    /**
     * Whether the block names a transparent color index.
     */
    public boolean hasTransparentColor() {
        return isTransparent();
    }
}
