/*
 * Keeps a doubly linked ring of ListNode objects in which head is the first node and head.previous
 * the last, so both ends are reached in constant time. Each mutating method bumps version, and
 * CircularLinkedListEnumerator compares it to detect changes made during iteration. Traversals
 * start at head and follow next until they come back to head. Every node records its owning list,
 * and checkNode uses that to refuse a node from another list or one already removed.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class CircularLinkedList
	implements IGenericCollection
{
	private final Object syncRoot = new Object();

	private long count;

	long version;

	ListNode head;

	private void checkNode(ListNode node)
	{
		if (node == null)
		{
			throw new ArgumentNullException("node");
		}
		if (node.getList() != this)
		{
			throw new InvalidOperationException();
		}
	}

	public ListNode addFirst(Object value)
	{
		ListNode ln = null;
		// The new node is spliced between the old last node and head, then becomes head, so the
		// ring order stays intact.
		if (head == null)
		{
			ln = new ListNode(this, value);
		}
		else
		{
			ln = new ListNode(this, value, head.previous, head);
		}
		count++;
		version++;
		this.head = ln;
		return ln;
	}

	public ListNode addLast(Object value)
	{
		ListNode ln = null;
		// Inserting before head puts the node after the current last one; head changes only on the
		// first insertion.
		if (head == null)
		{
			ln = new ListNode(this, value);
			head = ln;
		} else
		{
			ln = new ListNode(this, value, head.previous, head);
		}
		count++;
		version++;
		return ln;
	}

	public void clear()
	{
		count = TypeCast.castToLong(0, 9);
		head = null;
		version++;
	}

	public boolean containsItem(Object value)
	{
		if (head == null)
		{
			return false;
		}
		ListNode current = head;
		do
		{
			if (value.equals(TypeCast.unbox(current.getValue())))
				return true;
			current = current.next;
		} while (current != head);
		return false;
	}

	public void copyToTArray(Object[] array, int index)
	{
		if (array == null)
			throw new ArgumentNullException("array");
		// Checks run in this order: index below the array's lower bound, more than one dimension,
		// array shorter than count, then too little room after index. For example, with length 5,
		// lower bound 0, index 3 and count 3, 5 - 3 + 0 = 2 is below 3 and throws.
		if (TypeCast.castToLong(TypeCast.castToLong(index, 9), 10)
			< TypeCast.castToLong(TypeCast.castToLong(Array.boxing(array).getLowerBound(0), 9), 10))
			throw new ArgumentOutOfRangeException("index");
		if (Array.boxing(array).getRank() != 1)
			throw new ArgumentException("array", "Array is multidimensional");
		if (Array.boxing(array).getLength() < TypeCast.castToLong(count, 10))
			throw new ArgumentException("number of items exceeds capacity");
		if (Array.boxing(array).getLength() - index + Array.boxing(array).getLowerBound(0) < TypeCast.castToLong(count, 10))
			throw new ArgumentOutOfRangeException("number of items exceeds capacity");
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException();
		}
		ListNode current = head;
		// An empty list passes validation and copies nothing.
		if (head == null)
			return;
		do
		{
			array[index++] = current.getValue();
			current = current.next;
		} while (current != head);
	}

	public ListNode findNode(Object value)
	{
		if (head == null)
			return null;
		ListNode current = head;
		do
		{
			// A null value matches only a node whose stored value is null.
			if ((value == null && current.getValue() == null) ||
				(value != null && value.equals(TypeCast.unbox(current.getValue()))))
				return current;
			current = current.next;
		} while (current != head);
		return null;
	}

	@Override
	public CircularLinkedListEnumerator iterator()
	{
		return new CircularLinkedListEnumerator(this);
	}

	public boolean removeItem(Object value)
	{
		ListNode node = findNode(value);
		if (node == null)
			return false;
		removeNode(node);
		return true;
	}

	public void removeNode(ListNode node)
	{
		checkNode(node);
		count--;
		// Head is moved before unlink because unlink clears the node's links; when the last node
		// goes, head becomes null instead.
		if (TypeCast.castBoxedToLong(Long.valueOf(count), 10) == 0)
			head = null;
		else if (node == head)
		{
			head = head.next;
		}
		version++;
		node.unlink();
	}

	public void removeFirst()
	{
		if (head != null)
			removeNode(head);
	}

	public void addItem(Object value)
	{
		addLast(value);
	}

	public int size()
	{
		return TypeCast.castBoxedToInt(Long.valueOf(count), 10);
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public ListNode getFirst()
	{
		return head;
	}

	public ListNode getLast()
	{
		// The last node is the one just before head in the ring.
		return (head != null) ? head.previous : null;
	}
}
