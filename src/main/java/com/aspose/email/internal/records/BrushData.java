package com.aspose.email.internal.records;

/**
 * The data of an EMF+ brush as the brush converter reads it; each brush type has its own kind,
 * over the record the brush reader builds for that type.
 */
public abstract class BrushData
{
	protected BrushData()
	{
	}
}
