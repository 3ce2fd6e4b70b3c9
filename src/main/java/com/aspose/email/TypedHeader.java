package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Header field with date value type.
 */
abstract class TypedHeader extends HeaderField
{
    private NowStampedProperty value;
    protected CalendarTimeZone charset;
    
    /**
     * Gets the header value.
     * 
     * @return the value or <b>null</b> if not specified.
     */
    public final NowStampedProperty getValue2()
    {
        return value;
    }
    
    /**
     * Sets the header value.
     * 
     * @param value
     *            <b>NowStampedProperty</b> or <b>null</b> is not specified.
     */
    public final void setValue(NowStampedProperty value)
    {
        this.value = value;
        
        ZonedDateTime stampedTime = TypeCast.asType(value, ZonedDateTime.class);
        if (stampedTime != null)
        {
            if (getParameter(HeaderParameter.VALUE_KIND) != null)
                getParameters().add(NamedConstant.Kind4);
            
            applyCharset(stampedTime.getTimeZone());
            
            return;
        }
        
        if (value != null)
            getParameters().add(NamedConstant.Kind3);
        
        applyCharset(null);
    }
    
    /**
     * Gets the time zone of the header field.
     * 
     * @return The time zone of the header field.
     */
    public CalendarTimeZone getCharset()
    {
        if (this.charset != null)
        {
            return this.charset;
        }
        
        HeaderParameter parameter = getParameter(HeaderParameter.TIME_ZONE);
        
        if (parameter != null)
        {
            TimeZoneRules rules;
            
            if ((rules = RuleCache.findZone(parameter.getValue())) == null)
            {
                rules = RuleCache.findZoneFallback(parameter.getValue());
            }
            
            TimeZoneRules found = rules;
            
            if (rules != null)
            {
                return new CalendarTimeZone(found);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Sets the time zone of the header field.
     * 
     * @param value
     *            The time zone of the header field.
     */
    public void setCharset(CalendarTimeZone value)
    {
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[] {}));
        getParameters().setItem(new NamedSetting(value.getId()));
        
        applyCharset(value);
    }
    
    /**
     * Gets a value indicating whether the value is marked as UTC.
     * 
     * @return <b>boolean</b>
     */
    public boolean isDefault()
    {
        ZonedDateTime stampedTime = TypeCast.asType(getValue2(), ZonedDateTime.class);
        
        if (stampedTime != null)
        {
            return stampedTime.isUtc();
        }
        
        return false;
    }
    
    /**
     * Initializes a new instance of the {@code TypedHeader} class.
     * 
     * @param name
     *            The name of the header.
     * @param creator
     *            The owner of the header.
     */
    protected TypedHeader(String name, Owner creator)
    {
        super(name, creator);
    }
    
    /**
     * Initializes a new instance of the {@code TypedHeader} class.
     * 
     * @param name
     *            The name of the header.
     */
    protected TypedHeader(String name)
    {
        super(name);
    }
    
    /**
     * Initializes a new instance of the {@code TypedHeader} class.
     * 
     * @param name
     *            The name of the header.
     * @param charset
     *            The time zone of the header.
     */
    protected TypedHeader(String name, CalendarTimeZone charset)
    {
        super(name);
        applyCharset(charset);
    }
    
    /**
     * Sets date and value format.
     * 
     * @param date
     *            The date.
     * @param rfc822Format
     *            The rfc822Format flag.
     */
    public final void setDateWithFlag(DateTime date, boolean rfc822Format)
    {
        value = new ZonedDateTime(date.Clone(), rfc822Format);
    }
    
    /**
     * Sets date.
     * 
     * @param date
     *            The date.
     */
    public final void setDate(DateTime date)
    {
        if (date.getKind() == 1L && charset == null)
        {
            value = new ZonedDateTime(date.Clone(), true);
        }
        else
        {
            value = new ZonedDateTime(date.Clone(), charset);
        }
    }
    
    /**
     * Sets the string representation of a value.
     * 
     * @param value
     *            Try parse value to assigning header field type.
     */
    @Override
    protected void setValue(String value)
    {
        if (NamedConstant.Kind3.isSameAs(getParameter(HeaderParameter.VALUE_KIND)))
        {
            applyCharset(null);
            
            this.value = new NowStampedProperty(ZonedDateTime.parseDateTime(value).Clone());
        }
        else
        {
            this.value = new ZonedDateTime(value, this.charset);
        }
    }
    
    /**
     * Gets the string representation of a value.
     * 
     * @return The string representation of a value.
     */
    @Override
    protected String getValue()
    {
        return HeaderText.toStringOrEmpty(getValue2());
    }
    
    private void applyCharset(CalendarTimeZone charset)
    {
        this.charset = charset;
        
        if (charset != null)
        {
            if (getValue2() != null && !TypeCast.isInstance2(getValue2(), ZonedDateTime.class))
            {
                throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
            }
            
            if (getValue2() != null)
            {
                ((ZonedDateTime)getValue2()).setTimeZone(charset);
            }
            
            getParameters().add(getParameter(HeaderParameter.TIME_ZONE));
        }
        else
        {
            getParameters().remove(getParameter(HeaderParameter.TIME_ZONE));
        }
    }
}
