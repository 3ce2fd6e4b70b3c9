package com.aspose.email.internal.rendering;

/**
 * Hints that the stroker hands to the line-end and dash-cap renderers.
 */
public final class RenderHints {
    private RenderHints() {
    }

    /**
     * Where a point lies as seen walking along a directed line (y axis pointing down): on the
     * left, on the right, or on the line itself. Caps use it to know which way the pen's offset
     * side turns.
     */
    public enum RenderContext {
        LEFT,
        RIGHT,
        ON_LINE
    }
}
