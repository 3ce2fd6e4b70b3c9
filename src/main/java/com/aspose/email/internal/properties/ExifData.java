package com.aspose.email.internal.properties;

/// <summary>
/// The EXIF metadata of a JPEG image: TIFF tags in the main, EXIF and GPS directories, written
/// as the payload of the APP1 segment.
/// </summary>
public class ExifData extends TiffWriter
{
    /// <summary>
    /// Gets the EXIF payload: a TIFF header followed by the directories.
    /// </summary>
    public byte[] toByteArray()
    {
        return toBytes();
    }
}
