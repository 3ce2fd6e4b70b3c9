package com.aspose.email.internal.metadata;

import com.aspose.email.internal.properties.ExtraTagSet;

/// <summary>
/// The EXIF and GPS tags read with a TIFF frame, and the byte order of the file they came from.
/// </summary>
public class ImageProperties extends ExtraTagSet
{
    private boolean arrayStream;

    /// <summary>
    /// Gets whether the tags were read from a big-endian (Motorola order) stream.
    /// </summary>
    public boolean isArrayStream()
    {
        return arrayStream;
    }

    /// <summary>
    /// Sets whether the tags were read from a big-endian (Motorola order) stream.
    /// </summary>
    public void setArrayStream(boolean value)
    {
        arrayStream = value;
    }
}
