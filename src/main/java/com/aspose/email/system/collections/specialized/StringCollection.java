package com.aspose.email.system.collections.specialized;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
///		Collection of string.
/// </summary>
public class StringCollection implements ICollection, IEnumerable
{
	/**
	 * All elements are stored here as Objects; get_Item casts each one back to String.
	 */
	private ArrayList items = new ArrayList();

	/// <summary>
	///     The string element with the specifed index.
	/// </summary>
	/// <param name="index">The index</param>
	/// <returns>The string at the specified index</returns>
	public String get_Item(int index)
	{
		return (String)items.get_Item(index);
	}

	/// <summary>
	///     The string element with the specifed index.
	/// </summary>
	/// <param name="index">The index</param>
	/// <param name="value">The string</param>
	public void set_Item(int index, String value)
	{
		items.set_Item(index, value);
	}

	/// <summary>
	///     Add string to collection.
	/// </summary>
	/// <param name="value">The string</param>
	/// <returns>The insert position</returns>
	public int addItem(String value)
	{
		return items.addItem(value);
	}

	/// <summary>
	///     Add a range of string.
	/// </summary>
	/// <param name="value">The strings to add</param>
	public void addRange(String[] value)
	{
		if (value == null)
			throw new ArgumentNullException("value");
		// A null array is rejected above; the boxed elements are appended in order, and null
		// entries are kept as elements.
		items.addRange(Array.boxing(value));
	}

	/// <summary>
	///     Removes all elements.
	/// </summary>
	public void clear()
	{
		items.clear();
	}

	/// <summary>
	///     Determines whether the collection contains the specified value.
	/// </summary>
	/// <param name="value">The value</param>
	/// <returns>A <see cref="boolean"/> value.</returns>
	public boolean contains(String value)
	{
		return items.contains(value);
	}

	/// <summary>
	///     Copies the specified element to an array.
	/// </summary>
	/// <param name="array">The destination array</param>
	/// <param name="index">The array offset</param>
	public void copyTo(String[] array, int index)
	{
		// The String[] is boxed into an Array, so the empty-collection shortcut in copyTo(Array,
		// int) applies here as well.
		copyTo(Array.boxing(array), index);
	}

	/// <summary>
	///     Returns an index of the specified element.
	/// </summary>
	/// <param name="value">The element</param>
	/// <returns>The index of the element.</returns>
	public int indexOf(String value)
	{
		return items.indexOf(value);
	}

	/// <summary>
	///     Inserts the specified element at the specified position.
	/// </summary>
	/// <param name="index">The position</param>
	/// <param name="value">The insert element</param>
	public void insertItem(int index, String value)
	{
		items.insertItem(index, value);
	}

	public boolean isReadOnly()
	{
		return false;
	}

	/// <summary>
	///		Gets the number of strings in the collection.
	/// </summary>
	@Override
	public int size()
	{
		return items.size();
	}

	/// <summary>
	///     A <see cref="boolean"/> value.
	/// </summary>
	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	/// <summary>
	///     Remove a specified value in the collection.
	/// </summary>
	/// <param name="value">The value</param>
	public void removeItem(String value)
	{
		items.removeItem(value);
	}


	/// <summary>
	///     Remove the value at the specified index in the collection.
	/// </summary>
	/// <param name="index">The index</param>
	public void removeAt(int index)
	{
		items.removeAt(index);
	}
	/// <summary>
	///     Object to be used for synchronization
	/// </summary>
	@Override
	public Object getSyncRoot()
	{
		// The collection itself is the lock object, so outside code that synchronizes on it
		// contends with any other lock on this instance.
		return this;
	}

	/// <summary>
	///     Copies the <see cref="StringCollection"/> to an array.
	/// </summary>
	/// <param name="array">The destination array</param>
	/// <param name="index">The array offset</param>
	@Override
	public void copyTo(Array array, int index)
	{
        //zero elements and an index greater than the
        // size of the collection does not throw an exception; other cases do
        if (items.size() == 0)
            return;
        // With at least one element, the bounds and type checks of the backing list apply to array
        // and index.
        items.copyTo(array, index);
	}

	/// <summary>
	///     IEnumerator
	/// </summary>
	/// <returns>Enumerator</returns>
	@Override
	public IEnumerator iterator()
	{
		return items.iterator();
	}
}
