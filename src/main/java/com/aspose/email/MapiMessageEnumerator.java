/*
 * Turns message ids, given as boxed Longs by a source enumerator, into MapiMessage objects by
 * having the owning MapiStoreReader read each one. hasNext advances and loads the message, while
 * next returns the cached message without advancing, so the calls must alternate.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class MapiMessageEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private final IGenericEnumerator source;
	private final MapiStoreReader owner;
	private MapiMessage current;
	
	public MapiMessageEnumerator(IGenericEnumerator source, MapiStoreReader owner)
	{
		this.owner = owner;
		this.source = source;
	}
	
	public final boolean hasNext()
	{
		if (source.hasNext())
		{
			// The whole message is read here, inside hasNext, so any read failure surfaces from
			// hasNext rather than next.
			current = owner.readMessage(((Long) source.next()).longValue());
			return true;
		}
		
		return false;
	}
	
	public final MapiMessage getMessage()
	{
		return current;
	}
	
	public final void reset()
	{
		throw new NotSupportedException();
	}
	
	public final void dispose()
	{
	}
	
	public final IGenericEnumerator iterator()
	{
		return this;
	}


	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public Object next()
	{
		return this.getMessage();
	}
}
