/*
 * Holds the state every blend context shares: the source and destination colour models, the
 * rendering hints, and a premultiplied flag read once from those hints. Each subclass's compose
 * uses that flag to choose its pixel loop.
 */
package com.aspose.email.internal.blend;

import com.aspose.email.internal.metafile4.RenderContext;

import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

/**
 * CompositeContext abstract class. (internal use only)
 * 
 */
public abstract class BlendContextBase implements CompositeContext{
	ColorModel srcModel;
    ColorModel dstModel;
    /**
     * The same colour models under the names some contexts use.
     */
    ColorModel srcColorModel;
    ColorModel dstColorModel;
    RenderingHints hints;
    boolean premultiplied;
	/**
	 * Some contexts combine with the destination colour only when its alpha exceeds this value
	 * (25).
	 */
	final int alphaThreshold = 0x19;

	BlendContextBase(ColorModel srcModel, ColorModel dstModel, RenderingHints hints)
    {
        this.srcModel = srcModel;
        this.dstModel = dstModel;
        this.srcColorModel = srcModel;
        this.dstColorModel = dstModel;
        this.hints = hints;
        if (hints != null)
        {
            Object premultipliedObj;
            // Only a Boolean stored under RenderContext.hintKey sets the flag. Null hints, a
            // missing entry or any other value type leave it false.
            if ((premultipliedObj = hints.get(RenderContext.hintKey)) == null || !(premultipliedObj instanceof Boolean))
            {
                premultiplied = false;
            }
            else
            {
                premultiplied = (Boolean)premultipliedObj;
            }
        }
        else
        {
            premultiplied = false;
        }
    }
    
	@Override
	public void dispose()
	{
	}
}
