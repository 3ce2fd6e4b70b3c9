/*
 * Scales a source image to the size of a target image by area averaging, so each target pixel
 * becomes the weighted mean of the source pixels it overlaps. resample first splits the rows and
 * the columns into spans, each tying one source row or column to one target row or column, with
 * their overlap as the weight. It then walks row spans by column spans, accumulating premultiplied
 * ARGB per target column, and writes a target row once all its spans are done. The target is
 * written straight into its byte buffer as 4 bytes per pixel in A, B, G, R order, so it must be
 * backed by a DataBufferByte with that layout.
 */
package com.aspose.email.internal.resample;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.util.ArrayList;
import java.util.List;

public class AreaResampler
{
    private BufferedImage source;
    private BufferedImage target;
    private int sourceWidth;
    private int sourceHeight;
    private int targetWidth;
    private int targetHeight;
    /**
     * These parallel lists, filled by buildRowSpans, hold each span's overlap weight, source row
     * and target row, in order of increasing source row.
     */
    List rowSpans;
    List sourceRows;
    List targetRows;
    /**
     * These parallel lists, filled by buildColumnSpans, hold each span's overlap weight, source
     * column and target column.
     */
    List columnSpans;
    List sourceColumns;
    List targetColumns;

    public AreaResampler(BufferedImage source, BufferedImage target)
    {
        this.source = source;
        this.target = target;
        this.sourceWidth = source.getWidth();
        this.sourceHeight = source.getHeight();
        this.targetWidth = target.getWidth();
        this.targetHeight = target.getHeight();
    }

    public void resample()
    {
        buildRowSpans();
        buildColumnSpans();

        // Each target pixel's weights add up to sourceWidth * sourceHeight, because a target
        // column collects sourceWidth units and a target row collects sourceHeight units, so
        // dividing by this gives the mean.
        int scale = sourceWidth * sourceHeight;
        // Per-column sums for the target row being built, cleared after each row is written.
        float[] av = new float[targetWidth];
        float[] rv = new float[targetWidth];
        float[] gv = new float[targetWidth];
        float[] bv = new float[targetWidth];

        byte data[] = ((DataBufferByte) target.getRaster().getDataBuffer()).getData();

        int rCount = rowSpans.size();
        int cCount = columnSpans.size();
        int[] rowPixels = null;

        for (int r = 0; r < rCount; r++)
        {
            int rowSpan = (Integer) rowSpans.get(r);
            int sourceRow = (Integer) sourceRows.get(r);
            int targetRow = (Integer) targetRows.get(r);
            int nextTargetRow = (r < rCount - 1 ? (Integer) targetRows.get(r + 1) : -1);

            // Consecutive spans may share a source row, so the row is fetched only when it
            // changes; its pixels are unpacked below as ARGB ints.
            if (r <= 0 || sourceRow != (Integer) sourceRows.get(r - 1))
                rowPixels = com.aspose.email.internal.pixelbuffer.BufferedImageConverter.getRowPixels(source, sourceRow);

            for (int c = 0; c < cCount; c++)
            {
                int columnSpan = (Integer) columnSpans.get(c);
                int sourceColumn = (Integer) sourceColumns.get(c);
                int targetColumn = (Integer) targetColumns.get(c);
                // The weight is the overlap area of this source pixel within this target pixel.
                int factor = columnSpan * rowSpan;

                int srgb = rowPixels[sourceColumn];
                float a = srgb >>> 24;
                float r2 = srgb >> 16 & 0xFF;
                float g = srgb >> 8 & 0xFF;
                float b = srgb & 0xFF;

                // Colour is premultiplied by alpha so transparent pixels add no colour; opaque
                // pixels skip the multiply.
                if (a != 0xff)
                {
                    float f = a / 255f;
                    r2 *= f;
                    g *= f;
                    b *= f;
                }

                av[targetColumn] += a * factor;
                rv[targetColumn] += r2 * factor;
                gv[targetColumn] += g * factor;
                bv[targetColumn] += b * factor;
            }

            // The last span's next row is -1, so the final target row is always written.
            if (targetRow != nextTargetRow)
            {
                // Each row is taken as 4 * targetWidth bytes with no padding.
                int targetIndex = (targetRow * targetWidth << 2);
                for (int i = 0; i < targetWidth; i++)
                {
                    float div = scale;
                    int a = Math.round(av[i] / div);

                    // At alpha 0 or 255 the divisor stays at scale; for partial alpha, colour is
                    // divided by the summed alpha over 255 instead, which undoes the premultiply:
                    // a single source pixel with alpha 51 and red 200 stores red 40, and 40 / (51
                    // / 255) gives back 200.
                    if (a <= 0)
                    {
                        a = 0;
                    }
                    else if (a >= 255)
                    {
                        a = 255;
                    }
                    else
                    {
                        div = av[i] / 255f;
                    }

                    int red = Math.round(rv[i] / div);
                    int g = Math.round(gv[i] / div);
                    int b = Math.round(bv[i] / div);

                    // Each channel is clamped to 0 to 255 before it is stored as a byte.
                    if (red < 0)
                    {
                        red = 0;
                    }
                    else if (red > 255)
                    {
                        red = 255;
                    }
                    if (g < 0)
                    {
                        g = 0;
                    }
                    else if (g > 255)
                    {
                        g = 255;
                    }
                    if (b < 0)
                    {
                        b = 0;
                    }
                    else if (b > 255)
                    {
                        b = 255;
                    }

                    data[targetIndex++] = (byte) a;
                    data[targetIndex++] = (byte) b;
                    data[targetIndex++] = (byte) g;
                    data[targetIndex++] = (byte) red;
                }

                for (int i = 0; i < targetWidth; i++)
                {
                    av[i] = rv[i] = gv[i] = bv[i] = 0;
                }
            }
        }
    }

    /**
     * Merges two counters: h2 is what remains of the current source row, in targetHeight units,
     * and h1 is what remains of the current target row, in sourceHeight units. Each span takes the
     * smaller, and whichever runs out advances its row. A source height of 3 and a target of 2
     * give the spans (2, 0, 0), (1, 1, 0), (1, 1, 1) and (2, 2, 1), read as weight, source row and
     * target row.
     */
    private void buildRowSpans()
    {
        rowSpans = new ArrayList();
        sourceRows = new ArrayList();
        targetRows = new ArrayList();

        int h1 = sourceHeight;
        int h2 = targetHeight;
        int y1 = 0;
        int y2 = 0;

        while (y1 < sourceHeight)
        {
            int h = h2 < h1 ? h2 : h1;

            rowSpans.add(h);
            sourceRows.add(y1);
            targetRows.add(y2);

            h2 = h2 - h;
            h1 = h1 - h;

            if (h2 == 0)
            {
                h2 = targetHeight;
                y1++;
            }
            if (h1 == 0)
            {
                y2++;
                h1 = sourceHeight;
            }
        }
    }

    /**
     * Performs the same merge for columns, with w1 the remainder of the current source column in
     * targetWidth units and w2 that of the current target column in sourceWidth units.
     */
    private void buildColumnSpans()
    {
        columnSpans = new ArrayList();
        sourceColumns = new ArrayList();
        targetColumns = new ArrayList();

        int w1 = targetWidth;
        int w2 = sourceWidth;
        int x1 = 0;
        int x2 = 0;

        while (x1 < sourceWidth)
        {
            int w = w1 < w2 ? w1 : w2;
            columnSpans.add(w);
            sourceColumns.add(x1);
            targetColumns.add(x2);

            w2 = w2 - w;
            w1 = w1 - w;

            if (w1 == 0)
            {
                x1++;
                w1 = targetWidth;
            }
            if (w2 == 0)
            {
                x2++;
                w2 = sourceWidth;
            }
        }
    }
}
