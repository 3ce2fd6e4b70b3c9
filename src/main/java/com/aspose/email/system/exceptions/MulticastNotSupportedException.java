/*
 * Final exception for an operation the given delegates cannot perform; the no-argument constructor
 * supplies a default message, the others forward theirs.
 */
package com.aspose.email.system.exceptions;

public final class MulticastNotSupportedException extends SystemException {

	public MulticastNotSupportedException() {
		super("This operation cannot be performed with the specified delagates.");
	}

	public MulticastNotSupportedException(String message) {
		super(message);
	}

	public MulticastNotSupportedException(String message, Exception inner) {
		super(message, inner);
	}
}
