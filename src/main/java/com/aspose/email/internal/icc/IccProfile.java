package com.aspose.email.internal.icc;

import com.aspose.email.system.io.Stream;

/**
 * The data of one ICC profile, held as a stream.
 */
public class IccProfile
{
    private final Stream stream;

    public IccProfile(Stream stream)
    {
        this.stream = stream;
    }

    /**
     * Gets the profile stream, positioned at the profile start.
     */
    public Stream getStream()
    {
        if (stream.canSeek())
        {
            stream.setPosition(0);
        }
        return stream;
    }

    public Stream getData()
    {
        return getStream();
    }

    public Stream toStream()
    {
        return getStream();
    }
}
