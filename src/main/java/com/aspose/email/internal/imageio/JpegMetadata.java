/*
 * Read-only IIOMetadata that carries a decoded JpegImage from the readers to JpegImageWriter; it
 * has no tree form, and its merge and reset do nothing.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.jpeg.JpegImage;

import javax.imageio.metadata.IIOMetadata;

import org.w3c.dom.Node;

public class JpegMetadata extends IIOMetadata {
	private JpegImage jpeg;

	public JpegMetadata(final JpegImage jpeg) {
		this.jpeg = jpeg;
	}

	@Override
	public boolean isReadOnly() {
		return true;
	}

	@Override
	public Node getAsTree(final String formatName) {
		return null;
	}

	@Override
	public void mergeTree(final String formatName, final Node root) { }

	@Override
	public void reset() { }

	public JpegImage getJpeg() {
		return this.jpeg;
	}

}
