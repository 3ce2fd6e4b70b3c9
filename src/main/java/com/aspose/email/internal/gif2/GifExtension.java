package com.aspose.email.internal.gif2;

import com.aspose.email.system.io.Stream;

/**
 * Base of the GIF extension blocks (introducer 0x21): each writes its own label and data.
 */
public abstract class GifExtension implements GifBlock
{
    @Override
    public abstract void write(Stream stream);
}
