package com.aspose.email.internal.records;

/**
 * An EMF+ font object as the value converter reads it: family name, em size, style flags and
 * size unit. {@link ImageRecord} is the one the object reader builds.
 */
public interface FontData
{
	String getFamilyName();

	float getEmSize();

	int getStyle();

	int getUnit();
}
