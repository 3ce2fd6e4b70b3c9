package com.aspose.email.system.exceptions;

/// Attempted to operate on an array with the incorrect number of dimensions.
public class RankException extends SystemException {
	public RankException() {
		super("Attempted to operate on an array with the incorrect number of dimensions.");
	}

	public RankException(String message) {
		super(message);
	}

	public RankException(String message, Throwable inner) {
		super(message, inner);
	}

	/**
	 * Only the cause is passed; the message depends on SystemException.
	 */
	public RankException(Throwable inner) {
		super(inner);
	}

}
