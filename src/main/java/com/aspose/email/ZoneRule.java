package com.aspose.email;

import com.aspose.email.system.TimeSpan;

/**
 * One line of a time zone's history (a tz "Zone" line or its continuation): the standard offset,
 * the name of the daylight saving rules (or a fixed saving), the abbreviation format, the time
 * until which the line holds and the transitions that bound it.
 */
class ZoneRule
{
    private String key;
    private String format;
    private final TimeSpan bias = new TimeSpan();
    private final TimeSpan saving = new TimeSpan();
    private IndexedItem until;
    private TransitionTime start;
    private TransitionTime end;

    /**
     * Gets the name of the daylight saving rules in force ("-" for none), the key into the rule map.
     */
    final String getKey()
    {
        return key;
    }

    final void setKey(String value)
    {
        key = value;
    }

    /**
     * Gets the format of the zone's abbreviation.
     */
    final String getFormat()
    {
        return format;
    }

    final void setFormat(String value)
    {
        format = value;
    }

    /**
     * Gets the standard offset from UTC.
     */
    final TimeSpan getBias()
    {
        return bias;
    }

    /**
     * The value is copied into the existing instance.
     */
    final void setBias(TimeSpan value)
    {
        value.CloneTo(bias);
    }

    /**
     * Gets the fixed daylight saving amount, when the line names no rules.
     */
    final TimeSpan getSaving()
    {
        return saving;
    }

    /**
     * The value is copied into the existing instance.
     */
    final void setSaving(TimeSpan value)
    {
        value.CloneTo(saving);
    }

    /**
     * Gets the time until which the line holds, or null when it holds to the end.
     */
    final IndexedItem getUntil()
    {
        return until;
    }

    final void setUntil(IndexedItem value)
    {
        until = value;
    }

    /**
     * Gets the transition at which the line starts to hold.
     */
    final TransitionTime getStart()
    {
        return start;
    }

    final void setStart(TransitionTime value)
    {
        start = value;
    }

    /**
     * Gets the transition at which the line stops holding.
     */
    final TransitionTime getEnd()
    {
        return end;
    }

    final void setEnd(TransitionTime value)
    {
        end = value;
    }
}
