/*
 * Decodes regions of a JPEG straight into a caller-supplied BufferedImage. It reuses another
 * codec's source and image and writes each requested frame through a TiledImageWriter. readRows
 * adapts a row consumer into a frame sink, describes the pixels with the format fixed at
 * construction, and then goes through readRegion, which does the writing.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imagewriter.TiledImageWriter;
import com.aspose.email.internal.jpeg.JpegCodec;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.jpeg.RowSinkAdapter;
import com.aspose.email.internal.pixels.IntPixelConsumer;

import java.awt.image.BufferedImage;

class ImageTileRenderer extends JpegCodec {
	private final PixelFormat colors;

	private final BufferedImage image;

	public ImageTileRenderer(final JpegCodec codec, final PixelFormat format, final BufferedImage image) {
		super(codec.getSource());
		setImage(codec.getImage());
		this.colors = format;
		this.image = image;
	}

	@Override
	public void readRows(final IntRectangle rect, final IntPixelConsumer sink) {
		final RowSinkAdapter pixelSink = new RowSinkAdapter(sink);
		// The color model carries only the pixel format given to the constructor, such as the
		// 24-bit RGB format that StreamJpegReader passes for ordinary JPEGs.
		final ColorModelInfo colorModel = new ColorModelInfo();
		colorModel.setPixelFormat(this.colors);
		readRegion(rect.copy(), colorModel, pixelSink);
	}

	@Override
	public void readRegion(final IntRectangle rect, final ColorModelInfo colorModelInfo, final FrameSink sink) {
		final TiledImageWriter writer = new TiledImageWriter(this.getSource(), sink, colorModelInfo,
				getImage(), this.image);
		writer.writeFrame(rect.copy());
	}
}
