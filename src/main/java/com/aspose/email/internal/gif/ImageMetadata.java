/*
 * Read-only carrier for a reader frame's transparent index, frame, header and document, which
 * GifImageWriter uses to save the parsed GIF data again. The IIOMetadata tree methods expose no
 * format and do nothing.
 */
package com.aspose.email.internal.gif;

import com.aspose.email.internal.gif2.GifHeader;
import com.aspose.email.internal.gif2.GifImage;
import com.aspose.email.internal.gif3.GifFrame;

import javax.imageio.metadata.IIOMetadata;

import org.w3c.dom.Node;

public class ImageMetadata extends IIOMetadata
{
	private int transparentIndex = -1;
	private GifFrame frame = null;
    private GifHeader descriptor = null;
    private GifImage document;

	public ImageMetadata()
    {
    }

	public ImageMetadata(Integer transparentIndex, GifFrame frame, GifHeader descriptor, GifImage doc)
    {
        // A null index, which the reader passes for a frame without transparency, becomes -1.
        this.transparentIndex = (transparentIndex != null) ? transparentIndex : -1;
        this.frame = frame;
        this.descriptor = descriptor;
        this.document = doc;
    }

	@Override
	public boolean isReadOnly()
	{
	    return true;
	}

	@Override
	public Node getAsTree(String formatName)
	{
	    return null;
	}

	@Override
	public void mergeTree(String formatName, Node root)
	{
	}

	@Override
	public void reset()
	{
	}

	public GifFrame getFrame()
	{
	    return frame;
	}

	public GifHeader getDescriptor()
	{
	    return descriptor;
	}

	public GifImage getDocument()
	{
	    return document;
	}

}
