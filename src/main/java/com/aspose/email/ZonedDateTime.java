/*
 * Pairs a date-time value with a time zone and UTC flag, kept in a DateTimeField, on top of the
 * NowStampedProperty base, which receives the same value. Constructors without a value use the
 * current time and the default zone. String constructors go through parseDateTime, which picks a
 * general or an exact-format parse from the characters present. toString joins the base class text
 * and the field text with a 'T'.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.RegexHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.FormatException;

class ZonedDateTime extends NowStampedProperty
{
    private static final String dateTimeFormat = StringDecoder.decode(new byte[]{});
    private static final String utcDateTimeFormat = StringDecoder.decode(new byte[]{});
    private static final String utcShortDateTimeFormat = StringDecoder.decode(new byte[]{});
    private static final String dateFormat = StringDecoder.decode(new byte[]{});
    
    private final DateTimeField field;
    
    public boolean isUtc() { return this.field.isFlagged(); }
    
    public void setUtc(boolean value) { this.field.setFlagged(value); }
    
    public CalendarTimeZone getTimeZone() { return this.field.getZone(); }
    
    public void setTimeZone(CalendarTimeZone value) { this.field.setZone(value); }
    
    /**
     * The base class is built through its no-argument constructor here, unlike the constructors
     * that take a value.
     */
    public ZonedDateTime()
    {
        this.field = new DateTimeField(DateTime.getNow().Clone(), CalendarTimeZone.getDefault());
    }
    
    public ZonedDateTime(DateTime value)
    {
        super(value.Clone());
        this.field = new DateTimeField(value.Clone(), CalendarTimeZone.getDefault());
    }
    
    public ZonedDateTime(DateTime value, boolean isUtc)
    {
        super(value.Clone());
        this.field = new DateTimeField(value.Clone(), CalendarTimeZone.getDefault(), isUtc);
    }
    
    public ZonedDateTime(String value)
    {
        this(value, null);
    }
    
    public ZonedDateTime(DateTime value, CalendarTimeZone timeZone)
    {
        super(value.Clone());
        this.field = new DateTimeField(value.Clone(), timeZone);
    }
    
    public ZonedDateTime(String value, CalendarTimeZone timeZone)
    {
        // parseDateTime runs twice, once for the base class and once for the field, so each gets
        // its own parse of the same input.
        super(parseDateTime(value).Clone());
        this.field = new DateTimeField(parseDateTime(value).Clone(), timeZone, StringExtensions.endsWith(value, ""));
    }
    
    public ZonedDateTime(boolean isUtc)
    {
        this.field = new DateTimeField(DateTime.getNow().Clone(), CalendarTimeZone.getDefault(), isUtc);
    }
    
    @Override
    public String toString()
    {
        MutableText text = new MutableText(super.toString());
        text.appendChar('T');
        text.append(field.toString());
        return text.toString();
    }
    
    public static DateTime parseDateTime(String dateTime)
    {
        Arguments.requireNonNull(dateTime, StringDecoder.decode(new byte[]{}));
        // A 'Z' after the first character selects style value 80 for both parse calls below;
        // otherwise 0 is used.
        int dateTimeStyles = StringExtensions.indexOf(dateTime, 'Z') > 0 ? 80 : 0;
        // A '-' after the first character sends the text to the general parser and skips the
        // exact-format selection.
        if (StringExtensions.indexOf(dateTime, '-') > 0)
        {
            return DateTime.parse(dateTime, null, dateTimeStyles);
        }
        // the format is chosen by the positions of the 'T' and 'Z' designators
        String format = dateFormat;
        // Example: 8 date digits, 'T', 6 time digits and 'Z' put 'T' at index 8 and 'Z' at 15,
        // picking the UTC format; with 4 time digits 'Z' sits at 13 and the short UTC format is
        // chosen. Without 'T' at 8 the date-only format stays.
        if (StringExtensions.indexOf(dateTime, 'T') == 8)
        {
            format = dateTimeFormat;
            if (StringExtensions.indexOf(dateTime, 'Z') == 15)
                format = utcDateTimeFormat;
            if (StringExtensions.indexOf(dateTime, 'Z') == 13)
                format = utcShortDateTimeFormat;
        }
        if (StringExtensions.areEqual(dateTime, StringDecoder.decode(new byte[]{})))
            return DateTime.MinValue.Clone();
        try
        {
            return DateTime.parseExact(dateTime, format, null, dateTimeStyles);
        }
        catch (FormatException ex)
        {
            // The FormatException is rethrown only when the text matches this pattern; any other
            // unparsable input falls through and yields DateTime.MinValue.
            if (RegexHelper.isMatch(dateTime, StringDecoder.decode(new byte[]{})))
                throw ex;
        }
        return DateTime.MinValue;
    }
}
