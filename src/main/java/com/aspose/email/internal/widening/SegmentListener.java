package com.aspose.email.internal.widening;

import com.aspose.email.internal.curves.PathListener;

/**
 * A path listener that is also told when each figure (or dash) of the widened path ends.
 */
public interface SegmentListener extends PathListener {
    void endFigure();
}
