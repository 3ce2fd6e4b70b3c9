package com.aspose.email.internal.events;

/**
 * A callback that receives one object (the counterpart of a .NET Action&lt;object&gt; or
 * WaitCallback delegate).
 */
public abstract class ObjectCallback {
	public abstract void invoke(Object state);
}
