/*
 * Exposes decoded PNG chunk data through the image I/O metadata API. Every value is read from the
 * PngChunks object given at construction, so the accessors simply pass through to it. getAsTree
 * builds a standard-format tree with a Chroma color-space node, and adds a Dimension node only
 * when both resolutions are known. isReadOnly reports true, and both mergeTree and reset throw.
 */
package com.aspose.email.internal.png;

import com.aspose.email.internal.pngchunks.PngPalette;

import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.metadata.IIOMetadataNode;

import org.w3c.dom.Node;

/**
 * The read-only image metadata of a decoded PNG image: header, palette, transparency and
 * resolution, also given as the standard image I/O metadata tree.
 */
public class PngMetadata extends IIOMetadata
{
    private final PngChunks chunks;

    public PngMetadata(PngChunks chunks)
    {
        // The first argument says the standard format is supported, and the nulls declare no
        // native or extra formats. getAsTree therefore accepts only the standard format name.
        super(true, null, null, null, null);
        this.chunks = chunks;
    }

    public PngHeader getHeader()
    {
        return chunks.getHeader();
    }

    public PngPalette getPalette()
    {
        return chunks.getPalette();
    }

    public PngTransparency getTransparency()
    {
        return chunks.getTransparency();
    }

    /** Gets the resolution in dots per inch {x, y}, {0, 0} when unknown. */
    public double[] getResolution()
    {
        return chunks.getResolution();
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
        IIOMetadataNode chroma = new IIOMetadataNode("Chroma");
        IIOMetadataNode colorSpace = new IIOMetadataNode("ColorSpaceType");
        int type = getHeader().getColorType();
        // Color types 0 and 4 report GRAY. Every other type (2, 3, 6) reports RGB, including
        // palette images, whose entries are RGB.
        colorSpace.setAttribute("name", type == 0 || type == 4 ? "GRAY" : "RGB");
        chroma.appendChild(colorSpace);
        root.appendChild(chroma);
        double[] dpi = getResolution();
        // getResolution gives {0, 0} when the resolution is unknown. Requiring both values above
        // zero skips the Dimension node then and keeps the divisions below from dividing by zero.
        if (dpi[0] > 0 && dpi[1] > 0)
        {
            IIOMetadataNode dimension = new IIOMetadataNode("Dimension");
            IIOMetadataNode h = new IIOMetadataNode("HorizontalPixelSize");
            // Pixel size is in millimeters: 25.4 mm per inch divided by dots per inch. For
            // example, 96 dpi gives 25.4 / 96, about 0.26458 mm.
            h.setAttribute("value", Float.toString((float)(25.4 / dpi[0])));
            IIOMetadataNode v = new IIOMetadataNode("VerticalPixelSize");
            v.setAttribute("value", Float.toString((float)(25.4 / dpi[1])));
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
