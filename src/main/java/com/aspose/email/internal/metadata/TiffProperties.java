package com.aspose.email.internal.metadata;

import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.properties.ExifProperties;

/// <summary>
/// EXIF metadata read from the TIFF structure of an APP1 segment, with the thumbnail image
/// written after the directories (none when null).
/// </summary>
public class TiffProperties extends ExifProperties
{
    /// <summary>
    /// Sets the image whose data follows the directories when the metadata is written.
    /// </summary>
    public void setImageSource(ImageBase value)
    {
        setByteOrder(value);
    }
}
