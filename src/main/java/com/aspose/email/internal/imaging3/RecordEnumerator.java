/*
 * Adapts a record Iterator to the IEnumerator contract. hasNext must be called before any record
 * can be read, each read advances the iterator, and reset and remove are refused.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
* Enumerator, returned by PixelImage.enumerateRecords()
*/
class RecordEnumerator implements IEnumerator
{
	private Iterator iterator;
	private boolean started = false;

	public RecordEnumerator(Iterator iterator)
	{
		this.iterator = iterator;
	}

	public ImageFrame currentRecord()
	{
		if (!started)
		{
			throw new InvalidOperationException("Enumeration has not started.");
		}
		try
		{
			// Each call advances the underlying iterator, so calling currentRecord twice returns
			// two different records; reading past the end becomes InvalidOperationException.
			return (ImageFrame)iterator.next();
		}
		catch(NoSuchElementException nsee)
		{
			throw new InvalidOperationException("Enumeration has already ended");
		}
	}

	@Override
	public boolean hasNext()
	{
		// Marks the enumeration as started, which currentRecord requires before it reads anything.
		started = true;
		return iterator.hasNext();
	}

	@Override
	public void reset()
	{
		throw new NotSupportedException("reset");
	}

	@Override
	public void remove()
	{
		throw new NotSupportedException("");
		
	}

	@Override
	public Object next()
	{
		return this.currentRecord();
	}
}
