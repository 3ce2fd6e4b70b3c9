package com.aspose.email;

import com.aspose.email.system.DateTime;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Converts between the library's {@link DateTime} values and the {@code java.util.Date} values of the public API.
 */
final class DateConverter
{
    private DateConverter()
    {
    }

    /**
     * Converts a DateTime to a java.util.Date.
     */
    static java.util.Date fromDateTime(DateTime value)
    {
        return DateTime.toJava(value);
    }

    /**
     * Converts a DateTime to a java.util.Date.
     */
    static java.util.Date toDate(DateTime value)
    {
        return DateTime.toJava(value);
    }

    /**
     * Converts a DateTime to a java.util.Date.
     */
    static java.util.Date toJavaDate(DateTime value)
    {
        return DateTime.toJava(value);
    }

    /**
     * Converts a DateTime to a java.util.Date.
     */
    static java.util.Date toJava(DateTime value)
    {
        return DateTime.toJava(value);
    }

    /**
     * Converts a java.util.Date to a DateTime.
     */
    static DateTime toDateTime(java.util.Date value)
    {
        return DateTime.fromJava(value);
    }

    /**
     * Converts an XML schema date to a DateTime.
     */
    static DateTime toDateTime(XMLGregorianCalendar value)
    {
        return DateTimeConverter.toDateTime(value);
    }
}
