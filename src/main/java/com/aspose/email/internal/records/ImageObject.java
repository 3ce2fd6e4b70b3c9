package com.aspose.email.internal.records;

/**
 * An EMF+ image object as the image converter reads it: its data is a bitmap
 * ({@link BitmapHeader}) or a metafile ({@link MetafileData}). {@link ImageObjectRecord} is the
 * one the object reader builds.
 */
public interface ImageObject
{
	ImageDataRecord getImageData();
}
