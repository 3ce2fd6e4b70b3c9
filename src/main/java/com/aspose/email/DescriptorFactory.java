/*
 * Factory that Descriptor registers with TypeCast. create returns a new Descriptor with default
 * fields.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class DescriptorFactory implements Factory
{
	public final Descriptor createDescriptor()
	{
		return new Descriptor();
	}

	@Override
	public final Object create()
	{
		return createDescriptor();
	}
}
