package com.aspose.email.internal.exceptions;

/**
 * Thrown when a stream ends before the bytes a reader asked for: holds how many bytes were asked
 * for and how many were read.
 */
public class StreamReadException extends com.aspose.email.system.exceptions.Exception {
	private final int expectedCount;
	private final int actualCount;

	public StreamReadException(String message, int expectedCount, int actualCount) {
		super(message);
		this.expectedCount = expectedCount;
		this.actualCount = actualCount;
	}

	/** The number of bytes asked for. */
	public int getExpectedCount() {
		return expectedCount;
	}

	/** The number of bytes read. */
	public int getActualCount() {
		return actualCount;
	}
}
