/*
 * Callback with the same shape as Composite.createContext, so ContextFactoryComposite can wrap a
 * lambda as a composite.
 */
package com.aspose.email.internal.blend;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

public interface ContextFactory {
	CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints);
}
