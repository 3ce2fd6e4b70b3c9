/*
 * Parses polygons whose vertices take 8 bytes each. The data holds bounds, a polygon count, a
 * total point count, one count per polygon, and then all points back to back. Each count is
 * checked against the remaining bytes before arrays are built. The per-polygon counts must sum to
 * the stored total, or IOException is thrown.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;

/**
 * Poly-poly record whose points take 8 bytes each.
 */
public abstract class AbstractPolyPolyPointRecord extends Record {
    Rectangle bounds;
    int pointCount;
    Point[][] polygons;
    
    @Override
    public void load(byte[] data, int offset, int size) throws IOException {
        // end is computed as a long so offset + size cannot overflow, and it is capped at the
        // array length.
        long end = Math.min((long) offset + size, data.length);
        bounds = ByteReader.readRectangle(data, offset);
        offset += 16;
    	int polygonCount = ByteReader.readInt(data, offset);
        offset += 4;
    	pointCount = ByteReader.readInt(data, offset);
        offset += 4;
        // Each polygon needs at least its own 4-byte count, which puts a bound on polygonCount.
        if (polygonCount < 0 || polygonCount > (end - offset) / 4) {
        	throw new IOException("Can't read PolyPoly");
        }
    	polygons = new Point[polygonCount][];
    	// These are the bytes left for points; for example, 100 bytes and 3 polygons leave 88,
    	// enough for 11 eight-byte points.
    	long available = end - offset - 4L * polygonCount;
    	int pointsCounter = 0;
        for (int index = 0; index < polygonCount; index++) {
            int currentPointCount = ByteReader.readInt(data, offset);
            offset += 4;
            if (currentPointCount < 0 || currentPointCount > available / 8) {
            	throw new IOException("Can't read PolyPoly");
            }
            available -= 8L * currentPointCount;
        	polygons[index] = new Point[currentPointCount];
        	pointsCounter += currentPointCount;
        }
        // Each term was limited by available, so this sum cannot overflow.
        if (pointsCounter != pointCount) {
        	throw new IOException("Can't read PolyPoly");
        }
        
        // The points begin right after the count table.
        int polyPosition = offset;
        for (int index = 0; index < polygons.length; index++) {
        	for (int index2 = 0; index2 < polygons[index].length; index2++) {
            	polygons[index][index2] = ByteReader.readPoint(data, polyPosition);
            	polyPosition += 8;
        	}
        }
    }
}
