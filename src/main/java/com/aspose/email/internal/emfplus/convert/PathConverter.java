/*
 * Converts an EMF+ path record into a GraphicsPath. It flattens the record's point types to bytes
 * and converts its points, passing along the record's relative flag.
 */
package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.records.ExtendedPointType;
import com.aspose.email.internal.records.PathObject;
import com.aspose.email.internal.records.PointTypeData;
import com.aspose.email.internal.records.SimplePointType;
import com.aspose.email.system.Array;

/**
 * Contains utility methods that convert paths.
 */
public class PathConverter {
    /**
     * Converts an EMF+ path object to a graphics path.
     */
    public static GraphicsPath convertPath(PathObject record) {
        byte[] pointTypes = PathConverter.toPointTypes(record.getPointTypes());
        Array pathPoints = record.getPoints();
        // Tests bit 0x800 of the flags: flags of 0x0800 give true, and flags of 0x0400 give false.
        boolean isRelative = (record.getFlags() & 0x800) > 0;
        return new GraphicsPath(PointConverter.toPoints(pathPoints, isRelative, false), pointTypes);
    }

    private static byte[] toPointTypes(PointTypeData[] sourceBytes) {
        // The output index i advances with the loop, so the types keep their record order. Entries
        // that are not SimplePointType are cast to ExtendedPointType, and the byte cast keeps only
        // the low 8 bits of each value.
        byte[] pointTypes = new byte[sourceBytes.length];

        int i = 0;

        for (PointTypeData sourceByte : sourceBytes) {
            if (sourceByte instanceof SimplePointType) {
                pointTypes[i] = (byte) ((SimplePointType) sourceBytes[i]).getValue();
            } else {
                pointTypes[i] = (byte) ((ExtendedPointType) sourceBytes[i]).getValue();
            }

            i++;
        }

        return pointTypes;
    }
}
