package com.aspose.email;

import com.aspose.email.system.DateTime;

class DateTimeField extends TimedProperty
{
    /** Flag indicant si le date time e un day light saving time. */
    private boolean flagged;
    /** Objet Zone indiquant la valeur du time-zone.. */
    private CalendarTimeZone zone;
    private final static String LITERAL_1 = StringDecoder.decode(new byte[]{});
    private final static String LITERAL_2 = StringDecoder.decode(new byte[]{});

    public boolean isFlagged()
    {
        return flagged;
    }

    public void setFlagged(boolean flagged)
    {
        this.flagged = flagged;
    }

    /**
     * Gets the zone.
     * @return The zone.
     */
    public final CalendarTimeZone getZone()
    {
        return zone;
    }

    /**
     * Sets the zone.
     * @param zone The zone.
     */
    public final void setZone(CalendarTimeZone zone)
    {
        this.zone = zone;
    }

    /** Initialise une nouvelle instance de la Classe DateTimeField. */
    public DateTimeField(DateTime date, CalendarTimeZone timezone, final boolean daylightSaving)
    {
        super(date.Clone(), daylightSaving ? LITERAL_2 : LITERAL_1);
        flagged = daylightSaving;
        zone = timezone;
    }

    public DateTimeField(DateTime date, CalendarTimeZone timezone)
    {
        this(date.Clone(), timezone,TimeZoneUtil.hasDaylightTime(timezone));
    }
}
