/*
 * Recognizes and parses a GIF application extension block from an OffsetStream. matches reads two
 * bytes and tests them for the extension introducer 33 followed by the application label 255. read
 * consumes the fixed 14-byte header and validates it. It then gathers the data sub-blocks into an
 * ApplicationExtension.
 */
package com.aspose.email.internal.gifreader;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.ApplicationExtension;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class ApplicationExtensionReader extends BlockReader
{
    @Override
    public boolean matches(OffsetStream stream) {

        if (stream == null) {
            throw new ArgumentNullException("streamContainer");
        }

        boolean result = false;
        byte[] bs = new byte[2];

        // A short read, with fewer than two bytes left, yields false rather than an exception; the
        // bytes read are consumed either way.
        if (stream.read(bs) == 2) {
            result = (TypeCast.toInt(bs[0], 6) == TypeCast.toInt((byte) 33, 6)) && (TypeCast.toInt(bs[1], 6) == TypeCast.toInt((byte) 255, 6));
        }

        return result;
    }

    @Override
    public GifBlock read(OffsetStream stream, ColorPalette globalPalette) {
        byte[] bytes;

        // The 14 bytes are the introducer, the label, the block-size byte, then 11 bytes of
        // identifier and authentication code.
        if (TypeCast.toInt((bytes = GifStreamUtils.readBytes(stream, 14))[0], 6) != TypeCast.toInt((byte) 33, 6)) {
            throw new ImageFormatException("Extension introducer is unexpected for gif application extension block.");
        }

        if (TypeCast.toInt(bytes[1], 6) != TypeCast.toInt((byte) 255, 6)) {
            throw new ImageFormatException("Extension label is unexpected for gif application extension block.");
        }

        int blockSize = 0;
        // A block size other than 11 is accepted only when those 11 bytes spell ICCRGBG1012 and
        // the size is above 11; the surplus is skipped from the current position, e.g. size 13
        // skips 2 bytes.
        if ((blockSize = TypeCast.toInt(bytes[2], 6)) != TypeCast.toInt((byte) 11, 6)) {

            String applicationSignature;

            if (!(applicationSignature = Encoding.getASCII().getString(bytes, 3, 11)).equals("ICCRGBG1012") || blockSize <= 11) {
                throw new ImageFormatException("Block size is incorrect for gif application extension block.");
            } else {
                // Skip the header bytes beyond the standard 11
                stream.seek(((blockSize - 11)), 1);
            }
        }

        // Bytes 3 to 10 give the 8-character identifier and bytes 11 to 13 the 3-byte
        // authentication code.
        String appIdentifier = Encoding.getASCII().getString(bytes, 3, 8);

        byte[] appAuthCode = new byte[3];
        Array.copy(Array.boxing(bytes), 11, Array.boxing(appAuthCode), 0, 3);

        // The following data sub-blocks, up to their terminator, are read as one byte array.
        byte[] applicationData = GifStreamUtils.readBlocks(stream);

        return new ApplicationExtension(appIdentifier, appAuthCode, applicationData);
    }
}
