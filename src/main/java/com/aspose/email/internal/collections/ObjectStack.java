/*
 * A last-in-first-out stack of objects kept in a growable array, where push writes at index count
 * and peek and pop read the slot at count - 1. Push and pop each increment version, which the
 * enumerator returned by iterator can compare to detect changes. copyTo writes elements top first,
 * in the order pop would return them.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.contracts.ArrayUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ArrayTypeMismatchException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;
import java.util.Iterator;

public class ObjectStack
	implements ICollection, IGenericEnumerable
{
	/// the array used to store the elements of the stack
	Object[] items;
	
	/// number of elements stored in the stack
	int count;
	
	/// version is incremented on each modification, allows invalidation of enumerator
	int version;

	public ObjectStack()
	{
	}

	/**
	 * Pushes elements in iteration order, so the last one yielded ends up on top.
	 */
	public ObjectStack(IGenericEnumerable enumerable)
	{
		if (enumerable == null)
		{
			throw new ArgumentNullException("collection");
		}
		Iterator e = enumerable.iterator();
		while (e.hasNext())
		{
			push(e.next());
		}
	}

	/**
	 * copyToTArray fills the array from index 0, and count becomes the collection size, so peek
	 * returns the element at index size - 1.
	 */
	public ObjectStack(IGenericCollection collection)
	{
		if (collection == null)
		{
			throw new ArgumentNullException("collection");
		}
		if (collection != null)
		{
			count = collection.size();
			items = new Object[count];
			collection.copyToTArray(items, 0);
		}
	}

	public boolean contains(Object x)
	{
		// Only the first count slots are searched, because slots past count are unused. items
		// stays null until the first push when the no-argument constructor is used.
		if (items != null && ArrayUtil.indexOf(items, x, 0, count) != -1)
		{
			return true;
		}
		return false;
	}

	public Object peek()
	{
		if (count == 0)
		{
			throw new InvalidOperationException();
		}
		return items[count - 1];
	}

	public Object pop()
	{
		if (count == 0)
		{
			throw new InvalidOperationException();
		}
		version++;
		Object x = items[--count];
		// Clears the vacated slot so the stack no longer holds the popped object.
		items[count] = null;
		return x;
	}

	public void push(Object x)
	{
		if (items == null || count == items.length)
		{
			if (items == null)
				items = new Object[16];
			// The first push gets a capacity of 16, and after that the capacity doubles whenever
			// the array is full, so pushing a 17th element grows it from 16 to 32.
			items = Arrays.copyOf(items, count == 0?16:2 * count);
		}
		version++;
		items[count++] = x;
	}

	@Override
	public int size()
	{
		return count;
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	@Override
	public Object getSyncRoot()
	{
		return this;
	}

	@Override
	public void copyTo(Array array, int index)
	{
		try
		{
			if (array == null)
			{
				throw new ArgumentNullException();
			}
			if (items != null)
			{
				if (index < 0)
				{
					throw new ArgumentOutOfRangeException("idx");
				}
				if (index > array.getLength())
				{
					throw new ArgumentOutOfRangeException("idx");
				}
				if (count - index > array.getLength())
				{
					throw new ArgumentException("idx");
				}
				Array.copy(Array.boxing(items), 0, array, index, count);
				// Reversing the copied range puts the top at index, so pushing a, b, c copies out
				// as c, b, a.
				Array.reverse(array, index, count);
			}
		}
		catch (ArrayTypeMismatchException ex)
		{
			// A type mismatch during the copy is reported as an ArgumentException.
			throw new ArgumentException();
		}
	}

	@Override
	public ObjectStackEnumerator iterator()
	{
		return new ObjectStackEnumerator(this);
	}
}
