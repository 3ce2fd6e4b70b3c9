package com.aspose.email.internal.records;

/**
 * The uncompressed pixels of an EMF+ bitmap, row after row without padding.
 * {@link FlatBitmapData} is the one the bitmap reader builds.
 */
public interface PixelData
{
	byte[] getPixels();
}
