/*
 * Recognizes graphics control extension blocks (introducer 33, label 249) and rebuilds
 * GraphicsControlBlock objects from them. read takes the fixed 8 bytes that
 * GraphicsControlBlock.write produces and checks the introducer, label, block size 4 and zero
 * terminator. It then passes the packed byte, delay and transparent index through unchanged.
 */
package com.aspose.email.internal.gifreader;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.GraphicsControlBlock;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class GraphicsControlReader extends BlockReader
{
    @Override
    public boolean matches(OffsetStream stream) {

        if (stream == null) {
            throw new ArgumentNullException("streamContainer");
        }

        boolean result = false;
        byte[] data = new byte[2];

        if (stream.read(data) == 2) {
            result = (TypeCast.toInt(data[0], 6) == 33) && (TypeCast.toInt(data[1], 6) == 249);
        }

        return result;
    }

    @Override
    public GifBlock read(OffsetStream stream, ColorPalette globalPalette) {
        byte[] data;

        // Layout: 0 introducer, 1 label, 2 block size, 3 packed fields, 4 and 5 delay, 6
        // transparent index, 7 terminator.
        if (TypeCast.toInt((data = GifStreamUtils.readBytes(stream, 8))[0], 6) != TypeCast.toInt((byte) 33, 6)) {
            throw new ImageFormatException("Extension introducer is unexpected for graphics control block.");
        }

        if (TypeCast.toInt(data[1], 6) != TypeCast.toInt((byte) 249, 6)) {
            throw new ImageFormatException("Extension label is unexpected for graphics control block.");
        }

        if (TypeCast.toInt(data[2], 6) != TypeCast.toInt((byte) 4, 6)) {
            throw new ImageFormatException("Extension block size is unexpected for graphics control block.");
        }

        // The terminator lies inside the same 8 bytes, so no sub-block reading is needed after
        // this block.
        if (TypeCast.toInt(data[7], 6) != 0) {
            throw new ImageFormatException("Extension block terminator value is unexpected for graphics control block.");
        }

        // Packed bits are kept as they are, so the disposal and user input flags round-trip
        // without being decoded here.
        byte packedFields = data[3];

        int delayTime = BitConverter.toUInt16(data, 4);

        byte transparentColorIndex = data[6];

        return new GraphicsControlBlock(packedFields, delayTime, transparentColorIndex);
    }
}
