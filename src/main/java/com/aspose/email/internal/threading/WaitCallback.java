package com.aspose.email.internal.threading;

/**
 * A work item for the {@link ThreadPool}: the pool calls {@link #invoke(Object)} with the state
 * the item was queued with.
 */
public abstract class WaitCallback {
	public abstract void invoke(Object state);
}
