package com.aspose.email.internal.segments;

import java.util.Arrays;

/**
 * The boundaries of the segments (strips) an image's rows are stored in: for each plane the rows
 * 0, size, 2 * size, ... up to the row count, the rows of later planes following on from the
 * earlier ones. Boundary i is where segment i starts; the last boundary ends the image.
 */
public class SegmentTable
{
    private final int[] boundaries;

    /**
     * @param rows        rows of the image (per plane)
     * @param segmentRows rows per segment; 0 or less puts each plane in one segment
     * @param planes      number of planes stored one after another (at least one)
     */
    public SegmentTable(int rows, int segmentRows, int planes)
    {
        int step = segmentRows > 0 ? segmentRows : Math.max(1, rows);
        int perPlane = Math.max(1, (rows + step - 1) / step);
        int planeCount = Math.max(1, planes);
        boundaries = new int[perPlane * planeCount + 1];
        int i = 0;
        for (int p = 0; p < planeCount; p++)
        {
            for (int s = 0; s < perPlane; s++)
            {
                boundaries[i++] = p * rows + s * step;
            }
        }
        boundaries[i] = planeCount * rows;
    }

    public int getLength()
    {
        return boundaries.length;
    }

    public int getValue(int index)
    {
        return boundaries[index];
    }

    /**
     * The index of the segment that holds the row: the last boundary not past it.
     */
    public int indexOf(int row)
    {
        int found = Arrays.binarySearch(boundaries, row);
        if (found >= 0)
        {
            return found;
        }
        int insertion = -found - 1;
        return Math.max(0, insertion - 1);
    }
}
