package com.aspose.email.internal.tiffcodec;

import com.aspose.email.internal.colorconvert2.TiffImage;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.jpeg5.TiffReader;
import com.aspose.email.system.io.Stream;

/**
 * Reads a TIFF document (its header and every image directory) from a stream.
 */
public final class TiffLoader
{
    private TiffLoader()
    {
    }

    /**
     * Reads the document at the start of the stream, with strict reading of the directories.
     */
    public static TiffImage load(Stream stream)
    {
        return (TiffImage)new TiffReader().load(new OffsetStream(stream), null);
    }
}
