/*
 * Walks an ObjectStack from top to bottom by index, where -2 means not started and -1 means
 * finished or disposed. hasNext moves the index down and next reads items at that index, so
 * hasNext must be called before each next.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

//    Implements an enumerator for a Stack. The enumerator uses the
//    internal version number of the list to ensure that no modifications are
//    made to the list while an enumeration is in progress.
public class ObjectStackEnumerator
	extends Struct
	implements IDisposable, IGenericEnumerator
{
	private ObjectStack stack;
	private int index;
	private int version;
	private static final boolean $assertionsOff = !ObjectStack.class.desiredAssertionStatus();

	public ObjectStackEnumerator()
	{
		super();
	}

	ObjectStackEnumerator(ObjectStack stack)
	{
		this.stack = stack;
		// -2 defers reading count until the first hasNext.
		this.index = -2;
		this.version = stack.version;
	}

	@Override
	public void dispose()
	{
		// After this, hasNext returns false until reset, though the version check still runs
		// first.
		index = -1;
	}

	public boolean hasNext()
	{
		if (version != stack.version)
		{
			throw new IllegalStateException();
		}
		if (index == -2)
		{
			// Starting from count makes the first decrement land on the top element; for three
			// items the indexes are 2, 1, 0, and then -1 ends the walk.
			index = stack.count;
		}
		// Once -1 is reached it stays there, so later calls keep returning false.
		if (index == -1 || --index == -1)
		{
			return false;
		}
		return true;
	}

	public Object next()
	{
		if (index < 0)
		{
			// An index below 0 means hasNext has not been called yet or has returned false.
			throw new InvalidOperationException();
		}
		return stack.items[index];
	}

	public void reset()
	{
		if (version != stack.version)
		{
			throw new IllegalStateException();
		}
		// This only rewinds to the not-started state; the stack must be unchanged since
		// construction.
		index = -2;
	}

	public void remove()
	{
		throw new NotImplementedException();
	}

	public void copyStateTo(ObjectStackEnumerator objectStackEnumerator)
	{
		objectStackEnumerator.stack = stack;
		objectStackEnumerator.index = index;
		objectStackEnumerator.version = version;
	}

	public ObjectStackEnumerator copy()
	{
		ObjectStackEnumerator instance = new ObjectStackEnumerator();
		copyStateTo(instance);
		return instance;
	}

	public Object clone()
	{
		return copy();
	}

	private boolean statesEqual(ObjectStackEnumerator other)
	{
		if (!ObjectHelper.equalsObjects(other.stack, this.stack) ||
			other.index != this.index ||
			other.version != this.version)
			return false;
		return true;
	}

	public boolean equals(Object o)
	{
		if (!$assertionsOff && o == null)
			throw new AssertionError();
		if (ObjectHelper.referenceEquals(null, o))
			return false;
		if (ObjectHelper.referenceEquals(this, o))
			return true;
		if (!(o instanceof ObjectStackEnumerator))
			return false;
		return statesEqual((ObjectStackEnumerator)o);
	}

	public int hashCode()
	{
		int hc = 0;
		hc = 31 * hc + ((this.stack != null) ? this.stack.hashCode() : 0);
		hc = 31 * hc + this.index;
		hc = 31 * hc + this.version;
		return hc;
	}

	public Object Clone()
	{
		return copy();
	}

	public void CloneTo(Object objTo)
	{
		copyStateTo((ObjectStackEnumerator)objTo);
	}
}
