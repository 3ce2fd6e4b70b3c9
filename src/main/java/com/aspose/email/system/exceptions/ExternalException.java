/*
 * Exception that records an error code alongside its message; three constructors apply one fixed
 * default code, one takes the caller's code.
 */
package com.aspose.email.system.exceptions;

public class ExternalException extends SystemException {

	public ExternalException() {
		super("External component has thrown an exception.");
		super.setErrorCode(0x80004005);
	}

	public ExternalException(String message) {
		super(message);
		super.setErrorCode(0x80004005);
	}

	public ExternalException(String message, Throwable inner) {
		super(message, inner);
		super.setErrorCode(0x80004005);
	}

	public ExternalException(String message, int errorCode) {
		super(message);
		super.setErrorCode(errorCode);
	}

	/**
	 * Reads the code back from the inherited getHResult value.
	 */
	public int getErrorCode() {
		return super.getHResult();
	}
}
