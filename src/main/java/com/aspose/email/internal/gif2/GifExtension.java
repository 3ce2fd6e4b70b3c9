package com.aspose.email.internal.gif2;

import com.aspose.email.system.io.Stream;

/**
 * Base of the GIF extension blocks (introducer 0x21): each writes its own label and data, and
 * tells whether it was changed since it was read.
 */
public abstract class GifExtension implements GifBlock
{
    private boolean modified;

    @Override
    public abstract void write(Stream stream);

    /**
     * Writes the block, the same as write.
     */
    public void save(Stream stream)
    {
        write(stream);
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean value)
    {
        this.modified = value;
    }
}
