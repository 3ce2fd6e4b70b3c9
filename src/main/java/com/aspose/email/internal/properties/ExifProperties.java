package com.aspose.email.internal.properties;

/// <summary>
/// EXIF metadata read from an image, remembering the byte order of the data it was read from.
/// </summary>
public class ExifProperties extends ExifData
{
    private boolean arrayBacked;

    /// <summary>
    /// Gets whether the tags were read from a big-endian (Motorola order) stream.
    /// </summary>
    public boolean isArrayBacked()
    {
        return arrayBacked;
    }

    /// <summary>
    /// Sets whether the tags were read from a big-endian (Motorola order) stream.
    /// </summary>
    public void setArrayBacked(boolean value)
    {
        arrayBacked = value;
    }
}
