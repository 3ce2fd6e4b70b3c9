package com.aspose.email.system.exceptions;

/**
 * Encapsulates information about socket exceptions
 **/
public class SocketException extends Win32Exception {
	public SocketException() {
		// 0x80004005 is stored as the native error code.
		super(0x80004005);
	}

	public SocketException(int errorCode) {
		super(errorCode);
	}

	public SocketException(int errorCode, String message) {
		super(errorCode, message);
	}

	/**
	 * Gets the last socket error code when a socket exception occurs
	 * 
	 * @return int returns int
	 **/
	@Override
	public int getErrorCode() {
		return getNativeErrorCode();
	}

	/**
	 * Returns the same value as getErrorCode.
	 */
	public int getSocketErrorCode() {
		return getNativeErrorCode();
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}
}
