package com.aspose.email;

/** 
    Represent an extended calendar (inherits properties of Calendar class).
*/
public class ExtendedCalendar extends Calendar
{
    /** the kind of the calendar. */
    public final static String EXTENDED_CALENDAR_KIND = StringDecoder.decode(new byte[]{});
    /** calendar list kind */
    public final static String LIST_KIND = StringDecoder.decode(new byte[]{});
    
	private String summaryOverride;
    private String colorId;
    private String backgroundColor;
    private String foregroundColor;
    private boolean hidden;
    private boolean selected;
    private int accessRole;
    private com.aspose.email.system.collections.generic.KeyValuePair[] defaultReminders;
    private com.aspose.email.system.collections.generic.KeyValuePair[] notificationSettings;
    private boolean primary;
    
    public ExtendedCalendar()
    {
		this(null, null, null, null, null, null, null, null,
			null, null, false, false, 0, null, false);
    }

    public ExtendedCalendar(String description)
    {
		this(null, null, description, null, null, null, null, null,
			null, null, false, false, 0, null, false);
    }
        
    public ExtendedCalendar(String summary, String description) 
    {
		this(summary, null, description, null, null, null, null, null,
			null, null, false, false, 0, null, false);
    }

    public ExtendedCalendar(String description, String timeZone, String conferenceProperties, String eTag)
    {
		this(null, null, description, timeZone, conferenceProperties, eTag, null, null,
			null, null, false, false, 0, null, false);
    }

    public ExtendedCalendar(String summary, String description, String timeZone, String conferenceProperties, String eTag)
    {
		this(summary, null, description, timeZone, conferenceProperties, eTag, null, null,
			null, null, false, false, 0, null, false);
    }

    public ExtendedCalendar(String summary, String description, String timeZone, String conferenceProperties, String eTag
        , String summaryOverride, String colorId, String backgroundColor, String foregroundColor, boolean hidden, boolean selected, int accessRole, com.aspose.email.system.collections.generic.KeyValuePair[] defaultReminders, boolean primary)
    {
		this(summary, null, description, timeZone, conferenceProperties, eTag, summaryOverride, colorId,
			backgroundColor, foregroundColor, hidden, selected, accessRole, defaultReminders, primary);
    }
    
    public ExtendedCalendar(String summary, String id, String description, String timeZone, String conferenceProperties, String eTag
        , String summaryOverride, String colorId, String backgroundColor, String foregroundColor, boolean hidden, boolean selected, int accessRole, com.aspose.email.system.collections.generic.KeyValuePair[] defaultReminders, boolean primary) 
    {
		super(summary, id, EXTENDED_CALENDAR_KIND, description, timeZone, conferenceProperties, eTag);
		this.summaryOverride = summaryOverride;
		this.colorId = colorId;
		this.backgroundColor = backgroundColor;
		this.foregroundColor = foregroundColor;
		this.hidden = hidden;
		this.selected = selected;
		this.accessRole = accessRole;
		this.defaultReminders = defaultReminders;
		this.notificationSettings = new com.aspose.email.system.collections.generic.KeyValuePair[] {};
		this.primary = primary;
    }
    
	/** the summary that the user has set for this calendar. */
    public String getSummaryOverride() { return summaryOverride; }
    
	public void setSummaryOverride(String value) { summaryOverride = value;}
	
	/** the color of the calendar. */
	public String getColorId() { return colorId; }
    
	public void setColorId(String value) { colorId = value;}

	/** the main color of the calendar. */
	public String getBackgroundColor() { return backgroundColor; }

	public void setBackgroundColor(String value) { backgroundColor = value;}

	/** the foreground color of the calendar. */
	public String getForegroundColor() { return foregroundColor; }

	public void setForegroundColor(String value) { foregroundColor = value;}

	/** whether the calendar is hidden from the calendar list. The default is False. */
	public boolean getHidden() { return hidden; }

	public void setHidden(boolean value) { hidden = value; }

	/** whether the calendar content shows up in the calendar UI. The default is False. */
	public boolean getSelected() { return selected; }

	public void setSelected(boolean value) { selected = value;}

	/** the effective access role that the authenticated user has on the calendar. */
	public int getAccessRole() {return accessRole;}

	final void setAccessRole(int value) {accessRole = value;}

	/** the default reminders that the authenticated user has for this calendar. */
	public com.aspose.email.system.collections.generic.KeyValuePair[] getDefaultReminders() { return defaultReminders;}

	public void setDefaultReminders(com.aspose.email.system.collections.generic.KeyValuePair[] value) {defaultReminders = value;}

	/** the notifications that the authenticated user is receiving for this calendar. */
	public com.aspose.email.system.collections.generic.KeyValuePair[] getNotificationSettings() {return notificationSettings;}

	public void setNotificationSettings(com.aspose.email.system.collections.generic.KeyValuePair[] value) {notificationSettings = value;}

	/** whether this calendar list entry belongs to the authenticated user. The default is False. */
	public boolean getPrimary() {return primary;}

	public void setPrimary(boolean value) {primary = value;}
	
	/** Converts the current extended calendar to string.*/
	@Override
	public String toString()
	{	return new CalendarJsonWriter().formatExtendedCalendar(this); }
}
