/*
 * Exposes a JpegScanDecoder as a PixelSource. readRows wraps the consumer in a RowSinkAdapter and
 * requests 24-bit RGB, then delegates to readRegion. readRegion builds a TiledImageWriter from the
 * decoder, the sink, the requested format and the attached image, and has it write the requested
 * area. Both the colour model and raster support are taken from the decoder's state.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;

public class JpegCodec implements PixelSource
{
    @Override
    public boolean supportsRaster()
    {
        return this.getSource().getComponentIndex() != 5;
    }

    @Override
    public ColorModelInfo getColorModel()
    {
        return getSource().getScanState();
    }

    public JpegScanDecoder getSource()
    {
        return source;
    }

    private final JpegScanDecoder source;

    public JpegImage getImage()
    {
        return image;
    }

    public void setImage(JpegImage value)
    {
        image = value;
    }

    private JpegImage image;

    public JpegCodec(JpegScanDecoder source)
    {
        this.source = source;
    }

    @Override
    public void readRows(IntRectangle area, IntPixelConsumer rowSink)
    {
        // The adapter lets a plain row consumer receive output through the FrameSink path
        // readRegion uses.
        RowSinkAdapter sink = new RowSinkAdapter(rowSink);
        ColorModelInfo fmt = new ColorModelInfo();
        // Row reads always ask for 24-bit RGB, whatever format the decoder holds.
        fmt.setPixelFormat(PixelFormat.rgb24Bpp());
        readRegion(area.copy(), fmt, sink);
    }

    @Override
    public void readRegion(IntRectangle area, ColorModelInfo fmt, FrameSink sink)
    {
        JpegScanDecoder scanDecoder = getSource();
        // The writer receives whatever image was attached through setImage, or null if none was
        // set.
        TiledImageWriter tileWriter = new TiledImageWriter(scanDecoder, sink, fmt, getImage());
        tileWriter.writeTile(area.copy());
    }
}
