package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Stores detailed the time zone transition rule.
 */
class TransitionRule
{
    private ValueComparison rule;
    private int month;
    private TimeSpan offset;
    private int hour;
    private final Dictionary cache;
    
    /**
     * Initializes new instance of TransitionRule.
     */
    TransitionRule()
    {
        this.rule = new ValueComparison();
        this.month = 1;
        this.offset = new TimeSpan();
        cache = new Dictionary();
    }
    
    /**
     * Gets the day rule.
     * 
     * @return the rule
     */
    public final ValueComparison getRule()
    {
        return this.rule;
    }
    
    /**
     * Copies the given rule into this instance's rule.
     * 
     * @param value
     *            Source of copy operation.
     */
    final void setRule(ValueComparison value)
    {
        value.copyFieldsTo(rule);
    }
    
    /**
     * Gets calendar month
     * 
     * @return the month
     */
    public final int getMonth()
    {
        return this.month;
    }
    
    /**
     * Sets calendar month
     * 
     * @param value
     *            the month
     */
    final void setMonth(int value)
    {
        this.month = value;
    }
    
    /**
     * Gets offset added to the transition date.
     * 
     * @return the offset
     */
    public final TimeSpan getOffset()
    {
        return offset;
    }
    
    /**
     * Sets offset added to the transition date.
     * 
     * @param value
     *            the offset
     */
    final void setOffset(TimeSpan value)
    {
        value.CloneTo(offset);
    }
    
    public final int getHour()
    {
        return this.hour;
    }
    
    final void setHour(int value)
    {
        this.hour = value;
    }
    
    /**
     * Gets the day rule (the same as {@link #getRule()}).
     * 
     * @return the rule
     */
    public final ValueComparison getDayRule()
    {
        return getRule();
    }
    
    /**
     * Copies the given day rule into this instance's rule (the same as {@link #setRule}).
     * 
     * @param value
     *            Source of copy operation.
     */
    final void setDayRule(ValueComparison value)
    {
        setRule(value);
    }
    
    /**
     * Copies the given day rule into this instance's rule (the same as {@link #setRule}).
     * 
     * @param value
     *            Source of copy operation.
     */
    final void copyRuleTo(ValueComparison value)
    {
        setRule(value);
    }
    
    /**
     * Gets the time of day of the transition (the offset added to the transition date).
     * 
     * @return the time of day
     */
    public final TimeSpan getTimeOfDay()
    {
        return getOffset();
    }
    
    /**
     * Sets the time of day of the transition (the offset added to the transition date).
     * 
     * @param value
     *            the time of day
     */
    final void setTimeOfDay(TimeSpan value)
    {
        setOffset(value);
    }
    
    /**
     * Gets the kind of the transition time: 0 wall clock, 1 standard time, 2 universal time.
     * 
     * @return the time kind
     */
    public final int getTimeKind()
    {
        return getHour();
    }
    
    /**
     * Sets the kind of the transition time: 0 wall clock, 1 standard time, 2 universal time.
     * 
     * @param value
     *            the time kind
     */
    final void setTimeKind(int value)
    {
        setHour(value);
    }
    
    /**
     * Gets the transition date for the given year (the same as {@link #getDateForYear}).
     * 
     * @param year
     *            year
     * @return the transition date
     */
    public final DateTime getTransition(int year)
    {
        return getDateForYear(year);
    }
    
    /**
     * Gets the transition date for the given year.
     * 
     * @param year
     *            year
     * @return the DateForYear
     */
    public final DateTime getDateForYear(int year)
    {
        if (cache.containsKey(year))
        {
            return (DateTime)cache.get_Item(year);
        }
        
        DateTime result = new DateTime();
        
        if (getRule().getOperator() == 0)
        {
            // Specific day of the month
            result = new DateTime(
                    year, getMonth(), (getRule().getUpperBound() == 0) ? 1 : getRule().getUpperBound(), 0, 0, 0, 0L);
        }
        else if (getRule().getOperator() == 3)
        {
            if (getRule().getUpperBound() != -1)
            {
                DateTime day = new DateTime(
                        year, getMonth(), 1, 0, 0, 0, 0L).addMonths(1).addDays(-1.0).Clone();
                
                while (true)
                {
                    if (day.getDay() <= getRule().getUpperBound() && day.getDayOfWeek() == getRule().getLowerBound())
                    {
                        break;
                    }
                    
                    day.addDays(-1.0).CloneTo(day);
                }
                
                day.CloneTo(result);
            }
            else
            {
                DateTime day = new DateTime(
                        year, getMonth(), 1, 0, 0, 0, 0L).addMonths(1).addDays(-1.0).Clone(); // Last day of current month
                
                while (true) // Find the last matching weekday
                {
                    if (day.getDayOfWeek() == getRule().getLowerBound())
                    {
                        break;
                    }
                    
                    day.addDays(-1.0).CloneTo(day);
                }
                
                day.CloneTo(result);
            }
        }
        else
        {
            DateTime day = (getRule().getUpperBound() > 0)
                    ? new DateTime(year, getMonth(), getRule().getUpperBound(), 0, 0, 0, 0L)
                    : new DateTime(year, getMonth(), 1, 0, 0, 0, 0L).addMonths(1).addDays(getRule().getUpperBound());
            
            while (true) // Find the first matching weekday
            {
                if (day.getDayOfWeek() == getRule().getLowerBound())
                {
                    break;
                }
                
                day.addDays(1.0).CloneTo(day);
            }
            
            day.CloneTo(result);
        }
        
        if (DateTime.op_Inequality(result, DateTime.MinValue))
            result.add(getOffset().Clone()).CloneTo(result);
        
        cache.set_Item(year, result.Clone());
        return result;
    }
    
    /**
     * Returns the debug representation of the object.
     * 
     * @return the value debug representation
     */
    @Override
    public String toString()
    {
        return StringFormatter.format(StringDecoder.decode(new byte[] {}), 
                new Object[] { TimeZoneRuleParser.monthNames[getMonth() - 1], getRule().toString(), 
                        getOffset().toString(), describeWeekday(getHour()) });
    }
    
    public final String describeWeekday(int value)
    {
        switch (value)
        {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }
    }
}
