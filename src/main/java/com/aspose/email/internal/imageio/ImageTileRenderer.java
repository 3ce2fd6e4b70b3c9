package com.aspose.email.internal.imageio;

import com.aspose.email.internal.core.ColorConversionInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imagewriter.TiledImageWriter;
import com.aspose.email.internal.jpeg.JpegCodec;
import com.aspose.email.internal.raster.ArgbPixelSink;
import com.aspose.email.internal.raster.RawPixelSink;

import java.awt.image.BufferedImage;

/**
 * A codec that decodes tiles straight into a supplied destination image, using a fixed pixel
 * format.
 */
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
	public void decodeArgb(final IntRectangle rect, final ArgbPixelSink sink) {
		final ArgbSinkAdapter pixelSink = new ArgbSinkAdapter(sink);
		final ColorConversionInfo colorModel = new ColorConversionInfo();
		colorModel.setPixelFormat(this.colors);
		// A copy of the rectangle is passed, so the caller's rectangle is not shared with the
		// writer.
		decode(rect.copy(), colorModel, pixelSink);
	}

	@Override
	public void decode(final IntRectangle rect, final ColorConversionInfo colorModelInfo, final RawPixelSink sink) {
		final TiledImageWriter writer = new TiledImageWriter(this.getSource(), sink, colorModelInfo,
				getImage(), this.image);
		writer.writeFrame(rect.copy());
	}
}
