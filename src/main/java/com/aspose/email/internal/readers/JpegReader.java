/*
 * Wraps another JPEG ImageReader found through ImageIO, forwarding input, image count, sizes,
 * metadata and disposal to it. setInput must be called before reading, since it hands the input to
 * both this reader and the wrapped one. The constructor takes the first registered JPEG reader
 * that is not a JpegReader and throws IllegalStateException if there is none.
 */
package com.aspose.email.internal.readers;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;

/**
 * A JPEG reader that always offers a single image type, 3-byte BGR (BufferedImage type 5), so
 * decoded JPEGs come out as plain RGB images. Decoding is done by the JDK's JPEG reader, found
 * through ImageIO.
 */
public class JpegReader extends ImageReader
{
    private final ImageReader jpegReader;

    public JpegReader()
    {
        this(null);
    }

    public JpegReader(ImageReaderSpi originatingProvider)
    {
        super(originatingProvider);
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("jpeg");
        ImageReader found = null;
        while (readers.hasNext())
        {
            ImageReader r = readers.next();
            // Skipping instances of this class keeps a registered JpegReader from wrapping another
            // copy of itself.
            if (!(r instanceof JpegReader))
            {
                found = r;
                break;
            }
        }
        if (found == null)
        {
            throw new IllegalStateException("No JPEG image reader is available");
        }
        jpegReader = found;
    }

    @Override
    public void setInput(Object input, boolean seekForwardOnly, boolean ignoreMetadata)
    {
        super.setInput(input, seekForwardOnly, ignoreMetadata);
        // Both readers get the input: the superclass keeps getInput and related state consistent,
        // and the wrapped reader does the decoding.
        jpegReader.setInput(input, seekForwardOnly, ignoreMetadata);
    }

    @Override
    public int getNumImages(boolean allowSearch) throws IOException
    {
        return jpegReader.getNumImages(allowSearch);
    }

    @Override
    public int getWidth(int imageIndex) throws IOException
    {
        return jpegReader.getWidth(imageIndex);
    }

    @Override
    public int getHeight(int imageIndex) throws IOException
    {
        return jpegReader.getHeight(imageIndex);
    }

    @Override
    public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex)
    {
        ArrayList<ImageTypeSpecifier> types = new ArrayList<ImageTypeSpecifier>(1);
        // The list is the same for every index and is not checked against the image's actual
        // colour space.
        types.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
        return types.iterator();
    }

    @Override
    public IIOMetadata getStreamMetadata() throws IOException
    {
        return jpegReader.getStreamMetadata();
    }

    @Override
    public IIOMetadata getImageMetadata(int imageIndex) throws IOException
    {
        return jpegReader.getImageMetadata(imageIndex);
    }

    @Override
    public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException
    {
        // With no param the wrapped reader's default is used; a param passed by the caller is
        // changed in place when its destination type is set.
        ImageReadParam p = param != null ? param : jpegReader.getDefaultReadParam();
        // The type is set only when the caller chose neither a destination nor a type, so explicit
        // choices are kept.
        if (p.getDestination() == null && p.getDestinationType() == null)
        {
            p.setDestinationType(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
        }
        try
        {
            return jpegReader.read(imageIndex, p);
        }
        catch (javax.imageio.IIOException e)
        {
            // Images whose color space cannot be mapped to BGR (CMYK, for example) are read in
            // their own type.
            p.setDestinationType(null);
            // This retry has no catch, so a second failure reaches the caller, and the caller's
            // param keeps the cleared destination type.
            return jpegReader.read(imageIndex, p);
        }
    }

    @Override
    public void dispose()
    {
        // The wrapped reader is released first, then this reader's own state.
        jpegReader.dispose();
        super.dispose();
    }
}
