package com.aspose.email.internal.drawrecords;

/**
 * Base of the EMF+ drawing records that draw one shape (an arc, a pie, an ellipse) from a
 * bounding rectangle; the rectangle is stored as integers or floats as the record flags say.
 */
public class ShapeRecord extends RecordBase
{
	public ShapeRecord(RecordBase record)
	{
		super(record);
	}
}
