/*
 * Base for renderers that draw a PngDecoder's rows into a BufferedImage. The default render reads
 * each row, has the subclass convert it into packed ARGB ints, and writes the result with setRGB
 * one row at a time. Subclasses that override render and writeRow can copy bytes straight into the
 * target's buffer; the base writeRow throws NotImplementedException.
 */
package com.aspose.email.internal.pixels;

import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngRow;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.awt.image.BufferedImage;

public abstract class RowRenderer
{
    protected PngDecoder source;
    protected BufferedImage target;

    protected RowRenderer(PngDecoder source, BufferedImage target)
    {
        this.source = source;
        this.target = target;
    }

    public void render()
    {
        PngRow row;
        int width = this.source.info.width;
        int height = this.source.info.height;

        // One buffer of image width is reused for every row, so convertRow must overwrite each
        // entry rather than rely on earlier contents.
        int[] argbs = new int[this.source.info.width];

        for (int y = 0; y < height; y++)
        {
            // Read row
            row = this.source.readRow(y);

            // Process row
            this.convertRow(row, argbs);

            // Write row
            this.target.setRGB(0, y, width, 1, argbs, 0, 1);
        }
    }

    /**
     * Implementations fill argb with one packed ARGB int per pixel, for the full width of the row.
     */
    protected abstract void convertRow(PngRow row, int[] argb);

    protected void writeRow(PngRow row, BufferedImage target)
    {
        // A subclass whose render calls writeRow must override it, or rendering fails on the first
        // row.
        throw new NotImplementedException();
    }
}
