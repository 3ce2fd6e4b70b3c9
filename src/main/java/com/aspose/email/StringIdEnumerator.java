/*
 * Turns each numeric id from the source enumerator into a Base64 string by wrapping the id as a
 * property tag together with the store key taken from the connection. hasNext computes the next
 * string and next returns it without advancing, so hasNext must run first.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class StringIdEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private final IGenericEnumerator source;
	private final byte[] key;
	private String currentValue;

	public StringIdEnumerator(IGenericEnumerator source, MapiStoreReader connection)
	{
		this.source = source;
		// The key reference is taken once, so assigning a new key on the reader later does not
		// affect this enumerator.
		this.key = connection.storeKey;
	}

	public final boolean hasNext()
	{
		if (source.hasNext())
		{
			// The id and the store key are wrapped with a header, and those bytes are
			// Base64-encoded into the string returned by next.
			currentValue = Base64Encoder.encode(MapiUtils.wrapWithHeader(
					new PropertyTag(((Long) source.next()).longValue()), this.key));
			return true;
		}

		return false;
	}
	public final String getValue()
	{
		return currentValue;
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
		return this.getValue();
	}
}
