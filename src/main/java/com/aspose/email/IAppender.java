package com.aspose.email;

/**
 * <p>A target that log entries are written to.</p>
 */
public interface IAppender
{
    /**
     * <p>Writes the header of the log, once, before the first entry.</p>
     */
    void appendHeader();

    /**
     * <p>Writes the given log entry.</p>
     *
     * @param entry The entry to log.
     */
    void append(LogEntry entry);
}
