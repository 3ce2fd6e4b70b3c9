/*
 * Converts between the library's DateTime and TimeSpan types and javax.xml.datatype values, and
 * unwraps single response messages from JAXB-bound web service responses. Each conversion gets a
 * fresh DatatypeFactory and rethrows configuration failures as IllegalArgumentException. The three
 * getResponseMessage overloads differ only in the response type they accept, and convertKind hands
 * its work to TimeZoneRuleParser.
 */
package com.aspose.email;

import java.util.GregorianCalendar;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

class DateTimeConverter
{
    public static XMLGregorianCalendar toXmlCalendar(com.aspose.email.system.DateTime time) {
        try {
            XMLGregorianCalendar result = DatatypeFactory.newInstance().newXMLGregorianCalendar(
                    time.getYear(), time.getMonth(), time.getDay(),
                    time.getHour(), time.getMinute(), time.getSecond(), time.getMillisecond(), 0);
            if (time.getKind() == 0L) // leave the time zone undefined
                result.setTimezone(java.lang.Integer.MIN_VALUE);
            return result;
        }
        catch (javax.xml.datatype.DatatypeConfigurationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Converts a DateTime to an XML calendar value (as toXmlCalendar). */
    public static XMLGregorianCalendar fromDateTime(com.aspose.email.system.DateTime time) {
        return toXmlCalendar(time);
    }

    /** Converts a DateTime to an XML date-time value (xs:dateTime, as toXmlCalendar). */
    public static XMLGregorianCalendar toDateTimeString(com.aspose.email.system.DateTime time) {
        return toXmlCalendar(time);
    }

    /** Converts the date of a DateTime to an XML date value (xs:date: no time of day, no time zone). */
    public static XMLGregorianCalendar toDateString(com.aspose.email.system.DateTime time) {
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(
                    time.getYear(), time.getMonth(), time.getDay(), javax.xml.datatype.DatatypeConstants.FIELD_UNDEFINED);
        }
        catch (javax.xml.datatype.DatatypeConfigurationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Goes through java.util.Date and a default GregorianCalendar, so unlike toXmlCalendar the
     * result carries the offset of the JVM's default time zone rather than zero or undefined.
     */
    public static XMLGregorianCalendar toXmlCalendarViaDate(com.aspose.email.system.DateTime time) {
        return toXmlCalendarFromDate(com.aspose.email.system.DateTime.toJava(time));
    }

    private static XMLGregorianCalendar toXmlCalendarFromDate(java.util.Date date) {
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        XMLGregorianCalendar xc = null;
        try {
            xc = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
            return xc;
        }
        catch (javax.xml.datatype.DatatypeConfigurationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Milliseconds and the XML time zone are dropped. A field left undefined in the calendar comes
     * back as FIELD_UNDEFINED and is passed unchanged to the DateTime constructor.
     */
    public static com.aspose.email.system.DateTime toDateTime(XMLGregorianCalendar calendar) {
        return new com.aspose.email.system.DateTime(calendar.getYear(), calendar.getMonth(), calendar.getDay(),
                calendar.getHour(), calendar.getMinute(), calendar.getSecond());
    }

    /**
     * The sign is passed separately and every component is made non-negative. Years and months
     * stay zero, so days may exceed 30, and milliseconds are not carried. Example: a span of -90
     * minutes (hours -1, minutes -30) with negative false is not above zero, so the result is
     * -PT1H30M. With negative true it is PT1H30M. Any exception, including one from newDuration,
     * is rethrown as IllegalArgumentException.
     */
    public static Duration toDuration(com.aspose.email.system.TimeSpan span, boolean negative) {
        try {
            boolean isPositive = negative
                    ? !(span.getTotalMilliseconds() > 0)
                    : span.getTotalMilliseconds() > 0;
            return DatatypeFactory.newInstance().newDuration(isPositive, 0, 0,
                    span.getDays() < 0 ? -span.getDays() : span.getDays(),
                    span.getHours() < 0 ? -span.getHours() : span.getHours(),
                    span.getMinutes() < 0 ? -span.getMinutes() : span.getMinutes(),
                    span.getSeconds() < 0 ? -span.getSeconds() : span.getSeconds());
        }
        catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Each list entry is a JAXBElement that wraps one response message. The index selects an entry
     * and its value is cast, so an index outside the list throws IndexOutOfBoundsException.
     */
    public static com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType getResponseMessage(
            com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsResponseType elem, int index) {

        return (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType) ((JAXBElement) elem
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(index)).getValue();
    }

    /**
     * Same unwrapping as the overload above, here for delete-attachment responses.
     */
    public static com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType getResponseMessage(
            com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType elem, int index) {

        return (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType) ((JAXBElement) elem
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(index)).getValue();
    }

    /**
     * Same unwrapping again, here for conversation-action responses.
     */
    public static com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType getResponseMessage(
            com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType elem, int index) {

        return (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType) ((JAXBElement) elem
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(index)).getValue();
    }

    // Converts a date-time between UTC and local kind with the given offsets (as TimeZoneRuleParser.convertKind).
    static com.aspose.email.system.DateTime convertKind(com.aspose.email.system.DateTime value, com.aspose.email.system.TimeSpan stdOffset, com.aspose.email.system.TimeSpan extraOffset, long kind) {
        return TimeZoneRuleParser.convertKind(value, stdOffset, extraOffset, kind);
    }
}
