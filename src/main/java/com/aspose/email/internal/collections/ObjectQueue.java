package com.aspose.email.internal.collections;

/**
 * A first-in, first-out queue of objects (the same as Queue, under the name some callers use).
 */
public class ObjectQueue extends Queue {
	public ObjectQueue() {
	}
}
