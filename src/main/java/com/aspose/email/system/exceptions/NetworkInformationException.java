package com.aspose.email.system.exceptions;

public class NetworkInformationException extends Win32Exception {

	/**
	 * NetworkInformationException constructor with default property values
	 */
	public NetworkInformationException() {
	}

	/**
	 * NetworkInformationException constructor with Win32 error code
	 *
	 * 
	 * @param errorCode Win32 error code
	 */
	public NetworkInformationException(int errorCode) {
		super(errorCode);
	}

	/**
	 * Gets the native error code of this exception
	 */
	@Override
	public int getErrorCode() {
		return getNativeErrorCode();
	}
}
