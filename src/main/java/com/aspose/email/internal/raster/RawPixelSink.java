package com.aspose.email.internal.raster;

import com.aspose.email.internal.imaging.FrameSink;

/**
 * Receives packed pixel bytes for a rectangle of an image (a FrameSink under the name the pixel
 * packers use).
 */
public interface RawPixelSink extends FrameSink
{
}
