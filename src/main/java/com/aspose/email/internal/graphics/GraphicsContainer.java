package com.aspose.email.internal.graphics;

/**
 * A saved graphics container: the graphics state that was current when the container was begun,
 * restored when the container ends.
 */
public final class GraphicsContainer {
    private final GraphicsState state;

    public GraphicsContainer(GraphicsState state) {
        this.state = state;
    }

    public GraphicsState getState() {
        return state;
    }
}
