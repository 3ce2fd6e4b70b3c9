package com.aspose.email;

/// <summary>
/// Represents all possible levels of logging.
/// </summary>
public class LogLevel {

    /// <summary>
    /// Represents minimum severity.
    /// </summary>
    final static LogLevel Minimum;
    /// <summary>
    /// Information that is useful to developers for debugging the application, and is more detailed than an information(low value level).
    /// </summary>
    public static final LogLevel Trace = new LogLevel(StringDecoder.decode(new byte[]{}),0);
    /// <summary>
    /// Information that is useful to developers for debugging the application, and is more detailed than an information.
    /// </summary>
    public static final LogLevel Debug = new LogLevel(StringDecoder.decode(new byte[]{}),1);
    /// <summary>
    /// Informational messages that highlight the progress of the application.
    /// </summary>
    public static final LogLevel Information = new LogLevel(StringDecoder.decode(new byte[]{}),2);
    /// <summary>
    /// An abnormal situation has occurred, but the application is able to continue.
    /// </summary>
    public static final LogLevel Warning = new LogLevel(StringDecoder.decode(new byte[]{}),3);
    /// <summary>
    /// An error has occurred and as a result some tasks may have failed.
    /// </summary>
    public static final LogLevel Error = new LogLevel(StringDecoder.decode(new byte[]{}),4);
    /// <summary>
    /// A serious error has occurred and the application may no longer be able to continue running.
    /// </summary>
    public static final LogLevel Fatal = new LogLevel(StringDecoder.decode(new byte[]{}),5);

    /// <summary>
    /// Represents maximum severity.
    /// </summary>
    static final LogLevel Maximum;
    private static final LogLevel[] allLevels;
    static {
        allLevels = new LogLevel[] { Trace,  Debug,  Information,  Warning,  Error,  Fatal};
        Minimum = allLevels[0];
        Maximum = allLevels[allLevels.length - 1];
    }
    private final String name;
    private final int value;

    private LogLevel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /// <summary>
    /// Gets the numeric value of the level.
    /// </summary>
    final int getValue() {
        return value;
    }

    public static boolean op_LessThanOrEqual(LogLevel left, LogLevel right) {
        if (left.getValue() <= right.getValue()) return true; else return false;
    }
    public static boolean op_GreaterThanOrEqual(LogLevel left, LogLevel right) {
        if (left.getValue() >= right.getValue()) return true; else return false;
    }
    public static boolean op_LessThan(LogLevel left, LogLevel right) {
        if (left.getValue() < right.getValue()) return true; else return false;
    }
    public static boolean op_GreaterThan(LogLevel left, LogLevel right) {
        if (left.getValue() > right.getValue()) return true; else return false;
    }

    @Override
    public String toString() {
        return name;
    }

    public final int compareTo(Object o) {
        LogLevel other = (LogLevel) o;
        return getValue() - other.getValue();
    }
}
