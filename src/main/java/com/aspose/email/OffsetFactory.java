/*
 * Factory that Offset registers with TypeCast. create returns a new Offset with default fields.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class OffsetFactory implements Factory
{
	public final Offset createOffset()
	{
		return new Offset();
	}

	@Override
	public final Object create()
	{
		return createOffset();
	}
}
