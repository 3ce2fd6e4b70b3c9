/*
 * Supplies a new StateSnapshot each time the generic create method is called.
 */
package com.aspose.email;

final class StyleRecordFactory implements com.aspose.email.internal.types.Factory
{

	public final StateSnapshot createEntry()
	{
		return new StateSnapshot();
	}

	@Override
	public final Object create()
	{
		return createEntry();
	}
}
