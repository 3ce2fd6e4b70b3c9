package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.types.Factory;

/**
 * Simple class to create a new point.
 * 
 */

final class PointFactory implements Factory {
    /**
     * Every call returns a new point, so callers never share instances.
     */
    public final FloatPoint createPoint() {
        return new FloatPoint();
    }

    @Override
    public final Object create() {
        // Lets generic Factory users get the same new point as createPoint.
        return createPoint();
    }
}
