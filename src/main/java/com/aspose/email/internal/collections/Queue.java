package com.aspose.email.internal.collections;

import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.ArrayDeque;

/**
 * A first-in, first-out collection of objects (the counterpart of .NET's Queue).
 */
public class Queue {
	private final ArrayDeque<Object> items = new ArrayDeque<Object>();

	public Queue() {
	}

	// ArrayDeque refuses null, so null entries are kept as a marker
	private static final Object NULL = new Object();

	public void enqueue(Object item) {
		items.addLast(item == null ? NULL : item);
	}

	/** Removes and returns the oldest object; an empty queue throws. */
	public Object dequeue() {
		if (items.isEmpty()) {
			throw new InvalidOperationException("Queue empty.");
		}
		Object o = items.removeFirst();
		return o == NULL ? null : o;
	}

	/** The oldest object; an empty queue throws. */
	public Object peek() {
		if (items.isEmpty()) {
			throw new InvalidOperationException("Queue empty.");
		}
		Object o = items.peekFirst();
		return o == NULL ? null : o;
	}

	public int size() {
		return items.size();
	}

	public int getCount() {
		return items.size();
	}

	public void clear() {
		items.clear();
	}
}
