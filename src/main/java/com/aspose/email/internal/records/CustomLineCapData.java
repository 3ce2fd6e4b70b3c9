package com.aspose.email.internal.records;

/**
 * The data of a default EMF+ custom line cap as the pen converter reads it. {@link DeviceRecord}
 * is the one the object reader builds.
 */
public interface CustomLineCapData
{
	/** The fill and outline paths, or null. */
	LineCapPaths getPaths();

	int getBaseCap();

	float getBaseInset();

	int getStrokeStartCap();

	int getStrokeEndCap();

	int getStrokeJoin();

	float getWidthScale();
}
