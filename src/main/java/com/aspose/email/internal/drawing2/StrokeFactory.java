/*
 * Static entry point for stroke creation. A class initializer picks one StrokeFactoryStrategy, and
 * both createStroke overloads forward their arguments to it unchanged. isSupportedRenderOp is
 * shared with ExtendedStrokeFactory, which uses it to decide whether a plain BasicStroke is
 * enough.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.strokes.ExtendedStroke;

import java.awt.Stroke;
import java.awt.geom.AffineTransform;

final class StrokeFactory
{
	/**
	 * Assigned in both branches of the static initializer, so it is non-null once class
	 * initialization completes; every createStroke call reads it.
	 */
	static StrokeFactoryStrategy impl;
	
	static 
	{
		// use the extended strokes only if their implementation can be instantiated
		try
		{
			Class<ExtendedStroke> c = ExtendedStroke.class;
			// The created instance is discarded. The call only probes whether ExtendedStroke has
			// an accessible no-argument constructor that completes without an Exception. Errors
			// are not Exception subclasses and are not caught by this block.
			c.newInstance();
			impl = new ExtendedStrokeFactory();
		}
		catch(Exception e)
		{
			impl = new BasicStrokeFactory();
		}
	}
	
	static boolean isSupportedRenderOp(int lineCap)
	{
		// Returns true for exactly the codes 1, 2, 3 and 17 through 20. Any other value, including
		// 0 and negatives, gives false.
		switch (lineCap)
        {
            case 17:
            case 18:
            case 19:
            case 20:
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
	}
	
    public static Stroke createStroke(
    	float width, 
		int penAlignMode, 
		int startLineCap,
        int lineJoin, 
        float miterLimit, 
        float [] dashArray,
        float dashPhase, 
        int dashCap,
        AffineTransform brushTransform,
        AffineTransform inverseTransform, 
        int widthMode,
        Graphics g) 
    {
		return impl.createStroke(
				width, 
				penAlignMode, 
				startLineCap,
				lineJoin, 
				miterLimit, 
				dashArray, 
				dashPhase, 
				dashCap,
				brushTransform, 
				inverseTransform, 
				widthMode, 
				g);
	}
    
    public static Stroke createStroke(
    	float width, 
		int penAlignMode, 
		int startLineCap,
        int lineJoin, 
        float miterLimit, 
        float [] dashArray,
        float dashPhase, 
        AffineTransform brushTransform,
        AffineTransform inverseTransform, 
        int widthMode) 
	{
		return impl.createStroke(
				width, 
				penAlignMode,
				startLineCap,
				lineJoin, 
				miterLimit, 
				dashArray, 
				dashPhase, 
				brushTransform, 
				inverseTransform, 
				widthMode);
	}
}
