package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;

/// <summary>
/// Represents logger for the application. Provides method for writing messages of the <see cref="LogLevel"/> to the set of <see cref="Appender"/>s.
/// </summary>
public final class Logger implements IDisposable {
    private static final Logger debugInstance = null;
    /// <summary>
    /// Gets the debug logger, or null if none is set.
    /// </summary>
    public static Logger getDebug() {
        return debugInstance;
    }

    /// <summary>
    /// It is the set of <see cref="IAppender"/>. Messages approaching <see cref="Logger"/> will be sended to these <see cref="Appender"/>.
    /// </summary>
    private AppenderCollection appenders = new AppenderCollection();
    /// <summary>
    /// It is type of severity logger can handle.
    /// </summary>
    private LogLevel severity;
    /// <summary>
    /// It is the name of logger for using in <see cref="LoggerManager"/>
    /// </summary>
    private final String name;

    Logger()
    {
            this(StringDecoder.decode(new byte[] {}),
                    LogLevel.Debug,
                    new DebugAppender());
    }

    /// <summary>
    /// Initializes the logger.
    /// </summary>
    /// <param name="name">The name of the logger. It is used in <see cref="LoggerManager"/> to manage loggers.</param>
    /// <param name="severity">The maximum level of severity which logger can handle.</param>
    /// <param name="appenders">The <see cref="IAppender"/>s which will be used by logger for writing message.</param>
    Logger(String name, LogLevel severity, IAppender... appenders)
    {
        IAppender[] list = appenders;
        if (list == null) {
            list = new IAppender[0];
        }
        this.appenders.addRange(Array.toGenericList(list));

        this.name = name;
        this.severity = severity;
        for (IAppender appender : (Iterable<IAppender>) this.appenders) {
            try {
                appender.appendHeader();
            } catch (RuntimeException e) {
            }
        }
    }

    /// <summary>
    /// Gets or sets maximum severity of the messages that logger can handle.
    /// </summary>
    public final LogLevel getSeverity()
    {
        return severity;
    }

    public final void setSeverity(LogLevel value)
    {
        severity = value;
    }

    /// <summary>
    /// Gets name of the logger. It is a key for looking up loggers in <see cref="LoggerManager"/>.
    /// </summary>
    public final String getName()
    {
        return name;
    }

    /// <summary>
    /// Gets the default collection of appenders for this logger. It is initialized with <see cref="DebugAppender"/> if
    /// this object was created with default constructor.
    /// </summary>
    public final AppenderCollection getAppenders()
    {
        return appenders;
    }

    public final void setAppenders(AppenderCollection value)
    {
        appenders = value;
    }

    /// <summary>
    /// Verifies if message of a specified <see cref="LogLevel"/> can be logged.
    /// </summary>
    /// <param name="severity">The <see cref="LogLevel"/> of some message.</param>
    /// <returns><c>true</c> if message of this severity can be logged.</returns>
    public final boolean isEnabled(LogLevel severity)
    {
        return LogLevel.op_LessThanOrEqual(severity, this.severity);
    }

    /// <summary>
    /// Writes default end of line terminator.
    /// </summary>
    public final void writeLine()
    {
        writeLine("");
    }

    /// <summary>
    /// Writes a specified message to the log target.
    /// </summary>
    /// <param name="message">The message which will be logged.</param>
    public final void writeLine(String message)
    {
        write(
                StringFormatter.concatAll(new String[] {
                        message, StringDecoder.decode(new byte[] {})}),
                null,
                severity);
    }

    /// <summary>
    /// Writes a specified message to the log target.
    /// </summary>
    /// <param name="message">The message which will be written. If this object is an instance of <see cref="LogEntry"/> then 
    /// message will be created using <see cref="LogEntry"/> object directly(all properties of object are used for making output.</param>
    public final void writeLine(Object message) {
        if (message == null) {
            return;
        }
        LogEntry l;
        if ((l = TypeCast.asType(message, LogEntry.class)) != null) {
            if (appenders != null) {
                for (IAppender appender : (Iterable<IAppender>) appenders) {
                    try {
                        appender.append(l);
                    } catch (RuntimeException e) {
                    }
                }
            }
            writeLine();
            return;
        }
        write(
                StringFormatter.concatAll(new String[] {
                        message.toString(),
                        StringDecoder.decode(new byte[] {})}),
                null,
                severity);
    }

    /// <summary>
    /// Writes formatted message to the log target.
    /// </summary>
    /// <param name="format">The format string.</param>
    /// <param name="args">The formating arguments.</param>
    public final void writeFormat(String format, Object... args)
    {
        try {
            write(StringFormatter.format(format, args));
        } catch (RuntimeException e) {
            return;
        }
    }

    /// <summary>
    /// Writes a specified message to the log target.
    /// </summary>
    /// <remarks>
    /// The specified message is written with <see cref="Severity"/>.
    /// </remarks>
    /// <param name="message">The message which will be logged.</param>
    public final void write(String message)
    {
        write(message, null, severity);
    }

    /// <summary>
    /// Writes a specified message and exception to the log target.
    /// </summary>
    /// <remarks>
    /// The specified message is written with <see cref="Severity"/>.
    /// </remarks>
    /// <param name="message">The message which will be logged.</param>
    /// <param name="exception">The exception which will be logged.</param>
    public final void write(String message, Exception exception)
    {
        write(message, exception, severity);
    }

    /// <summary>
    /// Writes a specified message and exception to the log target with the specified severity.
    /// </summary>
    /// <param name="message">The message which will be logged.</param>
    /// <param name="exception">The exception which will be logged.</param>
    /// <param name="severity">The severity of the message or upper limit of <see cref="LogLevel"/> that logger should be able to handle.</param>
    public final void write(String message, Exception exception, LogLevel severity) {
        if (StringFormatter.isNullOrEmpty(message)) {
            return;
        }
        try {
            if (appenders != null) {
                for (IAppender appender : (Iterable<IAppender>) appenders) {
                    try {
                        appender.append(new LogEntry(
                                message,
                                exception,
                                severity));
                    } catch (RuntimeException e) {
                    }
                }
            }
        } catch (RuntimeException ex) {
        }
    }

    /// <summary>
    /// Writes a specified message to the log target.
    /// </summary>
    /// <remarks>
    /// The specified message is written with <see cref="Severity"/>.
    /// </remarks>
    /// <param name="obj">The object which text representation will be written to a log.</param>
    public final void write(Object obj)
    {
        write(obj.toString(), null, severity);
    }

    /// <summary>
    /// Writes a specified message to the log target if <paramref name="condition"/> is <c>true</c>.
    /// </summary>
    /// <param name="condition">Determines the message will or will not be logged.</param>
    /// <param name="message">The message which will be logged.</param>
    public final void writeIf(boolean condition, String message)
    {
        if (condition) {
            write(message, null, severity);
        }
    }

    /// <summary>
    /// Writes a specified message to the log target if <paramref name="condition"/> is <c>true</c>.
    /// </summary>
    /// <remarks>
    /// The specified message is written with <see cref="Severity"/>.
    /// </remarks>
    /// <param name="condition">Determines the message will or will not be logged.</param>
    /// <param name="obj">The object whose string representation will be logged.</param>
    public final void writeIf(boolean condition, Object obj)
    {
        writeIf(condition, obj, null);
    }

    /// <summary>
    /// Writes a specified message and exception to the log target if <paramref name="condition"/> is <c>true</c>.
    /// </summary>
    /// <remarks>
    /// The specified message is written with <see cref="Severity"/>.
    /// </remarks>
    /// <param name="condition">Determines the message will or will not be logged.</param>
    /// <param name="obj">The object whose string representation will be logged.</param>
    /// <param name="exception">The exception that will be logged.</param>
    public final void writeIf(boolean condition, Object obj, Exception exception)
    {
        if (condition && obj != null) {
            write(obj.toString(), exception, severity);
        }
    }

    /// <summary>
    /// Writes a specified message to the log target if <paramref name="minSeverity"/> is lower
    /// than or equal in severity to <see cref="Severity"/> property.
    /// </summary>
    /// <param name="minSeverity">The minimum <see cref="LogLevel"/> level that must be started logging message.</param>
    /// <param name="message">The message which will be logged.</param>
    public final void writeIf(LogLevel minSeverity, String message)
    {
        writeIf(minSeverity, message, null);
    }

    /// <summary>
    /// Writes a specified message and exception to the log target if <paramref name="minSeverity"/> is lower
    /// than or equal in severity to <see cref="Severity"/> property.
    /// </summary>
    /// <param name="minSeverity">The minimum <see cref="LogLevel"/> level that must be started logging message.</param>
    /// <param name="message">The message which will be logged.</param>
    /// <param name="exception">The exception which will be logged.</param>
    public final void writeIf(LogLevel minSeverity, String message, Exception exception)
    {
        if (isEnabled(minSeverity)) {
            write(message, exception, minSeverity);
        }
    }

    /// <summary>
    /// Frees all resources held by this object.
    /// </summary>
    @Override
    public final void dispose()
    {
        if (appenders != null) {
            for (IAppender appender : (Iterable<IAppender>) appenders) {
                ((Appender) appender).dispose();
            }
            appenders.clear();
            appenders = null;
        }
    }
}
