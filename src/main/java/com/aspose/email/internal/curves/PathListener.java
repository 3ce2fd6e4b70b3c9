package com.aspose.email.internal.curves;

/**
 * Receives the commands of a path one by one: moves, lines, quadratic and cubic curves, closes,
 * and a single finish call once the whole path has been sent.
 * <p>
 * The cubic and close commands are known under two names each (curveTo/cubicTo,
 * closePath/close); a listener implements one of each pair and the other forwards to it.
 */
public interface PathListener {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    default void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    default void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    default void closePath() {
        close();
    }

    default void close() {
        closePath();
    }

    /**
     * Called once after the last command; listeners that keep no state past the commands ignore it.
     */
    default void finish() {
    }
}
