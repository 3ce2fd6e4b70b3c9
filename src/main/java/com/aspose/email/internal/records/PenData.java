package com.aspose.email.internal.records;

/**
 * The pen data of an EMF+ pen object as the pen converter reads it: the flags telling which
 * optional fields follow, the unit of the width ({@link #getWidth()}), the width itself
 * ({@link #getUnitMultiplier()}) and the optional fields. {@link FontRecord} is the one the object
 * reader builds.
 */
public interface PenData
{
	int getFlags();

	/** The unit the width is given in. */
	int getWidth();

	/** The width of the pen, in the unit of {@link #getWidth()}. */
	float getUnitMultiplier();

	PenOptionalData getOptionalData();
}
