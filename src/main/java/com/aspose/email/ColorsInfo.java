package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Date;

/** 
 <p>JSON data class implementation. The class contains colors information.</p>
*/
public class ColorsInfo
{
    /** 
     Json kind
    */
    public final static String KIND = StringDecoder.decode(new byte[]{});

    private DateTime updatedTime = new DateTime();
    private final Dictionary calendar = new Dictionary();
    private final Dictionary event = new Dictionary();

    /** 
     Initializes a new instance of the ColorsInfo class.
    */
    public ColorsInfo()
    {
    }

    /** 
     Initializes a new instance of the ColorsInfo class with 
     specified updated time, calendar and event colors information.
     
     @param updated Updated time.
     @param calendar Calendar colors dictionary.
     @param event Event colors dictionary.
    */
    public ColorsInfo(java.util.Date updated, Dictionary calendar, Dictionary event)
    {
        this(DateTime.fromJava(updated), calendar, event);
    }

    ColorsInfo(DateTime updated, Dictionary calendar, Dictionary event)
    {
        updated.CloneTo(updatedTime);
        if (calendar != null)
        {
            for (KeyValuePair entry : (Iterable<KeyValuePair>) calendar)
            {
                this.calendar.addItem(entry.getKey(), entry.getValue());
            }
        }

        if (event != null)
        {
            for (KeyValuePair entry : (Iterable<KeyValuePair>) event)
            {
                this.event.addItem(entry.getKey(), entry.getValue());
            }
        }
    }

    /** 
     Gets updated time.
     
     @return Updated time.
    */
    public final java.util.Date getUpdated()
    {
        return DateTime.toJava(getUpdatedDateTime());
    }

    DateTime getUpdatedDateTime()
    {
        return updatedTime;
    }

    /** 
     Sets updated time.
     
     @param value Updated time.
    */
    public final void setUpdated(java.util.Date value)
    {
        setUpdatedDateTime(DateTime.fromJava(value));
    }

    void setUpdatedDateTime(DateTime value)
    {
        value.CloneTo(updatedTime);
    }

    /** 
     Gets calendar colors dictionary.
     
     @return Calendar colors dictionary.
    */
    public final Dictionary getCalendar()
    {
        return calendar;
    }

    /** 
     Gets event colors dictionary.
     
     @return Event colors dictionary.
    */
    public final Dictionary getEvent()
    {
        return event;
    }
}
