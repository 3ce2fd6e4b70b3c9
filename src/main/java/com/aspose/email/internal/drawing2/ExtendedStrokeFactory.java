/*
 * Chooses, on each call, between a plain BasicStroke and an ExtendedStroke that is given pen
 * alignment, dash cap, transforms, width mode and Graphics. The full overload takes a BasicStroke
 * shortcut when none of those extras is in play, and otherwise builds an ExtendedStroke. If
 * ExtendedStroke construction throws, both overloads log the exception through DebugLog and return
 * a BasicStroke with the unscaled miter limit.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.graphics.LineCapType;
import com.aspose.email.internal.graphics.LineJoin;
import com.aspose.email.internal.strokes.ExtendedStroke;

import java.awt.BasicStroke;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

final class ExtendedStrokeFactory implements StrokeFactoryStrategy
{
	@Override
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
        // The shortcut needs all of these: dash cap 0; no dash pattern of two or more entries
        // (null and one-element arrays both qualify); width mode 0; each transform null or
        // identity; and neither penAlignMode nor startLineCap among the codes
        // StrokeFactory.isSupportedRenderOp accepts. Failing any one sends the call to
        // ExtendedStroke.
        if (dashCap == 0 &&
            !(dashArray != null && dashArray.length >= 2) &&
            (widthMode == 0) && (inverseTransform == null || inverseTransform.isIdentity()) && (brushTransform == null || brushTransform.isIdentity()) &&
            !StrokeFactory.isSupportedRenderOp(penAlignMode) && 
            !StrokeFactory.isSupportedRenderOp(startLineCap))
        {
            // The miter limit is rescaled here as limit*1.8-0.799, so 10 becomes 17.201 and 4
            // becomes 6.401. This construction sits outside the try block, so anything BasicStroke
            // throws here reaches the caller.
            return new BasicStroke(
            	width,
            	LineCapType.convertValue(startLineCap),
                LineJoin.convertValue(lineJoin),
                miterLimit * 1.8f - 0.799f,
                dashArray,
                dashPhase);
        }

        try
        {
            // The line join is converted before it reaches ExtendedStroke, but the start cap and
            // pen alignment are passed as raw codes.
            return new ExtendedStroke(
            	width, 
            	penAlignMode, 
            	startLineCap, 
            	LineJoin.convertValue(lineJoin), 
            	miterLimit,
            	dashArray, 
            	dashPhase, 
            	dashCap,
                brushTransform, 
                inverseTransform, 
                widthMode, 
                g);
        }
        catch (Exception e)
        {
        	DebugLog.log(e);
        	
            // The fallback keeps the caller's miter limit unscaled, so it can differ from the
            // shortcut stroke for the same input.
            return new BasicStroke(
            	width, 
            	LineCapType.convertValue(startLineCap), 
                LineJoin.convertValue(lineJoin), 
                miterLimit, 
                dashArray, 
                dashPhase);
        }
	}
	
	@Override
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
        // Without a dash cap or Graphics the extended stroke is always attempted, with no
        // shortcut to BasicStroke.
        try
        {
            return new ExtendedStroke( 
            	width, 
            	penAlignMode, 
            	startLineCap,
                LineJoin.convertValue(lineJoin), 
                miterLimit,
                dashArray, 
                dashPhase, 
                brushTransform,
                inverseTransform, 
                widthMode);
        }
        catch (Exception e)
        {
            DebugLog.log(e);
        	
        	return new BasicStroke(
        		width, 
        		LineCapType.convertValue(startLineCap), 
        		LineJoin.convertValue(lineJoin),
        		miterLimit,
        		dashArray,
                dashPhase);
        }
	}
	
}
