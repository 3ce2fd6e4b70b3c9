package com.aspose.email.internal.records;

/**
 * The compressed image (PNG, JPEG, GIF, ...) of an EMF+ bitmap. {@link BitmapPattern} is the one
 * the bitmap reader builds.
 */
public interface CompressedImageData
{
	BufferWriter getBuffer();
}
