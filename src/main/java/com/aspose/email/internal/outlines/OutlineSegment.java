package com.aspose.email.internal.outlines;

import java.awt.Shape;

/**
 * The outline of one stroked figure: the widened body and the shapes of its start and end caps,
 * each ready to be filled.
 */
public class OutlineSegment {
    public Shape body;
    public Shape startCaps;
    public Shape endCaps;
}
