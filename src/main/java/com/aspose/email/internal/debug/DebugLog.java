/*
 * Static debug helpers. The check and fail methods rely on Java assert, so they do nothing unless
 * assertions are enabled. Every write variant funnels into DebugLogger.debug. log(Throwable)
 * chooses how much of an exception to write from a LogLevel, defaulting to the static level, which
 * starts at Full.
 */
package com.aspose.email.internal.debug;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.logging.DebugLoggerBase;

public class DebugLog
{
	private static boolean enabled;

	private static int count;

	private static int depth;

	private static LogLevel level = LogLevel.Full;
	private static final DebugLoggerBase sink;

	static
	{
		enabled = true;
		count = 0;
		depth = 0;
		sink = new DefaultLogSink();
	}

	public static void check(boolean condition)
	{
		assert condition;
	}

	public static void check(boolean condition, String message)
	{
		assert condition : message;
	}

	public static void check(boolean condition, String message, String detail)
	{
		// The message is built only when the assertion fails, because assert evaluates its detail
		// expression only then.
		assert condition : (new StringBuilder()).append(message).append(" ").append(detail).toString();
	}

	public static void fail(String message)
	{
		assert false : message;
	}

	public static void info(String message)
	{
		write(message);
	}

	public static void write(String message)
	{
		DebugLogger.debug(message);
	}

	public static void debug(String message)
	{
		write(message);
	}

	/** Same as write(String): the logger ends each message with a line break. */
	public static void writeLine(String message)
	{
		write(message);
	}

	public static void logWithPrefix(String message, String prefix)
	{
		// Writes two separate entries: first "prefix: " and then the message.
		info((new StringBuilder()).append(prefix).append(": ").toString());
		debug(message);
	}

	public static void debugIf(boolean condition, String message)
	{
		if (condition)
			debug(message);
	}

	public static void log(Throwable throwable, LogLevel logLevel)
	{
		// A null throwable throws NullPointerException for Message and Full, but None returns
		// before touching it.
		switch (logLevel)
		{
			case None:
				return;
			case Message:
				write(throwable.toString());
				return;
			case Full:
				DebugLogger.debugException(throwable.toString(), throwable);
				break;
			default:
				break;
		}
	}

	public static void log(Throwable throwable)
	{
		log(throwable, level);
	}

}
