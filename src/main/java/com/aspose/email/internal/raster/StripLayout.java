package com.aspose.email.internal.raster;

/**
 * The strips of a TIFF image: stripCount strips of rowsPerStrip rows each, the last one possibly
 * shorter, covering height rows.
 */
public class StripLayout
{
    private final int height;
    private final int stripCount;
    private final int rowsPerStrip;

    public StripLayout(int height, int stripCount, int rowsPerStrip)
    {
        this.height = height;
        this.stripCount = stripCount;
        this.rowsPerStrip = rowsPerStrip <= 0 ? Math.max(1, height) : rowsPerStrip;
    }

    /**
     * Gets the index of the strip holding a row.
     */
    public int getStripIndex(int row)
    {
        return Math.max(0, Math.min(stripCount - 1, row / rowsPerStrip));
    }

    /**
     * Gets the first row of a strip; for the index past the last strip, the image height.
     */
    public int getStripStartRow(int strip)
    {
        if (strip >= stripCount)
            return height;
        return Math.min(height, strip * rowsPerStrip);
    }

    public int getStripCount()
    {
        return stripCount;
    }

    public int getRowsPerStrip()
    {
        return rowsPerStrip;
    }
}
