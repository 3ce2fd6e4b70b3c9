package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/// <summary>
/// It represent a message that will be logged.
/// </summary>
public class LogEntry {
    /// <summary>
    /// It is the literal text of the message.
    /// </summary>
    private String message;
    /// <summary>
    /// It is the binary data of the message.
    /// </summary>
    private byte[] binaryDataMessage;
    /// <summary>
    /// Encoding used to convert binary data that represents message to a string.
    /// </summary>
    private Encoding messageEncoding;

    private final Encoding defaultEncoding = Encoding.getUtf8();

    /// <summary>
    /// It is the category of the LogEntry.
    /// </summary>
    private String category;
    /// <summary>
    /// It is the id of the event which is currently logged.
    /// </summary>
    private int eventId;
    /// <summary>
    /// It is the severity of the LogEntry.
    /// </summary>
    private LogLevel severity;
    /// <summary>
    /// It is the description of the message.
    /// </summary>
    private String title;
    /// <summary>
    /// It is the time when logger was used for logging some message.
    /// </summary>
    private DateTime timeStamp = DateTime.MinValue.Clone();
    /// <summary>
    /// It is the name of the machine that logged the message.
    /// </summary>
    private String machineName;
    /// <summary>
    /// It is the in-memory identifier of the entry relative to the order in which it was made (ever-incrementing).
    /// </summary>
    private int sequenceId;
    /// <summary>
    /// Accumulates error messages related to this entry.
    /// </summary>
    private MutableText errorMessages;
    /// <summary>
    /// It is the context in which some message is logged.
    /// </summary>
    private IGenericDictionary contextualProperties;
    /// <summary>
    /// It is the name of the thread from which message was logged.
    /// </summary>
    private String threadName;
    /// <summary>
    /// It the domain name in which application is currently executing.
    /// </summary>
    private String appDomainName;
    static AtomicInteger sequenceCounter = new AtomicInteger(0);

    final Dictionary properties = new Dictionary();

    private Throwable innerException;

    /// <summary>
    /// Initializes a new instance of the class.
    /// </summary>
    public LogEntry()
    {
        this(null, //message
                LogLevel.Information, //severity
                null, //category
                0, //event id
                null, //title
                null //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class representing a message with a specified text.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    public LogEntry(String message)
    {
        this(message, //message
                LogLevel.Information, //severity
                null, //category
                0, //event id
                null, //title
                null //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class representing a message with a specified text and a specified timestamp.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="date">The <see cref="Date"/> with the  time stamp of this message.</param>
    public LogEntry(String message, Date date) {
        this(message, DateTime.fromJava(date));
    }

    LogEntry(String message, DateTime time)
    {
        this(message, //message
                LogLevel.Information, //severity
                null, //category
                0, //event id
                null, //title
                null //context
        );
        time.CloneTo(timeStamp);
    }

    /// <summary>
    /// Initializes a new instance of the class.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="innerException">The exception that will be logged.</param>
    public LogEntry(String message, Throwable innerException)
    {
        this(message, //message
                innerException,
                LogLevel.Information, //severity
                null, //category
                0, //event id
                null, //title
                null //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class with the specified logging level.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="severity">The severity level of the message. Used to determine if should or not log this message.</param>
    public LogEntry(String message, LogLevel severity)
    {
        this(message, //message
                severity,
                null, //category
                0, //event id
                null, //title
                null //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="innerException">The exception that will be logged.</param>
    /// <param name="severity">The severity level of the message. Used to determine if should or not log this message.</param>
    public LogEntry(String message, Throwable innerException, LogLevel severity)
    {
        this(message, //message
                innerException,
                severity,
                null, //category
                0, //event id
                null, //title
                null //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="contextualProperties">The dictionary of the custom properties.</param>
    public LogEntry(String message, IGenericDictionary contextualProperties)
    {
        this(message, //message
                null, //innerException
                LogLevel.Information,
                null, //category
                0, //event id
                null, //title
                contextualProperties //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class with binary message data.
    /// </summary>
    /// <remarks>
    /// The <see cref="M:System.Text.Encoding.UTF8"/> encoding will be used for the
    /// binary data representation if <see cref="Encoding"/> is null.
    /// </remarks>
    /// <param name="binaryDataMessage">A byte array that represents this log entry.</param>
    public LogEntry(byte[] binaryDataMessage)
    {
        this(binaryDataMessage, //message
                (Encoding) null, //Encoding
                (IGenericDictionary) null //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class with binary message data.
    /// </summary>
    /// <param name="binaryDataMessage">A byte array that represents this log entry.</param>
    /// <param name="messageEncoding">Specifies the encoding which will be used for representing binary data as text.</param>
    public LogEntry(byte[] binaryDataMessage, Charset messageEncoding)
    {
        this(binaryDataMessage, Encoding.getEncodingByCharset(messageEncoding));
    }

    /// <summary>
    /// Initializes a new instance of the class with binary message data.
    /// </summary>
    /// <param name="binaryDataMessage">A byte array that represents this log entry.</param>
    /// <param name="messageEncoding">Specifies the encoding which will be used for representing binary data as text.</param>
    LogEntry(byte[] binaryDataMessage, Encoding messageEncoding)
    {
        this(binaryDataMessage, //message
                messageEncoding, //Encoding
                null //context

        );
    }

    /// <summary>
    /// Initializes a new instance of the class with a custom dictionary of string properties.
    /// </summary>
    /// <remarks>
    /// The <see cref="M:System.Text.Encoding.UTF8"/> encoding will be used for the
    /// binary data representation if <see cref="Encoding"/> is null.
    /// </remarks>
    /// <param name="binaryDataMessage">A byte array that represents this log entry.</param>
    /// <param name="contextualProperties">The dictionary of the custom properties.</param>
    public LogEntry(byte[] binaryDataMessage, IGenericDictionary contextualProperties)
    {
        this(binaryDataMessage, //message
                (Encoding) null, //Encoding
                contextualProperties //context
        );
    }

    /// <summary>
    /// Initializes a new instance of the class with a custom dictionary of string properties.
    /// </summary>
    /// <param name="binaryDataMessage">A byte array that represents this log entry.</param>
    /// <param name="messageEncoding">Specifies the encoding which will be used for representing binary data as text.</param>
    /// <param name="contextualProperties">The dictionary of the custom properties.</param>
    public LogEntry(byte[] binaryDataMessage, Charset messageEncoding, IGenericDictionary contextualProperties)
    {
        this(binaryDataMessage, Encoding.getEncodingByCharset(messageEncoding), contextualProperties);
    }

    /// <summary>
    /// Initializes a new instance of the class with a custom dictionary of string properties.
    /// </summary>
    /// <param name="binaryDataMessage">A byte array that represents this log entry.</param>
    /// <param name="messageEncoding">Specifies the encoding which will be used for representing binary data as text.</param>
    /// <param name="contextualProperties">The dictionary of the custom properties.</param>
    LogEntry(byte[] binaryDataMessage, Encoding messageEncoding, IGenericDictionary contextualProperties)
    {
        this(null, //message
                null, //innerException
                LogLevel.Information, //severity
                null, //category
                0, //event id
                null, //title
                contextualProperties //context
        );
        this.binaryDataMessage = binaryDataMessage;
        this.messageEncoding = messageEncoding;
    }

    /// <summary>
    /// Initializes a new instance of the class with the specified text message, message category, event id, severity level,
    /// title and additional properties.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="severity">The severity level of the message.</param>
    /// <param name="category">The category of the message.</param>
    /// <param name="eventId">The id of the event.</param>
    /// <param name="title">The brief description of the message.</param>
    /// <param name="contextualProperties">The dictionary that represents some context.</param>
    public LogEntry(String message, LogLevel severity, String category, int eventId, String title,
                    IGenericDictionary contextualProperties)
    {
        this(message, null, severity, category, eventId, title, contextualProperties);
    }

    /// <summary>
    /// Initializes a new instance of the class with the specified text message, message category, event id, severity level,
    /// title and additional properties.
    /// </summary>
    /// <param name="message">The literal text of the message.</param>
    /// <param name="innerException">The exception that will be logged.</param>
    /// <param name="severity">The severity level of the message.</param>
    /// <param name="category">The category of the message.</param>
    /// <param name="eventId">The id of the event.</param>
    /// <param name="title">The brief description of the message.</param>
    /// <param name="contextualProperties">The dictionary that represents some context.</param>
    public LogEntry(String message, Throwable innerException, LogLevel severity, String category, int eventId, String title,
                    IGenericDictionary contextualProperties)
    {
        this.message = message;
        this.innerException = innerException;

        DateTime.getNow().CloneTo(timeStamp);
        this.category = category;
        this.eventId = eventId;
        this.severity = severity;
        this.title = title;
        this.contextualProperties = contextualProperties;
        this.sequenceId = sequenceCounter.incrementAndGet();
    }

    /// <summary>
    /// Gets or sets the literal text of the message. It can be null, if <see cref="BinaryDataMessage"/> is not null.
    /// </summary>
    public final String getMessage()
    {
        if (message != null) {
            return message;
        } else if (binaryDataMessage != null) {
            Encoding encoding;
            if ((encoding = messageEncoding) == null) {
                encoding = defaultEncoding;
            }
            return encoding.getString(binaryDataMessage);
        } else {
            return null;
        }
    }

    public final void setMessage(String value)
    {
        message = value;
    }

    /// <summary>
    /// Gets or sets the binary data that represents message of this entry. It can be null, if <see cref="Message"/> is not null.
    /// </summary>
    public final byte[] getBinaryDataMessage()
    {
        return binaryDataMessage;
    }

    public final void setBinaryDataMessage(byte[] value)
    {
        binaryDataMessage = value;
    }

    /// <summary>
    /// Gets or sets encoding used to represent binary data as string. <c>UTF8</c> is used if value is not set.
    /// </summary>
    public final Charset getMessageEncoding()
    {
        return Encoding.getCharset(getMessageEncodingInternal());
    }

    Encoding getMessageEncodingInternal()
    {
        return messageEncoding;
    }

    public final void setMessageEncoding(Charset value)
    {
        setMessageEncodingInternal(Encoding.getEncodingByCharset(value));
    }

    void setMessageEncodingInternal(Encoding value)
    {
        messageEncoding = value;
    }

    /// <summary>
    /// Gets or sets the category of this entry.
    /// </summary>
    public final String getCategory()
    {
        return category;
    }

    public final void setCategory(String value)
    {
        category = value;
    }

    /// <summary>
    /// Gets or sets the Id of the event that entry represents.
    /// </summary>
    public final int getEventId()
    {
        return eventId;
    }

    public final void setEventId(int value)
    {
        eventId = value;
    }

    /// <summary>
    /// Gets or sets the severity of the entry.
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
    /// Gets or sets the title of the entry.
    /// </summary>
    public final String getTitle()
    {
        return title;
    }

    public final void setTitle(String value)
    {
        title = value;
    }

    /// <summary>
    /// Gets or sets the time when some message was logged.
    /// </summary>
    public final Date getTimeStamp()
    {
        return DateTime.toJava(getTimeStampInternal());
    }

    DateTime getTimeStampInternal()
    {
        return timeStamp;
    }

    /// <summary>
    /// Sets the time when this entry was logged.
    /// </summary>
    public final void setTimeStamp(Date value) {
        setTimeStampInternal(DateTime.fromJava(value));
    }

    void setTimeStampInternal(DateTime value)
    {
        value.CloneTo(timeStamp);
    }

    /// <summary>
    /// Gets or sets name of machine that was used for creating entry.
    /// </summary>
    public final String getMachineName()
    {
        return machineName;
    }

    public final void setMachineName(String value)
    {
        machineName = value;
    }

    /// <summary>
    /// Gets or sets the name of the domain in which application is executing.
    /// </summary>
    public final String getAppDomainName()
    {
        return appDomainName;
    }

    public final void setAppDomainName(String value)
    {
        appDomainName = value;
    }

    /// <summary>
    /// Gets and sets name of thread from which entry was logged.
    /// </summary>
    public final String getThreadName()
    {
        return threadName;
    }

    public final void setThreadName(String value)
    {
        threadName = value;
    }

    /// <summary>
    /// Gets or sets the context in which message is logged.
    /// </summary>
    public final IGenericDictionary getContextualProperties()
    {
        return contextualProperties;
    }

    public final void setContextualProperties(IGenericDictionary value)
    {
        contextualProperties = value;
    }

    /// <summary>
    /// Creates a clone of this entry.
    /// </summary>
    /// <returns>The clone of an entry.</returns>
    public final LogEntry deepClone() {
        LogEntry clone;
        clone = new LogEntry();
        clone.message = message;
        clone.binaryDataMessage = binaryDataMessage == null ? null : binaryDataMessage.clone();
        clone.messageEncoding = messageEncoding;
        clone.category = category;
        clone.eventId = eventId;
        clone.title = title;
        clone.severity = severity;
        timeStamp.CloneTo(clone.timeStamp);
        clone.machineName = machineName;
        clone.appDomainName = appDomainName;
        clone.sequenceId = sequenceId;
        clone.threadName = threadName;
        clone.innerException = innerException;

        if (contextualProperties != null) {
            clone.setContextualProperties(new Dictionary(contextualProperties));
        }

        return clone;
    }

    /// <summary>
    /// Adds an error message to internal error list.
    /// </summary>
    /// <param name="message">A string containing the message.</param>
    public void addErrorMessage(String message)
    {
        if (errorMessages == null) {
            errorMessages = new MutableText();
        }

        errorMessages.insert(0, Environment.getNewLine());
        errorMessages.insert(0, Environment.getNewLine());
        errorMessages.insert(0, message);
    }

    /// <summary>
    /// Gets error messages for the entry.
    /// </summary>
    public final String getErrorMessages() {
        if (errorMessages == null) {
            return null;
        }

        return errorMessages.toString();
    }

    /// <summary>
    /// Gets sequential identifier of this entry.
    /// </summary>
    public final int getSequenceId() {
        return sequenceId;
    }

    /// <summary>
    /// Gets or sets inner exception (if any).
    /// </summary>
    public final Throwable getInnerException() {
        return innerException;
    }

    public final void setInnerException(Throwable value) {
        innerException = value;
    }

    @Override
    public String toString() {
        return message;
    }
}
