/*
 * Supplies a new, empty CellState each time the generic create method is called.
 */
package com.aspose.email;

final class StyleEntryFactory implements com.aspose.email.internal.types.Factory
{

	public final CellState createRecord()
	{
		return new CellState();
	}

	@Override
	public final Object create()
	{
		return createRecord();
	}
}
