/*
 * Describes a time zone built either from cached rules or from a parsed zone header. Cached rules
 * supply the id and names; a header supplies the id and later the offset. getOffset has data only
 * for header-built zones, and the shared DEFAULT instance is rule-built.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class CalendarTimeZone
{
    /**
     * The default time zone.
     */
    final static CalendarTimeZone DEFAULT = new CalendarTimeZone(RuleCache.getDefaultRules());

    public static CalendarTimeZone getDefault()
    {
        return CalendarTimeZone.DEFAULT;
    }

    public String getId()
    {
        return this.id;
    }

    private final String id;

    /**
     * Gets the id of the zone (the same as {@link #getId()}).
     */
    public final String getZoneId()
    {
        return getId();
    }

    /** The name. */
    private String standardName;

    public final String getDescription()
    {
        return description;
    }

    /** The short name. */
    private String description;

    /** The zone definition. */
    private MailboxHeader zoneInfo;

    public CalendarTimeZone(MailboxHeader value)
    {
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

        this.zoneInfo = value;
        // The id parameter must be a StringSetting, or the cast fails. Both names stay null on
        // this path.
        this.id = ((StringSetting) this.zoneInfo.getParameter(HeaderField.LITERAL_26)).getValue();
    }

    CalendarTimeZone(TimeZoneRules rules)
    {
        // A null rule set falls back to the id of the system's primary zone and to names
        // concatenated from no strings.
        if (rules != null)
        {
            this.id = rules.getId();
            this.standardName = rules.getStandardName();
            // The daylight name is what getDescription returns.
            this.description = rules.getDaylightName();
        }
        else
        {
            this.id = SystemZones.getPrimaryZone().getID();
            this.standardName = StringFormatter.concat(new String[]{});
            this.description = StringFormatter.concat(new String[]{});
        }
    }

    final int getOffset()
    {
        // Rule-built zones have no header, so they report an offset of 0.
        if (this.zoneInfo == null)
        {
            return 0;
        }

        // The primary-key component is looked up first, and the secondary one only when it is
        // absent. A component without the offset parameter yields 0.
        ContentComponent received = this.zoneInfo.getHeaders().findByName(SortableMapiItem.primaryKeyName);
        if (received == null)
        {
            received = this.zoneInfo.getHeaders().findByName(SortableMapiItem.secondaryKeyName);
        }

        final ValueNode base = (ValueNode) received.getParameter(HeaderField.LITERAL_29);
        if (base != null)
        {
            return (int) base.getChild().getValue();
        }

        return 0;
    }
}
