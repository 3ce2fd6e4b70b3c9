package com.aspose.email.system.exceptions;

/// The exception that is thrown when a method requires the caller to own the lock
/// on a given Monitor, and the method is invoked by a caller that
/// does not own that lock.
/// 
public class SynchronizationLockException extends SystemException {

	public SynchronizationLockException() {
		// Default text, used when no message is supplied.
		super("Object synchronization method was called from an unsynchronized block of code.");
	}

	public SynchronizationLockException(String message) {
		super(message);
	}

	/**
	 * Passes both the message and the cause to SystemException.
	 */
	public SynchronizationLockException(String message, Throwable cause) {
		super(message, cause);
	}
}
