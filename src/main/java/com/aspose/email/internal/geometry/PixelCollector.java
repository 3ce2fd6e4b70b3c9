/*
 * Gathers the pieces sent to an IntPixelConsumer into one row-major ARGB array covering the bounds
 * fixed at construction; ImageBase.readIntPixels makes one per read and takes the array
 * afterwards.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.OverflowException;

class PixelCollector implements IntPixelConsumer
{
    private int[] pixels;

    private IntRectangle bounds = new IntRectangle();

    public PixelCollector(IntRectangle area)
    {
        area.copyTo(bounds);
    }

    public int[] getPixels()
    {
        return pixels;
    }

    @Override
    public void process(IntRectangle area, int[] input, Point pt1, Point pt2)
    {
        // A piece exactly matching the bounds is adopted as the result array itself, without
        // copying.
        if (area.equals(TypeCast.cloneValue(bounds)))
        {
            pixels = input;
            return;
        }

        IntRectangle intersection = IntRectangle.intersect(bounds.copy(), area.copy()).copy();
        // Pieces that miss the bounds, or only touch an edge and so give a zero-sized
        // intersection, are dropped.
        if ((intersection.getWidth() <= 0) || (intersection.getHeight() <= 0))
        {
            return;
        }
        // Allocated lazily on the first overlapping piece, so the result stays null if none
        // arrives.
        if (pixels == null)
            try
            {
                pixels = new int[(int) ((long) (bounds.getWidth()) * bounds.getHeight())];
            }
            catch (OutOfMemoryError e)
            {
                throw new ImageException("Cannot allocate so many bytes. Use LoadPartialPixels instead.");
            }
            catch (OverflowException e)
            {
                throw new ImageException("Cannot allocate so many bytes. Use LoadPartialPixels instead.");
            }
        // With the same columns, rows are contiguous in both arrays, so one copy suffices.
        // Example: bounds top 10 and width 4, piece top 8 gives buff -8, so copying starts at
        // input index 8.
        if ((area.getLeftEdge() == bounds.getLeftEdge()) && (area.getRight2() == bounds.getRight2()))
        {
            int pos = 0;
            int buff;
            if ((buff = (area.getTopEdge() - bounds.getTopEdge()) * bounds.getWidth()) < 0)
            {
                pos = -buff;
                buff = 0;
            }
            System.arraycopy(input, pos, pixels, buff, (intersection.getWidth() * intersection.getHeight()));
            return;
        }
        // Otherwise the copy goes row by row, with bottom as the destination row and pos as the
        // source offset, both shifted to the intersection's top-left corner.
        int pos = 0;
        int bottom = (area.getTopEdge() - bounds.getTopEdge());
        if (bottom < 0)
        {
            pos = (bounds.getTopEdge() - area.getTopEdge()) * area.getWidth();
            bottom = 0;
        }
        int left = (area.getLeftEdge() - bounds.getLeftEdge());
        if (left < 0)
        {
            pos += -left;
            left = 0;
        }
        for (int i = 0; i < intersection.getHeight(); ++i)
        {
            int srcPos = pos + (i * area.getWidth());
            // Destination rows step by the bounds width and source rows by the piece width.
            int destPos = (bottom++ * bounds.getWidth()) + left;
            System.arraycopy(input, srcPos, pixels, destPos, intersection.getWidth());
        }
    }
}
