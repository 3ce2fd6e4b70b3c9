/*
 * Carries one decode call's cursor state: input read from byteIndex up to the exclusive byteLimit
 * (start + count), output written at charIndex, and whether an incomplete tail must be flushed.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.system.exceptions.ArgumentException;

public class DecodeBuffer {

	public byte bytes[];

	public char chars[];

	public int byteIndex;
	public int byteLimit;
	public int charIndex;
	public boolean flush;

	public DecodeBuffer(byte data[], int start, int count, char output[],
			int outputIndex, boolean flushAll) {
		bytes = data;
		chars = output;
		byteIndex = start;
		byteLimit = start + count;
		charIndex = outputIndex;
		flush = flushAll;
	}

	/**
	 * Both checks measure against the whole array length, not byteLimit.
	 */
	public boolean hasRemaining() {

		if (byteIndex < bytes.length)
			return true;
		return false;
	}

	public boolean hasAtLeast(int n) {

		if (byteIndex <= bytes.length - n)
			return true;
		return false;
	}

	public void putChar(char ch) {
		if (charIndex >= chars.length)
			throw new ArgumentException("Insufficient Space", "chars");
		chars[charIndex++] = ch;
	}
}
