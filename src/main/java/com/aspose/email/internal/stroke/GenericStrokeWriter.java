package com.aspose.email.internal.stroke;

import com.aspose.email.internal.curves.PathListener;

/**
 * The stroke writer for any other cap types: the anchor caps and custom caps are drawn as they
 * are, a type no cap is known for gets a flat cap (0).
 */
public class GenericStrokeWriter extends AbstractStrokeWriter
{
    public GenericStrokeWriter(float tolerance, PathListener sink, int leftType, int rightType, int joinType)
    {
        super(tolerance, sink, knownCap(leftType), knownCap(rightType), joinType);
    }

    private static int knownCap(int type)
    {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 0x10:
            case 0x11:
            case 0x12:
            case 0x13:
            case 0x14:
            case 0xF0:
            case 0xFF:
                return type;
            default:
                return 0;
        }
    }
}
