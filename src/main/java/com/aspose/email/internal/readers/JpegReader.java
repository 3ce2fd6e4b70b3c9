package com.aspose.email.internal.readers;

import com.sun.imageio.plugins.jpeg.JPEGImageReader;

import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageTypeSpecifier;

/**
 * Reports a single image type, BufferedImage type 5 (3-byte BGR), whatever the stream contains.
 */
public class JpegReader extends JPEGImageReader
{
    public Iterator getImageTypes(int imageIndex)
    {
        ArrayList types;
        (types = new ArrayList(1)).add(ImageTypeSpecifier.createFromBufferedImageType(5));
        return types.iterator();
    }
}
