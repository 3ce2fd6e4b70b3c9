package com.aspose.email.internal.stroke;

import com.aspose.email.internal.curves.PathListener;

/**
 * The stroke writer for the standard cap types (flat, square, round, triangle and no anchor).
 */
public class BasicStrokeWriter extends AbstractStrokeWriter
{
    public BasicStrokeWriter(float tolerance, PathListener sink, int leftType, int rightType, int joinType)
    {
        super(tolerance, sink, leftType, rightType, joinType);
    }
}
