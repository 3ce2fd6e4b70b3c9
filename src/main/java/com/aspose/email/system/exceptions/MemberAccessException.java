/*
 * Base exception for failed member access; the no-argument constructor uses a fixed default
 * message, the others forward message and cause.
 */
package com.aspose.email.system.exceptions;

public class MemberAccessException extends SystemException {

	public MemberAccessException() {
		super("Cannot access member.");
	}

	public MemberAccessException(String message) {
		super(message);
	}

	public MemberAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
