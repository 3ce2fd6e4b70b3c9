package com.aspose.email.internal.records;

/**
 * The embedded metafile of an EMF+ image object. {@link PixelDataRecord} is the one the image
 * reader builds.
 */
public interface MetafileData
{
	BufferWriter getBuffer();
}
