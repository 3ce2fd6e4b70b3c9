/*
 * Builds plain java.awt.BasicStroke objects as the fallback StrokeFactoryStrategy, which
 * StrokeFactory uses when it cannot instantiate ExtendedStroke. Only width, start cap, line join,
 * miter limit, dash array and dash phase reach the stroke. Pen alignment, dash cap, both
 * transforms, width mode and the Graphics are accepted to satisfy the interface but are never
 * read.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.graphics.LineCapType;
import com.aspose.email.internal.graphics.LineJoin;

import java.awt.BasicStroke;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

final class BasicStrokeFactory implements StrokeFactoryStrategy
{
    public final Stroke createStroke(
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
        // Cap and join codes go through LineCapType.convertValue and LineJoin.convertValue. The
        // miter limit passes unchanged, unlike the shortcut in ExtendedStrokeFactory, which
        // rescales it.
        return new BasicStroke(
        	width, 
        	LineCapType.convertValue(startLineCap), 
            LineJoin.convertValue(lineJoin),
            miterLimit,
            dashArray, 
            dashPhase);
	}
	
    public final Stroke createStroke(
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
        // Delegates with dash cap 0 and a null Graphics, both of which the overload above
        // ignores.
        return this.createStroke(
        	width, 
        	penAlignMode, 
        	startLineCap, 
        	lineJoin, 
        	miterLimit, 
            dashArray,
            dashPhase, 
            0, 
            brushTransform, 
            inverseTransform, 
            widthMode, 
            null);
	}
}
