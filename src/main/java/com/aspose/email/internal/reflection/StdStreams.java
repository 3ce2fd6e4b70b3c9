package com.aspose.email.internal.reflection;

import com.aspose.email.internal.logging.DebugLogger;

import java.io.PrintStream;

/**
 * Print streams that forward their output to the debug logger.
 */
public final class StdStreams {
	/**
	 * Stream for STDOUT
	 */
	public static final PrintStream stdout;
	/**
	 * Stream for STDERR
	 */
	public static final PrintStream stderr;
	
	static {
		//prepare out & err streams
		stdout = new PrintStream(new SentinelOutputStream(
				new LoggingOutputStream()), true);
		// Each stream has its own sentinel buffer, so output sent to one is never interleaved with
		// pending bytes of the other.
		stderr = new PrintStream(new SentinelOutputStream(
				new LoggingOutputStream()), true);
		
		// The hook exists only when logging is enabled at class load. Otherwise the last unflushed
		// line stays buffered at exit.
		if (DebugLogger.isEnabled()) {
			try {
				//add shutdown hook
				Runtime.getRuntime().addShutdownHook(
						new Thread(new ShutdownHook(),"hook"));
			} catch (Exception e) {
				// failure to register the hook is ignored
			}
		}
	}
}
