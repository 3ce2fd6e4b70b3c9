/*
 * Buffers bytes and passes them on only when the line-end sequence completes or the stream closes;
 * other flush calls do nothing while pendingFlush is false.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.contracts.Environment;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffered stream that flushes only after the marker sequence has been written;
 * the marker itself is not passed on.
 */
class SentinelOutputStream extends BufferedOutputStream {
	private char[] marker;

	private int markerLastIndex;
	
	/**
	 * Index of the last marker char matched so far; -1 means no partial match.
	 */
	private int matchIndex;
	private boolean pendingFlush;
	
	public SentinelOutputStream(OutputStream out) {
		super(out);
		marker = Environment.NEW_LINE.toCharArray();
		markerLastIndex = marker.length - 1;
		matchIndex = -1;
		pendingFlush = false;
	}
	
	@Override
	public synchronized void write(int b) throws IOException {
		updateMatch(b);
		// Only the byte completing the marker is withheld; earlier marker bytes were already
		// buffered.
		if (matchIndex == markerLastIndex) {
			matchIndex = -1;
			pendingFlush = true;
			flush();
		} else {
			super.write(b);
		}
	}
	
	private void updateMatch(int b) {
		matchIndex = (b == marker[matchIndex + 1]) 
			? matchIndex + 1 
			: -1;
	}
	
	@Override
	public synchronized void write(byte[] b, int off, int len)
			throws IOException {
		while(--len >= 0) {
			write(b[off++]);
		}
	}

	@Override
	public synchronized void flush() throws IOException {
		if (pendingFlush) {
			pendingFlush = false;
			super.flush();
		}
	}

	@Override
	public void close() throws IOException {
		// Set so the flush done during close reaches the underlying stream.
		pendingFlush = true;
		super.close();
	}
}
