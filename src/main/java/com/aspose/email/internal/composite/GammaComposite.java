/*
 * Decorates another Composite: each context it creates is a GammaCompositeContext that wraps the
 * base composite's own context for the same colour models and hints.
 */
package com.aspose.email.internal.composite;

import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

/// <summary>
/// Gamma composite class
/// </summary>
public class GammaComposite implements Composite
{
    private Composite base;

    public GammaComposite(Composite base)
    {
        this.base = base;
    }

    @Override
    public CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel,
                                          RenderingHints hints)
    {
        return new GammaCompositeContext(base.createContext(srcColorModel, dstColorModel, hints),
                srcColorModel, dstColorModel, hints);
    }
}
