package com.aspose.email.internal.bytes;

/**
 * Byte array views for code that passes .NET byte buffers to Java I/O.
 */
public final class ByteArrays {
	private ByteArrays() {
	}

	/**
	 * The buffer as a Java byte array: the same array (Java bytes hold the same eight bits), so data
	 * read into the result lands in the caller's buffer.
	 */
	public static byte[] toByteArray(byte[] buffer) {
		return buffer;
	}
}
