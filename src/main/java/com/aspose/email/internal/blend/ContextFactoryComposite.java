/*
 * Adapts a ContextFactory into an AWT Composite: createContext passes its arguments unchanged to
 * the stored factory and returns whatever context the factory builds.
 */
package com.aspose.email.internal.blend;

import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public final class ContextFactoryComposite implements Composite {
	/**
	 * Not checked for null, so a null factory fails at the first createContext call.
	 */
	private final ContextFactory factory;

	public ContextFactoryComposite(ContextFactory factory) {
		this.factory = factory;
	}

	@Override
	public final CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
		return factory.createContext(srcColorModel, dstColorModel, hints);
	}
}
