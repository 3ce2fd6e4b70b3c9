/*
 * Builds RectangleF arrays from IntRectangle or FloatRectangle arrays by reading each source's
 * four edges and making a rectangle from left, top, right and bottom. toPointFs checks the runtime
 * element type of a boxed Array and routes it to convertSegments or convertPoints. Each of those
 * allocates a result of the same length and fills it index by index.
 */
package com.aspose.email.internal.converters2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

public class PointFConverter {

	/**
	 * Converts one FloatRectangle through its edge values rather than through a position and size.
	 */
	public static RectangleF toPointF(
			com.aspose.email.internal.geometry.FloatRectangle bounds){
		return RectangleF.fromLTRB(bounds.getLeft(), bounds.getTop(),bounds.getRight(),  bounds.getBottom());
	}
	public static RectangleF[] toPointFs(Array pointsArray) {
		IntRectangle[] segments;
		    // IntRectangle[] is tried before FloatRectangle[]; any other element type raises an
		    // ArgumentException listing both type names.
		    if ((segments = TypeCast.<IntRectangle[]>asType(Array.unboxing(pointsArray), IntRectangle[].class)) != null)
		      return PointFConverter.convertSegments(segments);
		    com.aspose.email.internal.geometry.FloatRectangle[] points;
		    if ((points = TypeCast.<com.aspose.email.internal.geometry.FloatRectangle[]>asType(Array.unboxing(pointsArray), com.aspose.email.internal.geometry.FloatRectangle[].class)) != null)
		      return PointFConverter.convertPoints(points);
		    throw new ArgumentException(
		        StringFormatter.format("Support only {0} or {1} arrays.", new Object[] { TypeCast.typeOf(IntRectangle.class).getName(), 
		        TypeCast.typeOf(com.aspose.email.internal.geometry.FloatRectangle.class).getName() }), "pointsArray");
	}

	public static RectangleF[] convertSegments(IntRectangle[] segments) {
		RectangleF[] pointsFs = 
		        (RectangleF[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(RectangleF.class), segments.length));
		    for (int i = 0; i < segments.length; i++)
		      RectangleF.fromLTRB(segments[i]/*segment*/.getLeft(), segments[i]/*segment*/.getTop(), segments[i]/*segment*/.getRight2(), segments[i]/*segment*/.getBottom2()).copyTo(pointsFs[i]);
		    return pointsFs;
	}
	public static RectangleF[] convertPoints(com.aspose.email.internal.geometry.FloatRectangle[] points) {
		RectangleF[] pointsFs = 
		        (RectangleF[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(RectangleF.class), points.length));
		    for (int i = 0; i < points.length; i++)
		      RectangleF.fromLTRB(points[i]/*point*/.getLeft(), points[i]/*point*/.getTop(), points[i]/*point*/.getRight(), points[i]/*point*/.getBottom()).copyTo(pointsFs[i]);
		    return pointsFs;
	}
}
