package com.aspose.email.internal.errors;

/**
 * Thrown when a system of equations has no unique solution.
 */
public class SolverException extends com.aspose.email.system.exceptions.Exception {
	public SolverException() {
		super();
	}

	public SolverException(String message) {
		super(message);
	}

	public SolverException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
