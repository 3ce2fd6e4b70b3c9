/*
 * Invalid-operation exception for protocol violations, built with the base default or a given
 * message.
 */
package com.aspose.email.system.exceptions;

public class ProtocolViolationException extends InvalidOperationException {

	public ProtocolViolationException() {
		super();
	}

	public ProtocolViolationException(String message) {
		super(message);
	}
}
