/*
 * Rendering-hint key that accepts any Number as its value and prints as its label; RenderHintKeys
 * uses it for horizontal and vertical DPI.
 */
package com.aspose.email.internal.drawing;

import java.awt.RenderingHints;

public class DpiKey extends RenderingHints.Key {

    private final String label;

    /**
     * The AWT base class rejects a second DpiKey built with the same integer id, so each id can
     * back only one instance.
     */
    DpiKey(int rendering, String label) {
        super(rendering);
        this.label = label;
    }

    @Override
    public boolean isCompatibleValue(Object paramObject) {
        if ((paramObject instanceof Number)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
