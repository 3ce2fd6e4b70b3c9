/*
 * Ends a subpath for filling without drawing a closing segment: closePath resets the shared start
 * and last directions to the +x default that moveTo also uses, clears each contour's start and
 * last offsets, then flushes the renderer.
 */
package com.aspose.email.internal.stroke2;

import com.aspose.email.internal.stroke.StrokeContour;
import com.aspose.email.internal.stroke.StrokeRenderer;

import java.util.Iterator;

public class FillPathStroker extends BasicPathStroker {
    public FillPathStroker(StrokeRenderer renderer) {
        super(renderer);
    }

    @Override
    public void closePath() {
        this.state.startDirection.setX(1.0F);
        this.state.startDirection.setY(0.0F);
        this.state.lastDirection.setX(1.0F);
        this.state.lastDirection.setY(0.0F);
        Iterator iterator = contours.iterator();

        while(iterator.hasNext()) {
            StrokeContour contour = (StrokeContour) iterator.next();
            contour.startOffsets.reset();
            contour.lastOffsets.reset();
        }

        this.flush();
    }
}
