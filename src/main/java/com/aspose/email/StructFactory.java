/*
 * Factory registered for PoolableStruct: create returns a new default instance with kind 0 and a
 * null target.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class StructFactory implements Factory
{
	public final PoolableStruct createStruct()
	{
		return new PoolableStruct();
	}

	@Override
	public final Object create() {
		return createStruct();
	}
}
