package com.aspose.email.internal.serialization;

/**
 * Where a serialized object comes from or goes to (the counterpart of .NET's StreamingContext):
 * a StreamingContextStates value and an optional additional object.
 */
public final class StreamingContext {
	private final int state;
	private final Object context;

	public StreamingContext(int state) {
		this(state, null);
	}

	public StreamingContext(int state, Object additional) {
		this.state = state;
		this.context = additional;
	}

	public int getState() {
		return state;
	}

	public Object getContext() {
		return context;
	}
}
