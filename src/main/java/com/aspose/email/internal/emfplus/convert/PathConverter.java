package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.records.ByteTypedPathSegment;
import com.aspose.email.internal.records.DrawItem;
import com.aspose.email.internal.records.DrawRecord;
import com.aspose.email.internal.records.PathRecord;
import com.aspose.email.internal.records.PlainPathSegment;
import com.aspose.email.system.Array;

/**
 * Contains utility methods that convert paths.
 */
public class PathConverter {
    /**
     * Converts an EMF+ path object to a graphics path.
     */
    public static GraphicsPath convertPath(DrawRecord record) {
        byte[] pointTypes = PathConverter.toPointTypes(record.getItems());
        Array pathPoints = record.getPayload();
        // Bit 0x800 in the path flags marks points as relative to the previous point.
        boolean isRelative = (record.getFlags() & 0x800) > 0;
        return new GraphicsPath(PointConverter.toPoints(pathPoints, isRelative, false), pointTypes);
    }

    /**
     * Converts the path held by a path record (a count and an EMF+ path).
     */
    public static GraphicsPath convertPath(PathRecord record) {
        return PathConverter.convertPath(record.getPath());
    }

    /**
     * Output has one byte per entry, in source order.
     */
    private static byte[] toPointTypes(DrawItem[] sourceBytes) {
        byte[] pointTypes = new byte[sourceBytes.length];

        int i = 0;

        for (DrawItem sourceByte : sourceBytes) {
            if (sourceByte instanceof PlainPathSegment) {
                // Any entry that is not a PlainPathSegment is cast to ByteTypedPathSegment; another
                // class would throw ClassCastException.
                pointTypes[i] = (byte) ((PlainPathSegment) sourceBytes[i]).getValue();
            } else {
                pointTypes[i] = (byte) ((ByteTypedPathSegment) sourceBytes[i]).getValue();
            }

            i++;
        }

        return pointTypes;
    }
}
