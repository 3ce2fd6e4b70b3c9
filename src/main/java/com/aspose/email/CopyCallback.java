/*
 * An array element initializer whose createInstance returns a new RunEntry on each call; it also
 * keeps the DeflateEncoder passed in.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class CopyCallback extends Array.ElementInitializer
{
	final DeflateEncoder owner;

	CopyCallback(DeflateEncoder owner)
	{
		this.owner = owner;
	}

	@Override
	public Object createInstance() 
	{
		return new RunEntry();
	}
}
