package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/**
 * Collection of date-time entries.
 */
class MailAddressList extends List
{
    /**
     * Value format of the entries.
     */
    private NamedConstant format;
    
    /**
     * Time zone applied to added entries.
     */
    private CalendarTimeZone charset;
    
    /**
     * When set, added zoned entries are marked as UTC.
     */
    private boolean isGroup;
    
    /**
     * Creates an empty list.
     */
    public MailAddressList()
    {
    }
    
    /**
     * Creates an empty list with the given format.
     * 
     * @param format
     *            Value format of the entries
     */
    public MailAddressList(NamedConstant format)
    {
        this(format, null);
    }
    
    /**
     * Creates an empty list with the given format and time zone.
     * 
     * @param format
     *            Value format of the entries
     * @param charset
     *            The time zone
     */
    public MailAddressList(NamedConstant format, CalendarTimeZone charset)
    {
        this.format = format;
        this.charset = charset;
    }
    
    /**
     * Creates a list from comma separated date/times.
     * 
     * @param dateTimes
     *            Date/times list
     * @param format
     *            Value format of the entries
     * @param charset
     *            The time zone
     */
    public MailAddressList(String dateTimes, NamedConstant format, CalendarTimeZone charset)
    {
        this(format, charset);
        Arguments.requireNonNull(dateTimes, StringDecoder.decode(new byte[] {}));
        
        ListTokenizer tokenizer = new ListTokenizer(dateTimes, ",");
        
        while (tokenizer.hasMoreTokens())
        {
            if (NamedConstant.Kind3.matches(this.format))
            {
                addEntry(new NowStampedProperty(
                        ZonedDateTime.parseDateTime(tokenizer.nextToken()).Clone()));
                continue;
            }
            addEntry(new ZonedDateTime(tokenizer.nextToken(), charset));
        }
    }
    
    public NamedConstant getFormat()
    {
        return format;
    }
    
    /**
     * When set, added zoned entries are marked as UTC.
     * 
     * @return the isGroup
     */
    public boolean isGroup()
    {
        return isGroup;
    }
    
    /**
     * Gets the time zone applied to added entries.
     * 
     * @return The time zone.
     */
    public CalendarTimeZone getCharset()
    {
        return charset;
    }
    
    /**
     * Returns string representation of values inserted in list.
     * 
     * @return the comma separated values
     */
    @Override
    public String toString()
    {
        MutableText formatted = new MutableText();
        Iterator iterator = iterator();
        
        while (iterator.hasNext())
        {
            formatted.append((NowStampedProperty)iterator.next()).appendChar(',');
        }
        
        if (formatted.getLength() > 0)
        {
            return formatted.substring(0, formatted.getLength() - 1);
        }
        
        return formatted.toString();
    }
    
    /**
     * Add time stamp entry.
     * 
     * @param entry
     *            Time stamp entry
     */
    public final boolean addEntry(NowStampedProperty entry)
    {
        Arguments.requireNonNull(entry, StringDecoder.decode(new byte[] {}));
        ZonedDateTime zoned = TypeCast.asType(entry, ZonedDateTime.class);
        if (zoned != null)
        {
            if (isGroup())
                zoned.setUtc(true);
            else
                zoned.setTimeZone(getCharset());
        }
        else if (!NamedConstant.Kind3.matches(getFormat()))
        {
            ZonedDateTime dateTime = new ZonedDateTime(entry.getDateTime().Clone());
            dateTime.setTimeZone(getCharset());
            super.addItem(dateTime);
            return true;
        }
        
        super.addItem(entry);
        return true;
    }
    
    /**
     * Add time stamp entry.
     * 
     * @param entry
     *            Time stamp entry
     * @return true
     */
    @Override
    public boolean add(Object entry)
    {
        return addEntry((NowStampedProperty)entry);
    }
}
