/*
 * Exception for resources missing for a required culture; the no-argument constructor sets a
 * default message, the others forward message and inner exception.
 */
package com.aspose.email.system.exceptions;

public class MissingManifestResourceException extends SystemException {

	public MissingManifestResourceException() {
		super("The assembly does not contain the resources for the required culture.");
	}

	public MissingManifestResourceException(String message) {
		super(message);
	}

	public MissingManifestResourceException(String message, Exception inner) {
		super(message, inner);
	}
}
