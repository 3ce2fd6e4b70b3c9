/*
 * Chooses the stroke writer class from the two side type codes. When isValidType accepts both
 * codes, a BasicStrokeWriter is built; otherwise a GenericStrokeWriter is built. joinType is
 * passed through without a check.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.curves.PathListener;

public class StrokeWriterFactory
{
    public static StrokeWriter create( float tolerance, PathListener sink, int leftType, int rightType, int joinType )
    {
        if (isValidPair( leftType, rightType ))
            return new BasicStrokeWriter( tolerance, sink, leftType, rightType, joinType );
        else
            return new GenericStrokeWriter( tolerance, sink, leftType, rightType, joinType );
        
    }

    
    public static boolean isValidPair( int leftType, int rightType )
    {
        if (isValidType( leftType ) && isValidType( rightType ))
            return true;
        return false;
    }


    /**
     * Accepts exactly the values 0, 1, 2, 3 and 16. For example, the pair (2,16) selects
     * BasicStrokeWriter, and the pair (2,5) selects GenericStrokeWriter.
     */
    public static boolean isValidType( int type )
    {
        if (type == 16)
            return true;
        
        if (type == 0 ||
            type == 1 ||
            type == 2 ||
            type == 3)
            return true;

        return false;
    }
}
