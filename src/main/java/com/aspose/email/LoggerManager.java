package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// Represents class that manages loggers for application instance.
/// </summary>
public class LoggerManager
{
	
	private static final StringKeyDictionary loggers = new StringKeyDictionary();
	private static final Object lock = new Object();
	
	/// <summary>
    /// Gets logger by its name.
    /// </summary>
	/// <param name="name">Name of logger.</param>
	/// <returns>The logger with the given name.</returns>
	public static Logger getLogger(String name)
	{
		return (Logger)loggers.get_Item(name);
	}
	
	/// <summary>
    /// Adds logger to the list of logger.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <param name="logger">The logger for adding.</param>
	/// <exception cref="ArgumentNullException">The name or logger is null.</exception>
	public static void addLogger(String name, Logger logger)
	{
		if (name == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (name.length() == 0) {
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		if (logger == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		synchronized (lock) {
			if (!loggers.containsKey(name)) {
				loggers.addItem(name, logger);
			}
		}
	}
	
	/// <summary>
    /// Removes logger from collection.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <exception cref="ArgumentNullException">The name is null.</exception>
	/// <exception cref="ArgumentException">The name is empty.</exception>
	public static void removeLogger(String name)
	{
		if (name == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (name.length() == 0) {
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		synchronized (lock) {
			if (loggers.containsKey(name)) {
				loggers.removeItemByKey(name);
			}
		}
	}
	
	/// <summary>
    /// Verifies if logger exist in collection.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <returns>True if logger exist.</returns>
	public static boolean containsLogger(String name)
	{
		return loggers.containsKey(name);
	}
	
	/// <summary>
    /// Sets logger to collection with setting log level to level LEVEL.DEBUG.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <param name="appender">Appender for logger.</param>
	/// <returns>Logger itself.</returns>
	public static Logger createLogger(String name,
		Appender appender)
	{
		return createLogger(name, LogLevel.Debug, appender);
	}
	
	/// <summary>
    /// Sets logger to collection with setting log max level LEVEL.DEBUG.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <param name="appenders">The appenders for logger down side.</param>
	/// <returns>Logger itself.</returns>
	public static Logger createLogger(String name, Appender... appenders)
	{
		return createLogger(name, LogLevel.Debug, appenders);
	}
	
	/// <summary>
    /// Sets logger to collection.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <param name="logLevel">Max reached log level of logger.</param>
	/// <param name="appender">Appender for logger.</param>
	/// <returns>Logger itself.</returns>
	public static Logger createLogger(String name,
		LogLevel logLevel,
		Appender appender)
	{
		if(appender == null)
			return createLogger(name, logLevel, (Appender[]) TypeCast.castValue(null, Appender[].class));
		return createLogger(name, logLevel, new Appender[] {appender});
	}
	
	/// <summary>
    /// Sets logger to collection.
    /// </summary>
	/// <param name="name">The name of logger.</param>
	/// <param name="logLevel">Max reached log level of logger.</param>
	/// <param name="appenders">The appenders for logger down side.</param>
	/// <returns>Logger itself.</returns>
	public static Logger createLogger(String name,
			LogLevel logLevel,
			Appender... appenders) {
		if (name == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (name.length() == 0) {
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		Logger logger;
		if (appenders == null || appenders.length == 0) {
			logger = new Logger(name, logLevel, new DebugAppender());
		}
		else {
			logger = new Logger(name, logLevel, appenders);
		}
		loggers.set_Item(name, logger);
		return logger;
	}
}
