/*
 * Exception for failures in Google API calls that can carry an int error code alongside the
 * message.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Class for exception occurred during Google API calls.
 */
public class GoogleClientException extends AsposeException {
	public GoogleClientException(String message) {
		this(0, message);
	}

	GoogleClientException(int errorCode, String message) {
		this.errorCode = errorCode;
		// A code above 0 is formatted into the message together with the text; otherwise the text
		// is formatted alone. The String constructor passes 0, and the constructors without a code
		// leave errorCode at 0 and do not reformat the message.
		setMessage(getErrorCode() > 0 ? StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {Integer.valueOf(getErrorCode()), message}) : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {message}));
	}

	public GoogleClientException() {
	}

	public GoogleClientException(String message, Throwable e) {
		super(message, e);
	}

	public GoogleClientException(Throwable e) {
		super(e);
	}

	private int errorCode;

	public final int getErrorCode() {
		return errorCode;
	}
}
