package com.aspose.email.internal.pixels;

/**
 * Walks a region of width by height pixels starting at (originX, originY), calling a handler for
 * each pixel with its position in the region, its position in the image and the byte cursor of
 * the locked buffer; the cursor skips the row padding after each row.
 */
public class PixelStream
{
    /** Handles one pixel: (x, y) in the region, (outX, outY) in the image. */
    public interface PixelHandler
    {
        void writePixel(int x, int y, int outX, int outY, ByteSink data);
    }

    /** A pixel handler (the first two arguments are the position within the region). */
    public interface PixelEmitter extends PixelHandler
    {
    }

    /** A pixel handler with the onPixel name. */
    public interface PixelCallback extends PixelHandler
    {
        void onPixel(int x, int y, int destX, int destY, ByteSink source);

        @Override
        default void writePixel(int x, int y, int outX, int outY, ByteSink data)
        {
            onPixel(x, y, outX, outY, data);
        }
    }

    private final int originX;
    private final int originY;
    private final int width;
    private final int height;
    private final ByteSink data;

    public PixelStream(int originX, int originY, int width, int height, ByteSink data)
    {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public ByteSink getData()
    {
        return data;
    }

    public void forEachPixel(PixelHandler handler)
    {
        for (int row = 0; row < height; row++)
        {
            for (int column = 0; column < width; column++)
            {
                handler.writePixel(column, row, originX + column, originY + row, data);
            }
            data.endRow();
        }
    }

    /** Same as forEachPixel. */
    public void process(PixelHandler handler)
    {
        forEachPixel(handler);
    }
}
