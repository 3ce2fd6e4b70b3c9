package com.aspose.email.internal.pixels;

/**
 * Walks an image region row by row and pixel by pixel, handing each pixel's data elements
 * (through the ImageSource) and the byte cursor of the locked buffer to a callback. The callback
 * decides the direction: writers read the image and put bytes, decoders read bytes and write the
 * image. The byte cursor skips the row padding after each row.
 */
public class ScanlineFilter
{
    /** Handles one pixel. */
    public interface Callback
    {
        void apply(SampleBuffer samples, PixelSink pixels, ByteSink data);
    }

    private final int originX;
    private final int originY;
    private final int width;
    private final int height;
    private final ImageSource source;
    private final ByteSink target;

    public ScanlineFilter(int originX, int originY, int width, int height, ImageSource source, ByteSink target)
    {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.source = source;
        this.target = target;
    }

    public void process(Callback callback)
    {
        for (int row = 0; row < height; row++)
        {
            for (int column = 0; column < width; column++)
            {
                source.moveTo(originX + column, originY + row);
                callback.apply(source, source, target);
                source.commit();
            }
            target.endRow();
        }
    }
}
