package com.aspose.email.internal.records;

/**
 * EMF+ image attributes as the value converter reads them: the wrap mode and the clamp colour
 * (ARGB) used outside the image. {@link MatrixRecord} is the one the object reader builds.
 */
public interface TypedColorData
{
	int getType();

	int getColor();
}
