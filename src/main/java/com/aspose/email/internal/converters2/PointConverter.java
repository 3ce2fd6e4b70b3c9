/*
 * Converts arrays of integer Point or float PointF values into new FloatPoint arrays, optionally
 * treating each input as a delta added to the running sum of the points before it. toPoints checks
 * the runtime element type of a boxed Array and hands the whole array to the matching
 * convertPoints overload. Both overloads share the same bounds checks, allocation and optional
 * extra closing slot, and each call builds a fresh result array.
 */
package com.aspose.email.internal.converters2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.geometry.PointF;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class PointConverter {

	/**
	 * Copies the coordinates of a single PointF into a new FloatPoint.
	 */
	public static FloatPoint toPoint(PointF point){
		return new FloatPoint(point.getX(), point.getY());
	}
	public static FloatPoint[] toPoints(Array pointsArray, boolean relative,
			boolean removeDuplicates){
		Point[] points;
		// Point[] is tried before PointF[]; any other element type ends in an ArgumentException
		// naming both supported types. The whole array is always converted from offset 0, so an
		// empty array fails the offset check in convertPoints.
		if ((points = TypeCast.<Point[]>asType(Array.unboxing(pointsArray), Point[].class)) != null)
		      return PointConverter.convertPoints(points, 0, pointsArray.getLength(), relative, removeDuplicates);
		    PointF[] pointsF;
		    if ((pointsF = TypeCast.<PointF[]>asType(Array.unboxing(pointsArray), PointF[].class)) != null)
		      return PointConverter.convertPoints(pointsF, 0, pointsArray.getLength(), relative, removeDuplicates);
		    throw new ArgumentException(
		        StringFormatter.format("Support only {0} or {1} arrays.", new Object[] { TypeCast.typeOf(Point.class).getName(), 
		        TypeCast.typeOf(PointF.class).getName() }), "pointsArray");
	}

	public static FloatPoint[] convertPoints(Point[] points, int offset, int length, boolean relative,
            boolean removeDuplicates) {
		
        // An empty array always fails here, because points.length - 1 is -1 and even offset 0 is
        // greater than it.
        if ((offset < 0) || (offset > points.length - 1)) {
            throw new ArgumentOutOfRangeException("offset");
        }
        
        if (((offset + length) > points.length)) {
            throw new ArgumentOutOfRangeException("count");
        }
        
        // The result holds length points, plus one trailing slot when removeDuplicates is set.
        FloatPoint[] points2 =(FloatPoint[])
        Array.unboxing(Array.createInstance(TypeCast.typeOf(FloatPoint.class), length + (removeDuplicates ? 1 : 0)));
        if (relative) {
            float x = 0;
            float y = 0;
            for (int i = 0; i < length; ++i) {
                // In relative mode each output is the input plus the sum of all earlier inputs in
                // the range: (1,2), (3,4), (2,0) yields (1,2), (4,6), (6,6).
                points2[i] = new FloatPoint(points[i + offset]/*x*/.getX() + x,
                		points[i + offset]/*y*/.getY() + y);
                // The running sums grow only after the current point is written, so the first
                // point in the range is taken as-is.
                x += points[i + offset]/*x*/.getX();
                y += points[i + offset]/*y*/.getY();
            }
        } else {
            for (int i = 0; i < length; ++i) {                
                points2[i] = new FloatPoint(points[i + offset]/*x*/.getX(), points[i + offset]/*y*/.getY());
            }
        }
        
        // repeat the first point at the extra last slot
        if (removeDuplicates) {
            // The copy goes into the slot allocated beyond length, so the converted points
            // themselves are left unchanged.
            points2[0].copyTo(points2[(points2.length - 1)]);
        }

        return points2;
    }
	
	/**
	 * Mirrors the Point overload step for step, so the bounds checks, relative sums and extra slot
	 * behave the same for float input.
	 */
	public static FloatPoint[] convertPoints(PointF[] points, int offset, int length, boolean relative,
            boolean removeDuplicates) {
		
        if ((offset < 0) || (offset > points.length - 1)) {
            throw new ArgumentOutOfRangeException("offset");
        }
        
        if (((offset + length) > points.length)) {
            throw new ArgumentOutOfRangeException("count");
        }
        
        FloatPoint[] points2 =(FloatPoint[])
        Array.unboxing(Array.createInstance(TypeCast.typeOf(FloatPoint.class), length + (removeDuplicates ? 1 : 0)));
        if (relative) {
            float x = 0f;
            float y = 0f;
            for (int i = 0; i < length; ++i) {
                points2[i] = new FloatPoint(points[i + offset]/*x*/.getX() + x,
                		points[i + offset]/*y*/.getY() + y);
                x += points[i + offset]/*x*/.getX();
                y += points[i + offset]/*y*/.getY();
            }
        } else {
            for (int i = 0; i < length; ++i) {                
                points2[i] = new FloatPoint(points[i + offset]/*x*/.getX(), points[i + offset]/*y*/.getY());
            }
        }
        
        // repeat the first point at the extra last slot
        if (removeDuplicates) {
            points2[0].copyTo(points2[(points2.length - 1)]);
        }

        return points2;
    }
}
