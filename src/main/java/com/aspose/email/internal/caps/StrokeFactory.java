/*
 * Maps an integer cap code to the object that outlines one end of a stroke. Codes 1, 2 and 3 give
 * square, round and butt caps, which receive clockwise as their flipped or closed flag. Codes 0,
 * 0x10, 0xF0 and 0xFF give an empty cap, and codes 0x11 to 0x14 each choose between two anchor
 * classes by clockwise. Any other code throws IllegalArgumentException.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

public class StrokeFactory{

    public static CapStroke createCap(
            float width, boolean clockwise, int cap, int quadrant,
            CapTarget matrix, FloatPoint startPt, FloatPoint midJoin,
            FloatPoint topJoin, FloatPoint botJoin, FloatPoint startSegment,
            FloatPoint midSegment){

        switch (cap){
            case 1:
                // quadrant, startSegment and midSegment reach only the round cap; no other class
                // here receives them.
                return new SquareCapStroke(
                        clockwise, width, matrix, startPt, midJoin, topJoin, botJoin);
            case 2:
                return new RoundCapStroke(
                        clockwise, width, matrix, startPt, midJoin,
                        topJoin, botJoin, startSegment, midSegment, quadrant);
            case 3:
                return new ButtCapStroke(
                        clockwise, width, matrix, startPt, midJoin, topJoin, botJoin);
            // These four codes share one empty cap, which is given none of the geometry arguments.
            case 0:
            case 0x10:
            case 0xF0:
            case 0xFF:
                return new EmptyCapStroke();
            case 0x14:
                if ( clockwise )
                    return new RoundJoinStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
                else
                    return new BevelJoinStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
            case 0x12:
                if ( clockwise )
                    return new FlippedRoundAnchorStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
                else
                    return new RoundAnchorStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
            case 0x13:
                if ( clockwise )
                    return new FlippedDiamondAnchorStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
                else
                    return new DiamondAnchorStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
            case 0x11:
                if ( clockwise )
                    return new FlippedSquareAnchorStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
                else
                    return new SquareAnchorStroke(width, matrix, startPt, midJoin, topJoin, botJoin);
        }

        throw new IllegalArgumentException("Undefined cap " + cap);
    }


    /**
     * The cap as a shape to prepare, build and emit; same as createCap.
     */
    public static PathShape create(
            float width, boolean clockwise, int cap, int quadrant,
            CapTarget matrix, FloatPoint startPt, FloatPoint midJoin,
            FloatPoint topJoin, FloatPoint botJoin, FloatPoint startSegment,
            FloatPoint midSegment){

        // The CapStroke is returned as a PathShape, so both entry points build the same object for
        // the same arguments.
        return createCap(width, clockwise, cap, quadrant, matrix, startPt, midJoin,
                topJoin, botJoin, startSegment, midSegment);
    }
}
