package com.aspose.email.internal.geometry;

/**
 * An image made of frames (such as a multi-page TIFF); a frame refers to it as its parent.
 */
public interface ImageContainer
{
}
