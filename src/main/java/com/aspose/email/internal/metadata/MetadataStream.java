package com.aspose.email.internal.metadata;

import com.aspose.email.system.io.Stream;

/**
 * A stream of metadata collected while an image is read (the ICC profile bytes gathered from a
 * JPEG's APP2 segments, for one), positioned at its start.
 */
public class MetadataStream
{
    private final Stream stream;

    public MetadataStream(Stream stream)
    {
        this.stream = stream;
    }

    /**
     * Gets the stream holding the metadata bytes.
     */
    public Stream getStream()
    {
        return stream;
    }
}
