package com.aspose.email;

import java.util.Date;

/**
 * <p>Turns log entries and dates into the text that appenders write.</p>
 */
public interface IFormatter
{
    /**
     * <p>Formats the given log entry.</p>
     *
     * @param entry The entry.
     * @return The text of the entry.
     */
    String format(LogEntry entry);

    /**
     * <p>Formats the given date.</p>
     *
     * @param date The date.
     * @return The text of the date.
     */
    String format(Date date);

    /**
     * <p>Gets the text written before each entry.</p>
     *
     * @return The header.
     */
    String getHeader();

    /**
     * <p>Gets the text written after each entry.</p>
     *
     * @return The footer.
     */
    String getFooter();

    /**
     * <p>Gets the text written once at the start of the log.</p>
     *
     * @return The log header.
     */
    String getLogHeader();
}
