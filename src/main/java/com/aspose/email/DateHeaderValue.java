package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;

/**
 * Value of date header field.
 */
class DateHeaderValue
{
    private DateTime date;
    private TimeSpan offset;
    private String text;
    
    /**
     * Initializes a new instance of the {@code DateHeaderValue} class.
     */
    public DateHeaderValue()
    {
        this.date = new DateTime();
        this.offset = new TimeSpan();
    }
    
    /**
     * Initializes a new instance of the {@code DateHeaderValue} class
     * by parsing the date and offset from the raw text.
     * 
     * @param raw
     *            The raw header value text.
     */
    DateHeaderValue(String raw)
    {
        this.date = new DateTime();
        this.offset = new TimeSpan();
        
        this.text = raw;
        
        // Parses date and offset from raw text
        TimeSpan[] uzone = new TimeSpan[] { this.offset };
        MailDateParser.parse(this.text, uzone).CloneTo(this.date);
        uzone[0].CloneTo(this.offset);
    }
    
    /**
     * Gets date and time indicated in this header value.
     * 
     * @return the date
     */
    public final DateTime getDate()
    {
        return this.date;
    }
    
    /**
     * Sets date and time indicated in this header value.
     * 
     * @param value
     *            the date
     */
    public final void setDate(DateTime value)
    {
        if (DateTime.op_Equality(date, value))
        {
            return;
        }
        
        value.CloneTo(this.date);
        this.text = MailHeaderParser.formatDateWithOffset(value.Clone(), this.offset.Clone(), null);
    }
    
    /**
     * Gets offset of this date header value.
     * 
     * @return the offset
     */
    public final TimeSpan getOffset()
    {
        return this.offset;
    }
    
    /**
     * Sets offset of this date header value.
     * 
     * @param value
     *            the offset
     */
    public final void setOffset(TimeSpan value)
    {
        if (TimeSpan.op_Equality(offset, value))
        {
            return;
        }
        
        value.CloneTo(offset);
        this.text = MailHeaderParser.formatDateWithOffset(this.getDate().Clone(), value.Clone(), null);
    }
    
    /**
     * Returns the text of header value.
     * 
     * @return the text
     */
    @Override
    public String toString()
    {
        return this.text;
    }
}
