package com.aspose.email.internal.reflection;

/**
 * Closes the logging streams on shutdown.
 */
final class ShutdownHook implements Runnable {
	
	@Override
	public final void run() {
		// stdout is closed before stderr.
		StdStreams.stdout.close();
		StdStreams.stderr.close();
	}
	
}
