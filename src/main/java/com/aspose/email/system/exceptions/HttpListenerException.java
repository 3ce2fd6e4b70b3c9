package com.aspose.email.system.exceptions;

import com.aspose.email.internal.interop.NativeErrors;

/// The exception that is thrown when an error occurs processing an HTTP request.
public class HttpListenerException extends Win32Exception {

	/**
	 * When set, it replaces the message derived from the error code.
	 */
	private String customMessage;

	/// Initializes a new instance of the HttpListenerException class
	/// with the specified error code.
	/// 
	/// An error code that describes the error that occurred.
	public HttpListenerException(int errorCode) {
		super(errorCode);
	}

	/**
	 * The text goes to the base class and is also kept here, so getMessage can return it ahead of
	 * the base text.
	 */
	public HttpListenerException(int errorCode, String customMessage) {
		super(errorCode, customMessage);
		this.customMessage = customMessage;
	}

	/// Initializes a new instance of the HttpListenerException class.
	/// 
	public HttpListenerException() {
		super(NativeErrors.getLastError());
	}

	/// <summary>
	/// Gets an error code that specifies why the error occurred.</summary>
	@Override
	public int getErrorCode() {
		return super.getNativeErrorCode();
	}

	@Override
	public String getMessage() {
		if (customMessage != null)
			return customMessage;
		else
			return super.getMessage();
	}
}
