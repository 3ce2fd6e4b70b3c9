/*
 * Contract for building a java.awt.Stroke from pen settings, implemented by BasicStrokeFactory and
 * ExtendedStrokeFactory and selected once by StrokeFactory. The two overloads differ only in the
 * dash cap code and Graphics, which the shorter one lacks.
 */
package com.aspose.email.internal.drawing2;

import java.awt.Stroke;
import java.awt.geom.AffineTransform;

interface StrokeFactoryStrategy 
{
    Stroke createStroke(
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
        Graphics g);
	
    Stroke createStroke(
    	float width, 
        int penAlignMode, 
        int startLineCap, 
        int lineJoin, 
        float miterLimit, 
        float [] dashArray,
        float dashPhase,
        AffineTransform brushTransform,
        AffineTransform inverseTransform,
        int widthMode);
}
