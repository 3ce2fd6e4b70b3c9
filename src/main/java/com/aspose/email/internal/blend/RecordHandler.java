/*
 * Wraps a source-over AlphaComposite whose extra alpha comes either from a record byte or from a
 * given fraction, and passes every composite call to that delegate.
 */
package com.aspose.email.internal.blend;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

import com.aspose.email.internal.draw.BitmapRecord;

/**
 * Composite for an EMR_ALPHABLEND record: source-over blending scaled by the record's constant
 * source alpha (the BLENDFUNCTION SourceConstantAlpha byte).
 */
public final class RecordHandler implements Composite
{
	private final AlphaComposite delegate;

	public RecordHandler(BitmapRecord record)
	{
		// The low byte of the record's bit-depth value is read as 0..255 and scaled to 0..1. For
		// example, 128 gives 128/255 ≈ 0.502.
		this((record.getBitDepth() & 0xFF) / 255f);
	}

	public RecordHandler(float alpha)
	{
		// The value is clamped because AlphaComposite.getInstance rejects alpha outside 0..1. So
		// 1.5 becomes 1 and -0.2 becomes 0.
		if (alpha < 0f)
			alpha = 0f;
		if (alpha > 1f)
			alpha = 1f;
		delegate = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
	}

	public float getAlpha()
	{
		return delegate.getAlpha();
	}

	@Override
	public CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints)
	{
		return delegate.createContext(srcColorModel, dstColorModel, hints);
	}
}
