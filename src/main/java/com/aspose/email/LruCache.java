/*
 * A bounded key-to-value map paired with a list of keys in use order, oldest first. put, get and
 * remove keep the map and the list in step. put drops the oldest key only when a new key arrives
 * at full capacity.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/** 
 Map of fixed capacity that drops the least recently used key when full.
*/
class LruCache
{
	private Dictionary map;
	private final com.aspose.email.internal.collections.CircularLinkedList order = new com.aspose.email.internal.collections.CircularLinkedList();
	private int capacity;
	
	public LruCache()
	{
		// this(10) already sets capacity to 10, and the next two lines replace the map with a
		// fresh empty one of that size.
		this(10);
		map = new Dictionary(capacity);
		capacity = 10;
	}
	
	public LruCache(int capacity)
	{
		this.map = new Dictionary(capacity);
		this.capacity = capacity;
	}
	
	public final void put(Object key, Object value)
	{
		if (map.containsKey(key))
		{
			// Updating an existing key only moves it to the end of the order, so the size is
			// unchanged and nothing is evicted.
			order.removeItem(key);
		}
		else
		{
			evictIfFull();
		}
		order.addLast(key);
		map.set_Item(key, value);
	}
	
	private void evictIfFull()
	{
		int count = map.size();
		// With capacity 2 holding a then b, putting c removes a, the first in order, before c is
		// appended.
		if (count == capacity)
		{
			com.aspose.email.internal.collections.ListNode leastRecentKey = order.getFirst();
			map.removeItemByKey(leastRecentKey.getValue());
			order.removeFirst();
		}
	}
	
	public final void remove(Object key)
	{
		if (map.removeItemByKey(key))
		{
			order.removeItem(key);
		}
	}
	
	public final Object get(Object key)
	{
		Object[] holder = { null };
		boolean result = map.tryGetValue(key, holder);
		Object value = holder[0];
		if (result)
		{
			// A hit moves the key to the end of the order. A miss leaves the order untouched and
			// returns the holder's null.
			order.removeItem(key);
			order.addLast(key);
		}
		return value;
	}
}
