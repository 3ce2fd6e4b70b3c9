/*
 * Factory that Flags registers with TypeCast. create returns a new Flags with default fields.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class FlagsFactory implements Factory
{
	public final Flags createFlags()
	{
		return new Flags();
	}

	@Override
	public final Object create()
	{
		return createFlags();
	}
}
