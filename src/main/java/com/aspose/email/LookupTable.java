package com.aspose.email;

/**
 * A small lookup cache of the time zone rules: an {@link LruCache} that drops the least recently
 * used key when full.
 */
class LookupTable extends LruCache
{
	public LookupTable()
	{
		super();
	}
}
