package com.aspose.email;

/**
 * <p>Represents details about calendar, i.e. Title, Timezone</p>
 */
public class Calendar extends BaseDataObject {
    public static final String CALENDAR_KIND = StringDecoder.decode(new byte[]{});
    /**
     * Calendar title
     */
    private String summary;
    /**
     * Calendar description
     */
    private String description;
    /**
     * Calendar location
     */
    private String location;
    /**
     * Calendar timezone
     */
    private String timeZone;
    private final ConferenceProperties conferenceProperties = new ConferenceProperties();

    /**
     * Creates new Calendar instance
     */
    public Calendar() {
        super(CALENDAR_KIND);
    }

    /**
     * @param summary Calendar title
     */
    public Calendar(String summary) {
        this(null, null, summary, null, null, null);
    }

    /**
     * @param eTag
     * @param summary Calendar title
     */
    public Calendar(String eTag, String summary) {
        this(eTag, null, summary, null, null, null);
    }

    public Calendar(String summary, String description, String location, String timeZone) {
        this(null, null, summary, description, location, timeZone);
    }

    /**
     * @param eTag
     * @param summary Calendar title
     * @param description Calendar description
     * @param location Calendar location
     * @param timeZone Calendar time zone
     */
    public Calendar(String eTag, String summary, String description, String location, String timeZone) {
        this(eTag, null, summary, description, location, timeZone);
    }

    public Calendar(String eTag, String id, String summary, String description, String location, String timeZone) {
        this(eTag, id, CALENDAR_KIND, summary, description, location, timeZone);
    }

    Calendar(String eTag, String id, String kind, String summary, String description, String location, String timeZone) {
        super(kind, eTag, id);
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.timeZone = timeZone;
    }

    /**
     * Gets the calendar title
     * 
     * @return The calendar title
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Sets the calendar title
     * 
     * @param value The calendar title
     */
    public void setSummary(String value) {
        this.summary = value;
    }

    /**
     * Gets the calendar description
     * 
     * @return The calendar description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the calendar description
     * 
     * @param value The calendar description
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the calendar location
     * 
     * @return The calendar location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the calendar location
     * 
     * @param value The calendar location
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the calendar TimeZone.
     * 
     * @return Calendar time zone.
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Sets the calendar TimeZone
     * 
     * @param value Calendar time zone
     */
    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    /**
     * Get conference properties
     * 
     * @return ConferenceProperties
     */
    public ConferenceProperties getConferenceProperties() {
        return conferenceProperties;
    }

    @Override
    public String toString() {
        return new CalendarSerializer().toCalendarString(this);
    }
}
