/*
 * Pairs an event category with a date. Equality compares the toString output built from both,
 * while hashing and ordering use the date alone. The date lives in an internal DateTime that
 * setters copy into rather than replace, and conversion to and from java.util.Date happens only in
 * the public getter and setter.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

public class CustomerEvent implements Comparable
{

    private EventCategory category;
    
    public final com.aspose.email.EventCategory getCategory()
    {
        return category;
    }
    
    public final void setCategory(com.aspose.email.EventCategory value)
    {
        category = value;
    }
    private DateTime date = new DateTime();
    
    public final java.util.Date getDate()
    {
        return com.aspose.email.system.DateTime.toJava(getDateTime());
    }
    
    DateTime getDateTime()
    {
        return date;
    }
    
    public final void setDate(java.util.Date value)
    {
        this.setDateTime(com.aspose.email.system.DateTime.fromJava(value));
    }
    
    void setDateTime(DateTime value)
    {
        // Copies into the existing DateTime, so the caller's object is not shared with this event.
        value.CloneTo(date);
    }
    
    @Override
    public String toString()
    {
        return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { getCategory(), com.aspose.email.internal.types.TypeCast.cloneValue(getDateTime()) });
    }
    
    @Override
    public int hashCode()
    {
        // Hashes only the date, not the category.
        return getDateTime().hashCode();
    }
    
    /**
     * Hashes its argument rather than this object; a null argument throws.
     */
    public final int hashCode(com.aspose.email.CustomerEvent x)
    {
        if (x == null)
        {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }
        
        return x.hashCode();
    }
    
    @Override
    public boolean equals(Object x)
    {
        if (x == null)
        {
            return false;
        }
        
        if (com.aspose.email.internal.types.TypeCast.isInstance2(x, com.aspose.email.CustomerEvent.class))
        {
            return equals((com.aspose.email.CustomerEvent)x);
        }
        
        return false;
    }
    
    public final boolean equals(com.aspose.email.CustomerEvent x)
    {
        return x == null
               ? false
               : com.aspose.email.internal.contracts.StringFormatter.areEqual(this.toString(), x.toString());
    }
    
    /**
     * Two nulls are equal and one null is not; otherwise it delegates to x.equals(y).
     */
    public final boolean equals(com.aspose.email.CustomerEvent x, com.aspose.email.CustomerEvent y)
    {
        return x == null && y == null
               ? true
               : x == null || y == null
               ? false
               : x.equals(y);
    }
    
    /**
     * Same null rules as the two-argument equals.
     */
    public static boolean op_Equality(com.aspose.email.CustomerEvent lhd, com.aspose.email.CustomerEvent rhd)
    {
        return lhd == null && rhd == null
               ? true
               : lhd == null || rhd == null
               ? false
               : lhd.equals(rhd);
    }
    
    public static boolean op_Inequality(com.aspose.email.CustomerEvent lhd, com.aspose.email.CustomerEvent rhd)
    {
        return !op_Equality(lhd, rhd);
    }
    
    /**
     * A null argument gives 1, so this event sorts after null; otherwise only dates are compared,
     * so events that differ only in category compare as 0.
     */
    public int compareTo(CustomerEvent x)
    {
        if (x == null)
        {
            return 1;
        }
        
        return com.aspose.email.system.DateTime.compare(getDateTime().Clone(), x.getDateTime().Clone());
    }
    
    @Override
    public int compareTo(Object x)
    {
        // Casts the argument, so anything that is not a CustomerEvent throws ClassCastException.
        return this.compareTo((CustomerEvent)x);
    }
}
