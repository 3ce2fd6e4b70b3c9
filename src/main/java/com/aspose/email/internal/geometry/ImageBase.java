package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PaletteData;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 This class provides the foundation for all image classes.
*/
public abstract class ImageBase extends RasterProcessor implements PixelSource
{
    private PixelSource source;

    private PaletteData palette;

    private PixelFormat colorType;

    private int bitsPerPixel;

    private PixelTransform pixelConverter;

    private Object conversionOptions;

    /**
     Initializes a new instance of the image base class.
    */
    protected ImageBase()
    {
        // Until a cache is installed, reads go through this default source, which calls back into
        // this image.
        source = new DefaultPixelSource(this);
    }

    /**
     Initializes a new instance of the image base class.
    
     @param colorSpace The color space.
    */
    protected ImageBase(ColorPalette colorSpace)
    {
        super(colorSpace);
        source = new DefaultPixelSource(this);
    }

    /**
     Gets the image palette.
    
     @return The image palette.
    */
    public PaletteData getPalette()
    {
        return palette;
    }

    /**
     Gets the raw color type.
    
     @return The raw color type.
    */
    public PixelFormat getColorType()
    {
        return colorType;
    }

    /**
     Gets the bits per pixel.
    
     @return The bits per pixel.
    */
    public int getBitsPerPixel()
    {
        return bitsPerPixel;
    }

    @Override
    public ColorModelInfo getRawDataSettings()
    {
        // Palette, bit depth and color type from this image override whatever the source reports.
        ColorModelInfo settings = this.source.getRawDataSettings();
        settings.setPalette(palette);
        settings.setBitsPerPixel(bitsPerPixel);
        settings.setColorType(colorType);
        return settings;
    }

    /**
     * Converter of the raw palette indices of the source, or null.
     */
    public Object getRawIndexedConverter()
    {
        return getRawDataSettings().getIndexedConverter();
    }

    /**
     * Converter of the raw samples of the source, or null.
     */
    public Object getRawCustomConverter()
    {
        return getRawDataSettings().getCustomConverter();
    }

    /**
     * Palette index used for samples the raw converter cannot map.
     */
    public int getRawFallbackIndex()
    {
        return getRawDataSettings().getFallbackIndex();
    }

    public PixelFormat createDefaultPalette()
    {
        return PixelFormat.rgbIndexed1Bpp();
    }

    @Override
    public boolean isRawDataAvailable()
    {
        checkNotDisposed();
        return source.isRawDataAvailable();
    }

    public boolean isDirect()
    {
        return false;
    }

    public void disposeCore(boolean disposing)
    {
    }

    public int getPadding()
    {
        return 0;
    }

    public PixelSource getSource()
    {
        return source;
    }

    /**
     * Rejects null, and disposes the previous source when it is disposable; passing the current
     * source again is a no-op.
     */
    public void setSource(PixelSource value)
    {
        if (null == value)
            throw new ArgumentNullException("value");
        if (value != source)
        {
            IDisposable res;
            if (null != (res = TypeCast.asType(source, IDisposable.class))) res.dispose();
            source = value;
        }
    }

    public void readPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        IntPixelReader writer = new IntPixelReader(this, consumer);
        RectangleSplitter.processArea(area.copy(), writer);
    }

    public void readRawPixels(IntRectangle area, FrameSink sink, ColorModelInfo settings)
    {
        RawPixelReader writer = new RawPixelReader(this, sink, settings);
        RectangleSplitter.processArea(area.copy(), writer);
    }

    /**
     * The buffer is prefilled with palette entry 0 when a color space exists, and with 0
     * otherwise.
     */
    public int[] createIntBuffer(IntRectangle area)
    {
        int fill = 0;
        if (getColorSpace() != null) fill = getColorSpace().getArgbColor(0);
        int[] result;
        try
        {
            // The product is computed in long before the narrowing cast to int.
            result = new int[(int) ((long) (area.getWidth()) * area.getHeight())];
        }
        catch (OverflowException __dummyCatchVar0)
        {
            throw new OutOfMemoryException();
        }

        for (int i = 0; i < result.length; ++i)
            result[i] = fill;
        return result;
    }

    public byte[] createRawBuffer(IntRectangle area, ColorModelInfo settings)
    {
        if (settings == null) throw new ArgumentNullException("rawDataSettings");

        int startX = area.getLeftEdge();
        int endX = area.getRight2();
        long lineLength;

        // A partial row is sized in bytes from bit offsets. Example: 4 bpp with x from 3 to 10
        // gives startBytes 1, endBytes 5, so 4 bytes per row.
        if (startX != 0 || endX != getWidth())
        {
            int bpp = settings.getPixelFormat().getBitsPerPixel();
            int startBytes = bpp * startX / 8;
            int endBytes = (bpp * endX + 7) / 8;
            lineLength = (endBytes - startBytes);
        }
        else
        {
            // A full-width row uses the declared line size, which may include padding.
            lineLength = settings.getLineSize();
        }

        long stride = lineLength * area.getHeight();

        try
        {
            return new byte[(int) stride];
        }
        catch (OverflowException __dummyCatchVar1)
        {
            throw new OutOfMemoryException();
        }

    }

    @Override
    public void loadPartialPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        checkNotDisposed();
        fetchPixels(area.copy(), true, consumer);
    }

    public int[] readIntPixels(IntRectangle area)
    {
        checkNotDisposed();
        int[] pixels;
        PixelCollector collector = new PixelCollector(area.copy());
        fetchPixels(area.copy(), true, collector);
        pixels = collector.getPixels();
        return pixels;
    }

    public int[] loadPixels(IntRectangle area)
    {
        return readIntPixels(area.copy());
    }

    /**
     * Whether the pixels go through a colour transform before they are encoded.
     */
    public boolean hasPixelConverter()
    {
        return pixelConverter != null;
    }

    /**
     * The colour transform applied to the pixels before they are encoded, or null.
     */
    public PixelTransform getPixelConverter()
    {
        return pixelConverter;
    }

    /**
     * The options handed to the pixel transform.
     */
    public Object getConversionOptions()
    {
        return conversionOptions;
    }

    /**
     * Sets the colour transform (null for none) and its options.
     */
    public void setPixelConverter(PixelTransform converter, Object options)
    {
        this.pixelConverter = converter;
        this.conversionOptions = options;
    }

    /**
     * Whether the image has a transparent colour (see getPadding).
     */
    public boolean isTransparent()
    {
        return isDirect();
    }

    /**
     * The image's transparent colour as ARGB; same as getPadding.
     */
    public int getLeft()
    {
        return getPadding();
    }

    /**
     * The colour that stands in for the transparent colour where an encoder keeps no
     * transparency: the background colour.
     */
    public int getPaddingColor()
    {
        return getBackgroundColor();
    }

    /**
     * Whether the rows can be written from the raw data; same as isRawDataAvailable.
     */
    public boolean usesRawRows()
    {
        return isRawDataAvailable();
    }

    /**
     * Writes the raw rows of the area, in the given color model, to the sink; same as
     * loadRawData.
     */
    public void writeRawRows(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        loadRawData(area.copy(), settings, sink);
    }

    /**
     * Writes the ARGB pixels of the area to the consumer; same as loadPartialPixels.
     */
    public void writePixelRows(IntRectangle area, IntPixelConsumer consumer)
    {
        loadPartialPixels(area.copy(), consumer);
    }

    @Override
    public void loadRawData(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        checkNotDisposed();
        fetchRawPixels(area.copy(), true, settings, sink);
    }

    public void writeIntPixels(IntRectangle area, int[] pixels)
    {
        checkNotDisposed();
        writeIntPixelsNow(area.copy(), pixels, true);
    }

    public void writePixels(IntRectangle area, int[] values)
    {
        writeIntPixels(area.copy(), values);
    }

    /**
     * Reads through the current source in the pieces chosen by RectangleSplitter, so a cache can
     * be filled from the previous source.
     */
    protected void forwardReadPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        SourcePixelReader writer = new SourcePixelReader(source, consumer);
        RectangleSplitter.processArea(area.copy(), writer);
    }

    abstract protected void writeIntRegion(IntRectangle area, int[] pixels);

    /**
     * Whether the pixels are held in a cache; an image that reads its source directly holds
     * none.
     */
    public boolean isCached()
    {
        return false;
    }

    /**
     * Loads the pixels into the cache; an image without a cache has nothing to load.
     */
    public void cacheData()
    {
    }

    @Override
    protected void releaseManaged()
    {
        IDisposable res;
        // The source is dropped after disposal, so any later source access fails.
        if (null != (res = TypeCast.asType(this.source, IDisposable.class))) res.dispose();
        this.source = null;
        super.releaseManaged();
    }

    private int[] fetchPixels(IntRectangle area, boolean flag, IntPixelConsumer consumer)
    {
        checkNotDisposed();

        // Clips the requested area to the image in place before reading.
        cropArea(area.copy()).copyTo(area);

        int[] cumulated = new int[1];
        cumulated = forwardPixels(area.copy(), cumulated, flag, consumer);
        return cumulated;
    }

    private void writeIntPixelsNow(IntRectangle area, int[] pixels, boolean flag)
    {
        checkNotDisposed();

        if (flag) writeIntRegion(area.copy(), pixels);
    }

    private int[] forwardPixels(IntRectangle area, int[] pixels, boolean flag, IntPixelConsumer consumer)
    {
        forwardReadPixels(area.copy(), consumer);
        return null;
    }

    private byte[] fetchRawPixels(IntRectangle area, boolean flag, ColorModelInfo settings, FrameSink sink)
    {
        checkNotDisposed();

        // Clips the requested area to the image in place before reading raw data.
        cropArea(area.copy()).copyTo(area);

        byte[] b = new byte[4];
        forwardRawPixels(area.copy(), b, flag, settings, sink);
        byte[] cumulated = b;
        return b;
    }

    private byte[] forwardRawPixels(IntRectangle area, byte[] bytes, boolean flag, ColorModelInfo settings,
                                    FrameSink sink)
    {
        source.loadRawData(area.copy(), settings, sink);
        return null;
    }
}
