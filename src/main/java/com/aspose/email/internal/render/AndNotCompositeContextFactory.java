/*
 * Implements ContextFactory by creating a fresh AndNotCompositeContext on each call, handing over
 * both color models and the hints unchanged.
 */
package com.aspose.email.internal.render;

final class AndNotCompositeContextFactory implements com.aspose.email.internal.blend.ContextFactory
{
	@Override
	public final java.awt.CompositeContext createContext(java.awt.image.ColorModel srcColorModel, java.awt.image.ColorModel dstColorModel,
			java.awt.RenderingHints hints)
	{
		return new com.aspose.email.internal.blend.AndNotCompositeContext(srcColorModel, dstColorModel, hints);
	}
}
