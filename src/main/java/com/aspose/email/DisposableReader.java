package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * Base of the readers that hold a storage open until they are disposed.
 */
abstract class DisposableReader implements IDisposable
{
	/**
	 * Releases the storage the reader holds.
	 */
	@Override
	public abstract void dispose();
}
