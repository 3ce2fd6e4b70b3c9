/*
 * Recognizes comment extension blocks (introducer 33, label 254) and turns them into
 * CommentExtension objects. read validates the two header bytes, gathers all following data
 * sub-blocks into one array and decodes it as ASCII text.
 */
package com.aspose.email.internal.gifreader;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.CommentExtension;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class CommentExtensionReader extends BlockReader
{
    @Override
    public boolean matches(OffsetStream stream) {

        if (stream == null) {
            throw new ArgumentNullException("streamContainer");
        }

        boolean result = false;
        byte[] bs = new byte[2];

        // Fewer than two bytes read means no match rather than an error.
        if (stream.read(bs) == 2) {
            result = (TypeCast.toInt(bs[0], 6) == TypeCast.toInt((byte) 33, 6)) && (TypeCast.toInt(bs[1], 6) == TypeCast.toInt((byte) 254, 6));
        }

        return result;
    }

    @Override
    public GifBlock read(OffsetStream stream, ColorPalette globalPalette) {
        byte[] bytes;

        if (TypeCast.toInt((bytes = GifStreamUtils.readBytes(stream, 2))[0], 6) != TypeCast.toInt((byte) 33, 6)) {
            throw new ImageFormatException("Extension introducer is unexpected for gif comment block.");
        }

        if (TypeCast.toInt(bytes[1], 6) != TypeCast.toInt((byte) 254, 6)) {
            throw new ImageFormatException("Extension label is unexpected for gif comment block.");
        }

        byte[] commentData = GifStreamUtils.readBlocks(stream);
        // The whole gathered payload is decoded at once; if readBlocks returns an empty array, the
        // comment is empty.
        String comment = Encoding.getASCII().getString(commentData, 0, commentData.length);
        return new CommentExtension(comment);
    }
}
