/*
 * Turns the conic coefficients that EllipseEquation gives for a width and transform into an
 * ellipse rotation and two radii, which ArcPath reads.
 */
package com.aspose.email.internal.arc;

import com.aspose.email.internal.geometry.EllipseEquation;

import java.awt.geom.AffineTransform;

public class EllipseParams
{

	public EllipseParams(float width, AffineTransform affinetransform)
	{
		EllipseEquation equation = EllipseEquation.fromTransform(width, affinetransform);
		rotation = computeRotation(equation);
		double cos = Math.cos(rotation);
		double sin = Math.sin(rotation);
		// coefficients of the conic after removing its rotation
		double rotatedA = (equation.a * cos * cos + equation.b * cos * sin) + equation.c * sin * sin;
		double rotatedC = (equation.a * sin * sin - equation.b * cos * sin) + equation.c * cos * cos;
		double constant = -1D * equation.d;
		// This simplifies to sqrt(d / rotatedC), and minorRadius below simplifies to sqrt(d /
		// rotatedA): d of 4 and rotatedC of 1 give 2, and a zero coefficient gives NaN.
		majorRadius = Math.sqrt(((-4D * constant * rotatedA) * rotatedC) / ((rotatedA * 4D) * rotatedC * rotatedC));
        minorRadius = Math.sqrt(((-4D * constant * rotatedA) * rotatedC) / ((rotatedA * 4D) * rotatedA * rotatedC));
	}

	private double computeRotation(EllipseEquation equation)
	{
        double angle = Math.atan2(equation.b, equation.a - equation.c);
        return 1.5707963267948966D - normalizeAngle(angle / 2D);
	}

	public double normalizeAngle(double angle)
	{
        // Mirrors the angle after wrapping negative values by a full turn: 0.5 gives about 5.783,
        // and -0.5 gives 0.5.
        if (angle < 0.0D)
        	angle += 6.2831853071795862D;
        
        return 6.2831853071795862D - angle;
	}

	public final double rotation;
	public final double minorRadius;
	public final double majorRadius;
}
