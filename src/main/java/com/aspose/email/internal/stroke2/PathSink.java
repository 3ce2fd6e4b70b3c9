package com.aspose.email.internal.stroke2;

/**
 * Receives the commands of a path in order: each subpath starts with moveTo and may end with
 * closePath; finish follows the last command.
 */
public interface PathSink {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void curveTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void closePath();

    void finish();
}
