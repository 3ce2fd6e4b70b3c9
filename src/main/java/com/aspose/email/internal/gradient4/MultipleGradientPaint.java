/*
 * Validates and stores the colour stops shared by multi-colour gradient paints. The constructor
 * rejects bad arrays, copies them and replaces a null spread method, colour space or transform
 * with a default. The getters hand out copies, so the stored state stays fixed after construction.
 * Transparency is worked out once, from the colours' alpha.
 */
package com.aspose.email.internal.gradient4;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;

/**
 * Base of the gradient paints that interpolate several colours: the colours, the relative
 * positions (0 to 1, increasing) they stand at, how positions outside 0 to 1 are mapped, the
 * colour space to interpolate in and the gradient transform.
 */
public abstract class MultipleGradientPaint implements Paint
{
	protected final float[] fractions;
	protected final Color[] colors;
	protected final SpreadMethod cycleMethod;
	protected final ColorSpaceType colorSpace;
	protected final AffineTransform gradientTransform;
	private final int transparency;

	protected MultipleGradientPaint(float[] fractions, Color[] colors, SpreadMethod cycleMethod, ColorSpaceType colorSpace,
			AffineTransform gradientTransform)
	{
		if (fractions == null)
			throw new NullPointerException("Fractions array cannot be null");
		if (colors == null)
			throw new NullPointerException("Colors array cannot be null");
		if (fractions.length != colors.length)
			throw new IllegalArgumentException("Colors and fractions must have equal size");
		if (colors.length < 2)
			throw new IllegalArgumentException("User must specify at least 2 colors");
		// Starting at -1 lets a first fraction of 0 pass. Each later fraction must exceed the one
		// before it, so {0, 0.5, 0.5} fails at the second 0.5, while {0, 1} passes.
		float previous = -1f;
		for (float fraction : fractions)
		{
			if (fraction < 0f || fraction > 1f)
				throw new IllegalArgumentException("Fraction values must be in the range 0 to 1: " + fraction);
			if (fraction <= previous)
				throw new IllegalArgumentException("Keyframe fractions must be increasing: " + fraction);
			previous = fraction;
		}
		// These copies keep a caller's later changes to its own arrays from reaching this paint.
		this.fractions = fractions.clone();
		this.colors = colors.clone();
		this.cycleMethod = cycleMethod != null ? cycleMethod : SpreadMethod.NO_CYCLE;
		this.colorSpace = colorSpace != null ? colorSpace : ColorSpaceType.SRGB;
		this.gradientTransform = gradientTransform != null ? new AffineTransform(gradientTransform) : new AffineTransform();
		boolean opaque = true;
		for (Color color : colors)
		{
			// A null colour, or any alpha below 255, makes the paint translucent; for example, one
			// colour with alpha 128 among opaque colours gives TRANSLUCENT.
			opaque = opaque && color != null && color.getAlpha() == 0xff;
		}
		this.transparency = opaque ? Transparency.OPAQUE : Transparency.TRANSLUCENT;
	}

	/**
	 * Returns a copy, so callers cannot alter the stored fractions.
	 */
	public final float[] getFractions()
	{
		return fractions.clone();
	}

	public final Color[] getColors()
	{
		return colors.clone();
	}

	public final SpreadMethod getCycleMethod()
	{
		return cycleMethod;
	}

	public final ColorSpaceType getColorSpace()
	{
		return colorSpace;
	}

	public final AffineTransform getTransform()
	{
		return new AffineTransform(gradientTransform);
	}

	@Override
	public final int getTransparency()
	{
		return transparency;
	}
}
