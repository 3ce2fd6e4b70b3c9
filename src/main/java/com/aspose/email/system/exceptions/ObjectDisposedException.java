/*
 * Exception for use of a disposed object that may carry the object's name; getMessage adds a line
 * naming it, and getObjectName turns null into an empty string.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;

public class ObjectDisposedException extends InvalidOperationException {

	private String objectName;

	private static final String defaultMessage = "Cannot access a disposed object.";

	private ObjectDisposedException()
	{
		this(null, defaultMessage);
	}

	public ObjectDisposedException(String objectName) {
		this(objectName, defaultMessage);
	}

	public ObjectDisposedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Takes the name first, then the message; the single-String constructor passes the default
	 * message here.
	 */
	public ObjectDisposedException(String objectName, String message) {
		super(message);
		this.objectName = objectName;
	}

	@Override
	public String getMessage() {
		// A null or empty name adds nothing; name "s" yields the base message, "\n", then "Object
		// name: 's'.".
		if (objectName != null && objectName.length() > 0) {
			return super.getMessage() + "\n"
					+ StringFormatter.format("Object name: '{0}'.",
							new Object[] { objectName });
		}

		return super.getMessage();
	}

	public String getObjectName() {
		if (objectName == null) {
			return "";
		}

		return objectName;
	}

}
