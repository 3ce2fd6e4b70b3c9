package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/** 
 Factory of empty FilePosition instances.
*/

final class EntryFactory implements Factory
{

	/** 
	 Creates a new empty position.
	 
	 @return A new FilePosition.
	*/
	public final FilePosition newEntry()
	{
		return new FilePosition();
	}

	@Override
	public final Object create()
	{
		return newEntry();
	}
}
