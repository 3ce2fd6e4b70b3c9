/*
 * Stroke that outlines any shape as an empty path, so stroking draws nothing.
 */
package com.aspose.email.internal.bmp;

import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

final class EmptyStroke implements Stroke
{
	public final Shape createStrokedShape(Shape s)
	{
		return new GeneralPath(GeneralPath.WIND_NON_ZERO);
	}
}
