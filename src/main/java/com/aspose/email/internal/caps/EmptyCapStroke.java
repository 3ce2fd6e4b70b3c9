package com.aspose.email.internal.caps;

/**
 * The cap of the cap codes that draw none (flat and no-anchor): the line's outline ends square at
 * the line's end and nothing is added to it.
 */
public class EmptyCapStroke implements CapStroke {
    /** A flat cap has no points of its own. */
    @Override
    public void computePoints() {
    }

    /** The outline is left as it is. */
    @Override
    public void drawEdges() {
    }

    /** Nothing is drawn. */
    @Override
    public void drawCap() {
    }
}
