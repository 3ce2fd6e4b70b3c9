package com.aspose.email.internal.contracts;

import com.aspose.email.internal.io.TextSink;
import com.aspose.email.internal.io.TextSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide console streams: text written to a registered sink is flushed when the program
 * exits, as the console writers are at process exit.
 */
final class StreamRegistry {
	private StreamRegistry() {
	}

	private static final List<TextSink> sinks = new ArrayList<TextSink>();
	private static final List<TextSource> sources = new ArrayList<TextSource>();

	static {
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			public void run() {
				flushAll();
			}
		}, "console-flush"));
	}

	static void register(TextSink sink) {
		synchronized (sinks) {
			sinks.add(sink);
		}
	}

	static void register(TextSource source) {
		synchronized (sources) {
			sources.add(source);
		}
	}

	/** Flushes every registered sink; a sink that fails does not stop the others. */
	static void flushAll() {
		List<TextSink> copy;
		synchronized (sinks) {
			copy = new ArrayList<TextSink>(sinks);
		}
		for (TextSink sink : copy) {
			try {
				sink.flush();
			} catch (RuntimeException ignored) {
				// the process is ending; the remaining sinks are still flushed
			}
		}
	}
}
