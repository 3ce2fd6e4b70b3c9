package com.aspose.email.internal.records;

/**
 * An EMF+ pen object as the pen converter reads it: the pen data and the brush the pen strokes
 * with. {@link PenResource} is the one the object reader builds.
 */
public interface PenObject
{
	PenData getPenData();

	BrushObject getBrush();
}
