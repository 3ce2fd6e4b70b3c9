/*
 * One node of a CircularLinkedList ring, holding a value, its owner and its two neighbours.
 */
package com.aspose.email.internal.collections;

public class ListNode
{
	private Object value;
	private CircularLinkedList owner;
	ListNode next;
	ListNode previous;

	ListNode(CircularLinkedList list, Object value)
	{
		owner = list;
		this.value = value;
		previous = this;
		next = this;
	}

	ListNode(CircularLinkedList list, Object value, ListNode previous,
		ListNode next)
	{
		owner = list;
		this.value = value;
		this.previous = previous;
		// The neighbours are rewired so this node sits between previous and next.
		previous.next = this;
		this.next = next;
		next.previous = this;
	}

	void unlink()
	{
		previous.next = next;
		next.previous = previous;
		previous = null;
		next = null;
		// Clearing owner makes checkNode reject this node afterwards.
		owner = null;
	}

	public CircularLinkedList getList()
	{
		return owner;
	}

	public ListNode getNext()
	{
		// Null marks the end of one pass, when next is head, or a node that has been removed.
		return (owner != null && next != owner.head) ? next : null;
	}

	public Object getValue()
	{
		return value;
	}
}
