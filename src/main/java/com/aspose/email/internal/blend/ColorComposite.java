/*
 * Composite bound to one fixed color, packed once as an ARGB int by Color.getRGB; each
 * createContext call builds a fresh ColorOverContext from that color, both color models and the
 * hints.
 */
package com.aspose.email.internal.blend;

import java.awt.Color;
import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class ColorComposite implements Composite {
	private int color;

	public ColorComposite(Color color) {
		this.color = color.getRGB();
	}

	@Override
	public final CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
		return new ColorOverContext(color, srcColorModel, dstColorModel, hints);
	}
}
