/*
 * Keeps ImageDescriptor entries in an ArrayList and offers indexed access and iteration. position
 * is set to 0 in the constructor, and nothing here changes it. getCurrent and its aliases
 * therefore return the first item, or throw when the list is empty.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Iterator;

public class RecordList implements Iterable
{
	private final ArrayList items;
	private int position;

	public RecordList()
	{
		items = new ArrayList();
		position = 0;
	}
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Iterator iterator()
	{
		return items.iterator();
	}

	public void add(ImageDescriptor item)
	{
		items.addItem(item);
	}

	public void clear()
	{
		items.clear();
	}

	public ImageDescriptor getItem(int index)
	{
		return (ImageDescriptor)items.get_Item(index);
	}

	public ImageDescriptor getCurrent()
	{
		return (ImageDescriptor)items.get_Item(currentIndex());
	}

	/**
	 * The frame being drawn and written, the same as getCurrent.
	 */
	public ImageDescriptor getActiveFrame()
	{
		return getCurrent();
	}

	public ImageDescriptor getImageData()
	{
		return getCurrent();
	}

	public ImageDescriptor getBitmap()
	{
		return getCurrent();
	}

	private int currentIndex()
	{
		return checkIndex(position);
	}

	private int checkIndex(int index)
	{
		// Only the upper bound is checked, so calling getCurrent on an empty list throws
		// ArgumentException.
		if (index >= getCount())
		{
			throw new ArgumentException("Position is out of range!");
		}

		return index;
	}
}
