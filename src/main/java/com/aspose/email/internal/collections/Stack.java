package com.aspose.email.internal.collections;

import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.ArrayList;

/**
 * A last-in, first-out collection of objects (the counterpart of .NET's Stack).
 */
public class Stack {
	private final ArrayList<Object> items = new ArrayList<Object>();

	public Stack() {
	}

	public void push(Object item) {
		items.add(item);
	}

	/** Removes and returns the top object; an empty stack throws. */
	public Object pop() {
		if (items.isEmpty()) {
			throw new InvalidOperationException("Stack empty.");
		}
		return items.remove(items.size() - 1);
	}

	/** The top object; an empty stack throws. */
	public Object peek() {
		if (items.isEmpty()) {
			throw new InvalidOperationException("Stack empty.");
		}
		return items.get(items.size() - 1);
	}

	public int size() {
		return items.size();
	}

	public int getCount() {
		return items.size();
	}

	public boolean contains(Object item) {
		return items.contains(item);
	}

	public void clear() {
		items.clear();
	}
}
