/*
 * Exception for an integer argument that is not a valid value of an enum type; the three-argument
 * constructor builds its message from the argument name, the value and the enum's name.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;

public class InvalidEnumArgumentException extends ArgumentException {

	public InvalidEnumArgumentException() {
		super(
				"Exception of type System.ComponentModel.InvalidEnumArgumentException was thrown.");
	}

	public InvalidEnumArgumentException(String message) {
		super(message);
	}

	public InvalidEnumArgumentException(String message, Throwable t) {
		super(message, t);
	}

	/**
	 * For paramName "mode", intValue 9 and an enum named Kind, the message reads "The value of
	 * argument 'mode' (9) is invalid for Enum 'Kind'."; paramName is also passed on to the
	 * superclass.
	 */
	public InvalidEnumArgumentException(String paramName, int intValue, SystemType enumClass) {
		super(
				StringFormatter
						.format("The value of argument '{0}' ({1}) is invalid for Enum '{2}'.",
								new Object[] { paramName, Integer.valueOf(intValue), enumClass.getName() }), paramName);
	}
}
