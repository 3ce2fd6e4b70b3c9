/*
 * Stores a path as an array of points and a matching array of type bytes. The Shape constructor
 * walks a java.awt path iterator and writes one type byte per point: 1 for a move or line, 2 for a
 * quadratic and 3 for a cubic segment. A close segment sets bit 0x80 on the last type, and indices
 * marked by a NativePath get bit 0x20. deepClone copies both arrays, so the copy shares no points
 * with the source.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.matrix.NativePath;
import com.aspose.email.system.Array;

import java.util.Iterator;

/**
    Encapsulates path data (points and point types) for a
    GraphicsPath object.
*/
public final class PathData implements com.aspose.email.internal.contracts.DeepCloneable
{
    private FloatPoint[] points;
    public final FloatPoint[] getPoints()
    {
        return points;
    }
    public final void setPoints(FloatPoint[] value)
    {
        points = value;
    }
    private byte[] types;
    public final byte[] getTypes()
    {
        return types;
    }
    public final void setTypes(byte[] value)
    {
        types = value;
    }

    /** Public default constructor */
    public PathData()
    {
    }

    /** @hide */
    public PathData(java.awt.Shape shape)
    {
        NativePath pshape;
        java.util.HashSet<Integer> starts;

        // Only a NativePath carries marked indices; any other shape is wrapped in a NativePath and
        // gets no 0x20 marks.
        if (shape instanceof NativePath)
        {
            pshape = (NativePath)shape;
            starts = pshape.getMarkedIndices();
        }
        else
        {
            pshape = new NativePath(shape);
            starts = new java.util.HashSet<Integer>();
        }

        // Both buffers start at 20 entries and are trimmed to their used length at the end.
        byte[] types = new byte[20];
        float[] coords = new float[6];
        FloatPoint[] points = new FloatPoint[20];
        int lastType = 0;
        int lastPoint = 0;
        java.awt.geom.PathIterator iter = pshape.getPathIterator(null);

        while (!iter.isDone())
        {
            int segment = iter.currentSegment(coords);
            // The check leaves room for a cubic segment, which needs 3 slots. A buffer doubles
            // until it is longer than 500 entries, then grows by 500 at a time, for example 20,
            // 40, 80, 160, 320, 640, 1140.
            if (lastType + 3 >= types.length)
                types = java.util.Arrays.copyOf  (types, types.length +
                        ((types.length > 500) ? 500 : types.length));
            if (lastPoint + 6 >= points.length)
                points = java.util.Arrays.copyOf (points, points.length +
                        ((points.length > 500) ? 500 : points.length));
            switch (segment)
            {
                case java.awt.geom.PathIterator.SEG_MOVETO:
                    types[lastType++] = (byte)segment;
                    points[lastPoint++] = new FloatPoint(coords[0], coords[1]);
                    break;
                case java.awt.geom.PathIterator.SEG_LINETO:
                    types[lastType++] = (byte)segment;
                    points[lastPoint++] = new FloatPoint(coords[0], coords[1]);
                    break;
                case java.awt.geom.PathIterator.SEG_QUADTO:
                    // The quadratic type is written twice, once for the control point and once for
                    // the end point, so types and points stay the same length.
                    types[lastType++] = (byte)segment;
                    types[lastType++] = (byte)segment;
                    points[lastPoint++] = new FloatPoint(coords[0], coords[1]);
                    points[lastPoint++] = new FloatPoint(coords[2], coords[3]);
                    break;
                case java.awt.geom.PathIterator.SEG_CUBICTO:
                    types[lastType++] = (byte)segment;
                    types[lastType++] = (byte)segment;
                    types[lastType++] = (byte)segment;
                    points[lastPoint++] = new FloatPoint(coords[0], coords[1]);
                    points[lastPoint++] = new FloatPoint(coords[2], coords[3]);
                    points[lastPoint++] = new FloatPoint(coords[4], coords[5]);
                    break;
                case java.awt.geom.PathIterator.SEG_CLOSE:
                    // A close segment adds no point; it only flags the type of the last point
                    // written.
                    types[lastType - 1] |= 0x80;
                    break;
            }
            iter.next();
        }

        Iterator<Integer> startIterator = starts.iterator();
        while (startIterator.hasNext())
        {
            Object oidx = startIterator.next();
            int idx = (Integer)oidx;
            // The marked indices refer to positions in the types array built above.
            types[idx] |= (byte)0x20;
        }

        // Trimming to lastType and lastPoint drops the unused tail of the grown buffers.
        setTypes(java.util.Arrays.copyOf(types, lastType));
        setPoints(java.util.Arrays.copyOf(points, lastPoint));
    }

    /**
        Provides a deep copy of this {@link PathData} object.
        
        @return New {@link PathData} object  as a deep copy of this
        {@link PathData} object.
    */
    @Override
    public final Object deepClone()
    {
        PathData pathData = new PathData();
        PathData clone = pathData;
        // If either array is null, the clone keeps both null. If either is empty, the clone gets
        // two empty arrays. Otherwise each point is rebuilt from its x and y values.
        if (getTypes() != null && getPoints() != null)
        {
            if (getTypes().length==0 || getPoints().length==0)
            {
                clone.setPoints(new FloatPoint[0]);
                clone.setTypes(new byte[0]);
                return clone;
            }
            byte[] types = new byte[getTypes().length];
            Array.copy(Array.boxing(getTypes()), 0, Array.boxing(types), 0, getTypes().length);
            FloatPoint[] temporaryCloneOfObject = new FloatPoint[getPoints().length];
            for (int i = 0; i < getPoints().length; i++)
            {
                temporaryCloneOfObject[i] =
                        new FloatPoint(getPoints()[i].getX(), getPoints()[i].getY());
            }
            clone.setPoints(temporaryCloneOfObject);
            clone.setTypes(types);
        }
        return clone;
    }
}
