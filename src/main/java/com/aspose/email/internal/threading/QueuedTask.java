package com.aspose.email.internal.threading;

/**
 * A work item for {@link TaskQueue}: run is called on a pool thread with the item's state.
 */
public abstract class QueuedTask extends WaitCallback {
	protected QueuedTask() {
	}

	/** The work of the item. */
	public abstract void run(Object arg);

	@Override
	public void invoke(Object state) {
		run(state);
	}
}
