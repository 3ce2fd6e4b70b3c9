package com.aspose.email.internal.frames;

/**
 * A render context that tells how text records are drawn: whether the picture is drawn as text
 * only, and whether glyph placement is forced to the recorded advances.
 */
public interface TextContext
{
    boolean isForced();

    boolean isTextOnly();
}
