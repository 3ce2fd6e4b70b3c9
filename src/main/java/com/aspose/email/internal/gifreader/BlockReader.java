package com.aspose.email.internal.gifreader;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.imaging.ColorPalette;

/**
 * Reads one kind of GIF block: tells whether the stream is at a block of its kind and reads it.
 */
public abstract class BlockReader
{
    /**
     * Whether the bytes at the stream position start a block of this reader's kind; may consume
     * bytes.
     */
    public abstract boolean matches(OffsetStream stream);

    /**
     * Reads the block at the stream position; globalPalette is the screen's color table, if any.
     */
    public abstract GifBlock read(OffsetStream stream, ColorPalette globalPalette);

    public GifBlock decodeBlock(OffsetStream stream, ColorPalette globalPalette)
    {
        return read(stream, globalPalette);
    }
}
