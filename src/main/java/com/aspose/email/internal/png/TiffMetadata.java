/*
 * Wraps one frame of a TIFF image and exposes the frame and its directory as image I/O metadata.
 * The frame is taken from the document's frame array, or createDefault builds a new one. getAsTree
 * gives a standard-format tree whose only possible child is a Dimension node, worked out from the
 * directory's resolution rationals and unit. isReadOnly reports true, and mergeTree and reset
 * throw.
 */
package com.aspose.email.internal.png;

import com.aspose.email.internal.colorconvert2.ImageFrame;
import com.aspose.email.internal.colorconvert2.TiffImage;
import com.aspose.email.internal.imaging4.TiffDirectory;

import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.metadata.IIOMetadataNode;

import org.w3c.dom.Node;

/**
 * The image metadata of one frame of a TIFF document: its frame, with the image directory that
 * describes it, given as the standard image I/O metadata tree as well.
 */
public class TiffMetadata extends IIOMetadata
{
    private final ImageFrame frame;

    public TiffMetadata(TiffImage document, int imageIndex)
    {
        super(true, null, null, null, null);
        // The index is not checked here. A value outside the frame array throws
        // ArrayIndexOutOfBoundsException from the array access.
        this.frame = document.getFrames()[imageIndex];
    }

    private TiffMetadata(ImageFrame frame)
    {
        super(true, null, null, null, null);
        this.frame = frame;
    }

    /**
     * Gets the metadata of a new one-pixel RGB frame with LZW compression.
     */
    public static TiffMetadata createDefault()
    {
        // Each call builds its own directory and frame, so default metadata objects never share
        // state.
        return new TiffMetadata(new ImageFrame(new TiffDirectory(2), 1, 1));
    }

    public ImageFrame getFrame()
    {
        return frame;
    }

    public TiffDirectory getDirectory()
    {
        return frame.getDirectory();
    }

    @Override
    public boolean isReadOnly()
    {
        return true;
    }

    @Override
    public Node getAsTree(String formatName)
    {
        if (!IIOMetadataFormatImpl.standardMetadataFormatName.equals(formatName))
            throw new IllegalArgumentException("Unsupported metadata format: " + formatName);
        IIOMetadataNode root = new IIOMetadataNode(IIOMetadataFormatImpl.standardMetadataFormatName);
        TiffDirectory directory = getDirectory();
        if (directory.getXResolution() != null && directory.getYResolution() != null
                && directory.getXResolution().getDenominator() != 0 && directory.getYResolution().getDenominator() != 0)
        {
            // ResolutionUnit 3 is centimeters; 2 (and no unit) inches.
            double perMm = directory.getResolutionUnit() == 3 ? 10.0 : 25.4;
            IIOMetadataNode dimension = new IIOMetadataNode("Dimension");
            IIOMetadataNode h = new IIOMetadataNode("HorizontalPixelSize");
            // Pixel size in millimeters is the unit length in mm divided by the resolution. For
            // example, 300 per inch gives 25.4 / 300, about 0.084667 mm, and 118 per centimeter
            // gives 10 / 118, about 0.084746 mm.
            h.setAttribute("value", Float.toString((float)(perMm / directory.getXResolution().toDouble())));
            IIOMetadataNode v = new IIOMetadataNode("VerticalPixelSize");
            v.setAttribute("value", Float.toString((float)(perMm / directory.getYResolution().toDouble())));
            dimension.appendChild(h);
            dimension.appendChild(v);
            root.appendChild(dimension);
        }
        return root;
    }

    @Override
    public void mergeTree(String formatName, Node root) throws IIOInvalidTreeException
    {
        throw new IllegalStateException("The metadata is read-only.");
    }

    @Override
    public void reset()
    {
        throw new IllegalStateException("The metadata is read-only.");
    }
}
