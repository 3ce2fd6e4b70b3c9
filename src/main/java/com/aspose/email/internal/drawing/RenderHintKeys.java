/*
 * Shared hint keys, each created once, since the base class forbids another key with the same
 * class and id.
 */
package com.aspose.email.internal.drawing;

import java.awt.RenderingHints;

public class RenderHintKeys {

    public final static RenderingHints.Key dpiXKey = new DpiKey(1, "dpiX");

    public final static RenderingHints.Key dpiYKey = new DpiKey(2, "dpiY");

    public final static RenderingHints.Key graphicsKey = new GraphicsKey();
}
