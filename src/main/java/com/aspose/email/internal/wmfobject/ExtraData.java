/*
 * Holds a region as a bounding rectangle plus a list of rectangles and exposes it as a
 * java.awt.Shape. The list comes from a rectangle array, from an EMF RegionData record through
 * readRectangles (also reached by read and load), or from a WMF region record through
 * readWmfRegion. Each reader returns the number of bytes it consumed, so a caller can step to the
 * next record. Hit tests reject points outside the bounds first and then try the rectangles one by
 * one. getPathIterator hands the rectangles to RegionPathIterator, which outlines them in order.
 */
package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public final class ExtraData implements Shape, Cloneable {
    /**
     * Built as the union of all rectangles when the region comes from an array; both readers take
     * it straight from the record header and do not recompute it from the list.
     */
    public Rectangle bounds;
    public Rectangle[] rectangles;
    /**
     * Set to this by the array constructor and by readWmfRegion; the no-argument constructor and
     * readRectangles leave it null.
     */
    public ExtraData self = null;

    public ExtraData() {
    }

    /**
     * The array must be non-empty because element 0 seeds the bounds. The array is stored as
     * given, not copied. Example: (0,0,10,10) and (20,5,5,5) give bounds x 0, y 0, width 25,
     * height 10.
     */
    public ExtraData(Rectangle[] rectangles) {
        this.bounds = ((Rectangle)rectangles[0].clone());
        this.rectangles = rectangles;
        for (int i = 1; i < rectangles.length; i++) {
            this.bounds = this.bounds.union(rectangles[i]);
        }

        this.self = this;
    }

    /**
     * Reads a 4-byte size, an ignored 4-byte field, a 4-byte rectangle count, 4 skipped bytes and
     * 16 bytes of bounds, then count rectangles of 16 bytes each.
     */
    public final int readRectangles(byte[] buffer, int offset) {
        int startOffset = offset;

        int dataSize = ByteReader.readInt(buffer, offset);
        offset += 4;
        ByteReader.readInt(buffer, offset);
        offset += 4;
        int numRects = ByteReader.readInt(buffer, offset);
        offset += 4;
        // skip an unused header field
        offset += 4;

        this.bounds = ByteReader.readRectangle(buffer, offset);
        offset += 16;

        // A positive size field places the rectangle list that many bytes after the start; zero or
        // a negative value keeps the list right after the 32-byte header.
        if (dataSize > 0) {
            offset = startOffset + dataSize;
        }

        // Uses long arithmetic so a huge count cannot wrap: 0x10000000 rectangles times 16 would
        // overflow int to 0 and pass the check.
        if ((numRects < 0) || ((long) numRects * 16 > (long) buffer.length - offset)) {
            throw new ColorMapException("Error reading region");
        }

        this.rectangles = new Rectangle[numRects];
        for (int i = 0; i < numRects; i++) {
            this.rectangles[i] = ByteReader.readRectangle(buffer, offset);
            offset += 16;
        }

        // Example: a zero size field and 3 rectangles return 32 + 48 = 80.
        return offset - startOffset;
    }

    /**
     * Reads 8 skipped bytes, an unsigned 16-bit byte length, a scan count, an ignored field and 8
     * bytes of short bounds. Each scan then holds a coordinate count n, top, bottom, n shorts as
     * left/right pairs, and n repeated.
     */
    public final int readWmfRegion(byte[] buffer, int offset) {
        int startOffset = offset;

        // skip the leading header fields
        offset += 8;

        int dataByteLen = ByteReader.readUnsignedShort(buffer, offset);
        offset += 2;

        int scanCount = ByteReader.readUnsignedShort(buffer, offset);
        offset += 2;

        ByteReader.readUnsignedShort(buffer, offset);
        offset += 2;

        this.bounds = ByteReader.readShortRectangle(buffer, offset);
        offset += 8;

        // first pass: validate the scans and count the rectangles
        int rectCount = 0;
        int tempOffset = offset;
        for (int i = 0; i < scanCount; i++) {
            int scansThisLine = ByteReader.readUnsignedShort(buffer, tempOffset);
            tempOffset += 2;

            // An odd count cannot form left/right pairs.
            if ((scansThisLine & 0x1) == 1) {
                throw new ColorMapException("Error reading WMF region");
            }

            rectCount += scansThisLine / 2;

            // Skips n coordinates of 2 bytes each plus top and bottom, which lands on the trailing
            // count. For n = 4 this skips 12 bytes, so the scan takes 16 bytes and yields two
            // rectangles.
            tempOffset += scansThisLine + 4 + scansThisLine;
            int lastScansThisLine = ByteReader.readUnsignedShort(buffer, tempOffset);
            if (scansThisLine != lastScansThisLine) {
                throw new ColorMapException("Error reading WMF region");
            }
            tempOffset += 2;
        }

        // All scans, measured from the record start, must fit inside the declared byte length.
        if (tempOffset - startOffset > dataByteLen) {
            throw new ColorMapException("Error reading WMF region");
        }

        this.rectangles = new Rectangle[rectCount];

        int rectIdx = 0;
        for (int i = 0; i < scanCount; i++) {
            int scansThisLine = ByteReader.readUnsignedShort(buffer, offset);
            offset += 2;
            rectCount = scansThisLine / 2;

            short top = ByteReader.readShort(buffer, offset);
            offset += 2;
            short bottom = ByteReader.readShort(buffer, offset);
            offset += 2;

            for (int j = 0; j < rectCount; j++) {
                short left = ByteReader.readShort(buffer, offset);
                offset += 2;
                short right = ByteReader.readShort(buffer, offset);
                offset += 2;

                // Width and height are differences, so right and bottom act as exclusive edges.
                this.rectangles[(rectIdx++)] = new Rectangle(left, top, right - left, bottom - top);
            }

            // Steps over the trailing count that the first pass already checked.
            offset += 2;
        }

        this.self = this;

        // A declared length larger than the bytes parsed wins, so any padding after the scans is
        // skipped too.
        return Math.max(offset - startOffset, dataByteLen);
    }

    /**
     * Reads an EMF RegionData object (same as {@link #readRectangles(byte[], int)}).
     */
    public final int read(byte[] buffer, int offset) {
        return readRectangles(buffer, offset);
    }

    /**
     * Same as {@link #read(byte[], int)}.
     */
    public final int load(byte[] buffer, int offset) {
        return readRectangles(buffer, offset);
    }

    @Override
    public final Rectangle getBounds() {
        // Returns a copy, so callers cannot change the stored bounds.
        return (Rectangle) this.bounds.clone();
    }

    @Override
    public final Rectangle2D getBounds2D() {
        return (Rectangle) this.bounds.clone();
    }

    /**
     * A point is inside when any single rectangle contains it; the bounds test only rejects points
     * early.
     */
    @Override
    public final boolean contains(double x, double y) {
        if (!this.bounds.contains(x, y)) {
            return false;
        }

        for (int i = 0; i < this.rectangles.length; i++) {
            if (this.rectangles[i].contains(x, y)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean contains(Point2D p) {
        return contains(p.getX(), p.getY());
    }

    /**
     * Uses the same early reject on the bounds, then reports a hit as soon as any rectangle
     * overlaps the area.
     */
    @Override
    public final boolean intersects(double x, double y, double w, double h) {
        if (!this.bounds.intersects(x, y, w, h)) {
            return false;
        }

        for (int i = 0; i < this.rectangles.length; i++) {
            if (this.rectangles[i].intersects(x, y, w, h)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean intersects(Rectangle2D r) {
        return intersects(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    @Override
    public final boolean contains(double x, double y, double w, double h) {
        return false;
    }

    @Override
    public final boolean contains(Rectangle2D r) {
        return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    @Override
    public final PathIterator getPathIterator(AffineTransform transform) {
        return new RegionPathIterator(this, transform);
    }

    @Override
    public final PathIterator getPathIterator(AffineTransform transform, double flatness) {
        return new RegionPathIterator(this, transform);
    }

    /**
     * Makes a deep copy: the bounds and every rectangle are cloned into a new array, so the copy
     * shares no Rectangle with this region.
     */
    @Override
    public final Object clone() {
        ExtraData extraData = null;
        try {
            extraData = (ExtraData) super.clone();
            extraData.bounds = ((Rectangle) this.bounds.clone());
            extraData.rectangles = new Rectangle[extraData.rectangles.length];
            for (int i = 0; i < extraData.rectangles.length; i++) {
                extraData.rectangles[i] = ((Rectangle) this.rectangles[i].clone());
            }
        } catch (CloneNotSupportedException e) {
        }
        return extraData;
    }
}
