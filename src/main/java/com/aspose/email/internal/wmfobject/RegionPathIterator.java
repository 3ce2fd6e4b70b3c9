/*
 * Walks the outline of an ExtraData region by chaining the path iterators of its rectangles in
 * order, each under the same transform. index selects the rectangle and current is that
 * rectangle's iterator. next advances current and switches to the following rectangle once current
 * finishes.
 */
package com.aspose.email.internal.wmfobject;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

public final class RegionPathIterator implements PathIterator {
    private ExtraData region;
    private AffineTransform transform;
    private int index;
    private PathIterator current;

    public RegionPathIterator(ExtraData region, AffineTransform transform) {
        this.region = region;
        this.transform = transform;

        // index is still 0 here. An empty region leaves current null, and isDone reports true at
        // once, so current is never touched.
        if (this.index < this.region.rectangles.length) {
            this.current = this.region.rectangles[this.index].getPathIterator(this.transform);
        }
    }

    @Override
    public final int getWindingRule() {
        // The value 1 is PathIterator.WIND_NON_ZERO, so overlapping rectangles fill as their
        // union.
        return 1;
    }

    @Override
    public final boolean isDone() {
        if (this.index >= this.region.rectangles.length) {
            return true;
        }
        if (!this.current.isDone()) {
            return false;
        }
        if (this.index + 1 >= this.region.rectangles.length) {
            return true;
        }

        return false;
    }

    @Override
    public final void next() {
        if (this.index >= this.region.rectangles.length) {
            return;
        }

        // When the current rectangle's path finishes, the next rectangle's iterator is created
        // straight away, so currentSegment always reads a live segment.
        this.current.next();
        if (this.current.isDone()) {
            this.index += 1;
            if (this.index < this.region.rectangles.length) {
                this.current = this.region.rectangles[this.index].getPathIterator(this.transform);
            }
        }
    }

    @Override
    public final int currentSegment(float[] coords) {
        return this.current.currentSegment(coords);
    }

    @Override
    public final int currentSegment(double[] coords) {
        return this.current.currentSegment(coords);
    }
}
