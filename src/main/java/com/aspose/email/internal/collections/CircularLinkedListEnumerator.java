/*
 * Walks a CircularLinkedList once from head around the ring, with copy, equality and hashing over
 * its fields in the style of its Struct base. hasNext does the moving: it checks the list's
 * version against the one taken at construction, moves current to head on the first call and to
 * the next node after that, and reports false once it comes back to head. next only reads the
 * value at current, so hasNext must be called before each next. dispose drops the list reference,
 * and from then on dispose, next, hasNext and reset all throw ObjectDisposedException.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

public class CircularLinkedListEnumerator
	extends Struct
	implements IDisposable, IGenericEnumerator
{
	private CircularLinkedList list;
	private ListNode current;
	private int index;
	private long version;
	private SerializationInfo state;
	private static final boolean $assertionsOff = !CircularLinkedList.class.desiredAssertionStatus();

	public CircularLinkedListEnumerator()
	{
		super();
	}

	CircularLinkedListEnumerator(CircularLinkedList list)
	{
		state = null;
		this.list = list;
		current = null;
		// -1 means no element has been reached yet; the first successful hasNext raises it to 0.
		index = -1;
		// Snapshot of list.version; any add, remove or clear after this point makes hasNext and
		// reset throw.
		version = list.version;
	}

	@Override
	public void dispose()
	{
		// A second dispose throws because list is already null.
		if (list == null)
			throw new ObjectDisposedException(null);
		current = null;
		list = null;
	}

	public Object next()
	{
		if (list == null)
			throw new ObjectDisposedException(null);
		// Before the first hasNext, or after the end, this returns null rather than throwing.
		if (current == null)
			return null;
		return current.getValue();
	}

	public boolean hasNext()
	{
		if (list == null)
			throw new ObjectDisposedException(null);
		if (TypeCast.castBoxedToLong(Long.valueOf(version), 10) != TypeCast.castBoxedToLong(Long.valueOf(list.version), 10))
			throw new InvalidOperationException("list modified");
		if (current == null)
		{
			current = list.head;
		} else
		{
			current = current.next;
			// Returning to head ends the pass. Because current becomes null, a later hasNext
			// starts over from head: for two values the calls return true, true, false, then true
			// again.
			if (current == list.head)
				current = null;
		}
		if (current == null)
		{
			index = -1;
			return false;
		}
		index++;
		return true;
	}

	public void reset()
	{
		if (list == null)
			throw new ObjectDisposedException(null);
		if (TypeCast.castBoxedToLong(Long.valueOf(version), 10) != TypeCast.castBoxedToLong(Long.valueOf(list.version), 10))
			throw new InvalidOperationException("list modified");
		this.current = null;
		this.index = -1;
	}

	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public void copyStateTo(CircularLinkedListEnumerator circularLinkedListEnumerator)
	{
		circularLinkedListEnumerator.list = list;
		circularLinkedListEnumerator.current = current;
		circularLinkedListEnumerator.index = index;
		circularLinkedListEnumerator.version = version;
		circularLinkedListEnumerator.state = state;
	}

	public CircularLinkedListEnumerator copy()
	{
		CircularLinkedListEnumerator instance = new CircularLinkedListEnumerator();
		copyStateTo(instance);
		return instance;
	}

	public Object clone()
	{
		return copy();
	}

	private boolean statesEqual(CircularLinkedListEnumerator other)
	{
		if (!ObjectHelper.equalsObjects(other.list, this.list) ||
			!ObjectHelper.equalsObjects(other.current, this.current) ||
			other.index != this.index ||
			other.version != this.version ||
			!ObjectHelper.equalsObjects(other.state, this.state))
			return false;
		return true;
	}

	public boolean equals(Object o)
	{
		// With assertions enabled a null argument fails the assertion; otherwise null compares
		// unequal.
		if (!$assertionsOff && o == null)
			throw new AssertionError();
		if (ObjectHelper.referenceEquals(null, o))
			return false;
		if (ObjectHelper.referenceEquals(this, o))
			return true;
		if (!(o instanceof CircularLinkedListEnumerator))
			return false;
		return statesEqual((CircularLinkedListEnumerator)o);
	}

	public int hashCode()
	{
		int hc = 0;
		hc = 31 * hc + ((this.list != null) ? this.list.hashCode() : 0);
		hc = 31 * hc + ((this.current != null) ? this.current.hashCode() : 0);
		hc = 31 * hc + this.index;
		// The 64-bit version is folded into 32 bits by XOR of its high and low halves.
		hc = 31 * hc + ((int)(this.version ^ (this.version >>> 32)));
		hc = 31 * hc + ((this.state != null) ? this.state.hashCode() : 0);
		return hc;
	}

	public Object Clone()
	{
		return copy();
	}

	public void CloneTo(Object objTo)
	{
		copyStateTo((CircularLinkedListEnumerator)objTo);
	}
}
