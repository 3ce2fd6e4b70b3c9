/*
 * Turns each write into a DebugLogger.debug call, logging text rather than passing the bytes on.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.logging.DebugLogger;

import java.io.OutputStream;

/**
 * Output stream that writes everything to the debug logger.
 */
class LoggingOutputStream extends OutputStream {

	@Override
	public synchronized void write(int b) {
		// A single byte is logged as its decimal number, so 65 logs "65" rather than "A".
		DebugLogger.debug(String.valueOf(b));
	}

	@Override
	public void write(byte[] b) {
		DebugLogger.debug(new String(b));
	}

	@Override
	public synchronized void write(byte[] b, int off, int len) {
		DebugLogger.debug(new String(b, off, len));
	}
	
}
