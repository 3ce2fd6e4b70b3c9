package com.aspose.email;

/**
 * The cache of the B-tree reader, keyed by node and block ids: an {@link LruCache} that drops the
 * least recently used id when full.
 */
class LongKeyCache extends LruCache
{
	public LongKeyCache()
	{
		super();
	}
}
