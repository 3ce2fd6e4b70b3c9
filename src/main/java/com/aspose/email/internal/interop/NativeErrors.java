package com.aspose.email.internal.interop;

/**
 * The error code of the last failed platform call on the current thread (the counterpart of
 * .NET's Marshal.GetLastWin32Error / SetLastPInvokeError). Code that wraps a platform call records
 * its failure with setLastError; a thread that recorded none reads 0 (no error).
 */
public final class NativeErrors {
	private static final ThreadLocal<Integer> LAST_ERROR = new ThreadLocal<Integer>();

	private NativeErrors() {
	}

	public static int getLastError() {
		Integer value = LAST_ERROR.get();
		return value == null ? 0 : value.intValue();
	}

	public static void setLastError(int errorCode) {
		LAST_ERROR.set(Integer.valueOf(errorCode));
	}
}
