package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for MeetingRequestMessageType complex type.
 */

public class MeetingRequestMessageType extends MeetingMessageType {
    /**
     * Every field in this class is a reference type and starts as null. A null field means the
     * property was never set, which is different from false, zero or an empty value.
     */
    protected MeetingRequestTypeType meetingRequestType;
    protected LegacyFreeBusyType intendedFreeBusyStatus;
    /**
     * The XMLGregorianCalendar fields are mutable objects. The getters return the same reference
     * the setters stored, so any change made through a caller's reference shows up in this object.
     */
    protected XMLGregorianCalendar start;
    protected XMLGregorianCalendar end;
    protected XMLGregorianCalendar originalStart;
    /**
     * The Boolean flags are boxed and may be null. Unboxing one of them directly, as in if
     * (msg.isIsAllDayEvent()), throws NullPointerException while the property is unset.
     */
    protected Boolean isAllDayEvent;
    protected LegacyFreeBusyType legacyFreeBusyStatus;
    protected String location;
    /**
     * The when text is stored as given. Nothing here parses it or checks it against start or end.
     */
    protected String when;
    protected Boolean isMeeting;
    protected Boolean isCancelled;
    protected Boolean isRecurring;
    protected Boolean meetingRequestWasSent;
    /**
     * This field holds a CalendarItemTypeType. The response message type stores a field of the
     * same name as a plain String, so values do not carry across between the two without
     * conversion.
     */
    protected CalendarItemTypeType calendarItemType;
    protected ResponseTypeType myResponseType;
    protected SingleRecipientType organizer;
    /**
     * The attendee and resource collections are held by reference and may be null when no
     * attendees were supplied.
     */
    protected NonEmptyArrayOfAttendeesType requiredAttendees;
    protected NonEmptyArrayOfAttendeesType optionalAttendees;
    protected NonEmptyArrayOfAttendeesType resources;
    /**
     * The conflicting and adjacent counts are set independently of the conflictingMeetings and
     * adjacentMeetings collections. This class never checks that a count matches the size of its
     * collection.
     */
    protected Integer conflictingMeetingCount;
    protected Integer adjacentMeetingCount;
    protected NonEmptyArrayOfAllItemsType conflictingMeetings;
    protected NonEmptyArrayOfAllItemsType adjacentMeetings;
    /**
     * The duration and timeZone strings are stored without parsing or validation, so a malformed
     * value is kept as is.
     */
    protected String duration;
    protected String timeZone;
    protected XMLGregorianCalendar appointmentReplyTime;
    /**
     * The Integer fields are boxed and may be null. Unboxing them into int arithmetic throws
     * NullPointerException when the property is unset.
     */
    protected Integer appointmentSequenceNumber;
    protected Integer appointmentState;
    protected RecurrenceType recurrence;
    protected OccurrenceInfoType firstOccurrence;
    protected OccurrenceInfoType lastOccurrence;
    protected NonEmptyArrayOfOccurrenceInfoType modifiedOccurrences;
    protected NonEmptyArrayOfDeletedOccurrencesType deletedOccurrences;
    /**
     * The meeting, start and end time zone fields are set separately. Nothing here keeps
     * meetingTimeZone consistent with startTimeZone and endTimeZone, or those with startTimeZoneId
     * and endTimeZoneId.
     */
    protected TimeZoneType meetingTimeZone;
    protected TimeZoneDefinitionType startTimeZone;
    protected TimeZoneDefinitionType endTimeZone;
    protected Integer conferenceType;
    protected Boolean allowNewTimeProposal;
    protected Boolean isOnlineMeeting;
    protected String meetingWorkspaceUrl;
    protected String netShowUrl;
    protected EnhancedLocationType enhancedLocation;
    protected ChangeHighlightsType changeHighlights;
    /**
     * The wall-clock times are separate from start and end. Setting one pair never updates the
     * other.
     */
    protected XMLGregorianCalendar startWallClock;
    protected XMLGregorianCalendar endWallClock;
    protected String startTimeZoneId;
    protected String endTimeZoneId;

    /**
     * Gets the value of the meetingRequestType property.
     *
     * @return possible object is
     * {@link MeetingRequestTypeType }
     */
    public MeetingRequestTypeType getMeetingRequestType() {
        // This returns the stored value, or null when it was never set.
        return meetingRequestType;
    }

    /**
     * Sets the value of the meetingRequestType property.
     *
     * @param value allowed object is
     *              {@link MeetingRequestTypeType }
     */
    public void setMeetingRequestType(MeetingRequestTypeType value) {
        this.meetingRequestType = value;
    }

    /**
     * Gets the value of the intendedFreeBusyStatus property.
     *
     * @return possible object is
     * {@link LegacyFreeBusyType }
     */
    public LegacyFreeBusyType getIntendedFreeBusyStatus() {
        return intendedFreeBusyStatus;
    }

    /**
     * Sets the value of the intendedFreeBusyStatus property.
     *
     * @param value allowed object is
     *              {@link LegacyFreeBusyType }
     */
    public void setIntendedFreeBusyStatus(LegacyFreeBusyType value) {
        this.intendedFreeBusyStatus = value;
    }

    /**
     * Gets the value of the start property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStart() {
        // This returns the live calendar instance rather than a copy, so mutating it changes this
        // message's start.
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStart(XMLGregorianCalendar value) {
        // No check orders start before end. Each setter stores its value independently, and null
        // clears the property.
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEnd(XMLGregorianCalendar value) {
        this.end = value;
    }

    /**
     * Gets the value of the originalStart property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getOriginalStart() {
        return originalStart;
    }

    /**
     * Sets the value of the originalStart property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setOriginalStart(XMLGregorianCalendar value) {
        this.originalStart = value;
    }

    /**
     * Gets the value of the isAllDayEvent property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isIsAllDayEvent() {
        // The getter is named isIs… but returns a Boolean that may be null. Compare it with
        // Boolean.TRUE.equals(...) to treat null as false.
        return isAllDayEvent;
    }

    /**
     * Sets the value of the isAllDayEvent property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsAllDayEvent(Boolean value) {
        this.isAllDayEvent = value;
    }

    /**
     * Gets the value of the legacyFreeBusyStatus property.
     *
     * @return possible object is
     * {@link LegacyFreeBusyType }
     */
    public LegacyFreeBusyType getLegacyFreeBusyStatus() {
        return legacyFreeBusyStatus;
    }

    /**
     * Sets the value of the legacyFreeBusyStatus property.
     *
     * @param value allowed object is
     *              {@link LegacyFreeBusyType }
     */
    public void setLegacyFreeBusyStatus(LegacyFreeBusyType value) {
        this.legacyFreeBusyStatus = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the when property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWhen() {
        return when;
    }

    /**
     * Sets the value of the when property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWhen(String value) {
        this.when = value;
    }

    /**
     * Gets the value of the isMeeting property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isIsMeeting() {
        return isMeeting;
    }

    /**
     * Sets the value of the isMeeting property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsMeeting(Boolean value) {
        this.isMeeting = value;
    }

    /**
     * Gets the value of the isCancelled property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isIsCancelled() {
        return isCancelled;
    }

    /**
     * Sets the value of the isCancelled property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsCancelled(Boolean value) {
        this.isCancelled = value;
    }

    /**
     * Gets the value of the isRecurring property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isIsRecurring() {
        return isRecurring;
    }

    /**
     * Sets the value of the isRecurring property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsRecurring(Boolean value) {
        this.isRecurring = value;
    }

    /**
     * Gets the value of the meetingRequestWasSent property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isMeetingRequestWasSent() {
        // This may return null. Unset is not the same as false.
        return meetingRequestWasSent;
    }

    /**
     * Sets the value of the meetingRequestWasSent property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setMeetingRequestWasSent(Boolean value) {
        this.meetingRequestWasSent = value;
    }

    /**
     * Gets the value of the calendarItemType property.
     *
     * @return possible object is
     * {@link CalendarItemTypeType }
     */
    public CalendarItemTypeType getCalendarItemType() {
        return calendarItemType;
    }

    /**
     * Sets the value of the calendarItemType property.
     *
     * @param value allowed object is
     *              {@link CalendarItemTypeType }
     */
    public void setCalendarItemType(CalendarItemTypeType value) {
        this.calendarItemType = value;
    }

    /**
     * Gets the value of the myResponseType property.
     *
     * @return possible object is
     * {@link ResponseTypeType }
     */
    public ResponseTypeType getMyResponseType() {
        return myResponseType;
    }

    /**
     * Sets the value of the myResponseType property.
     *
     * @param value allowed object is
     *              {@link ResponseTypeType }
     */
    public void setMyResponseType(ResponseTypeType value) {
        this.myResponseType = value;
    }

    /**
     * Gets the value of the organizer property.
     *
     * @return possible object is
     * {@link SingleRecipientType }
     */
    public SingleRecipientType getOrganizer() {
        return organizer;
    }

    /**
     * Sets the value of the organizer property.
     *
     * @param value allowed object is
     *              {@link SingleRecipientType }
     */
    public void setOrganizer(SingleRecipientType value) {
        this.organizer = value;
    }

    /**
     * Gets the value of the requiredAttendees property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfAttendeesType }
     */
    public NonEmptyArrayOfAttendeesType getRequiredAttendees() {
        // This returns the stored object itself, so changes made through it are visible in this
        // message.
        return requiredAttendees;
    }

    /**
     * Sets the value of the requiredAttendees property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfAttendeesType }
     */
    public void setRequiredAttendees(NonEmptyArrayOfAttendeesType value) {
        // A null value clears the property. No emptiness check is done here, despite the type's
        // name.
        this.requiredAttendees = value;
    }

    /**
     * Gets the value of the optionalAttendees property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfAttendeesType }
     */
    public NonEmptyArrayOfAttendeesType getOptionalAttendees() {
        return optionalAttendees;
    }

    /**
     * Sets the value of the optionalAttendees property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfAttendeesType }
     */
    public void setOptionalAttendees(NonEmptyArrayOfAttendeesType value) {
        this.optionalAttendees = value;
    }

    /**
     * Gets the value of the resources property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfAttendeesType }
     */
    public NonEmptyArrayOfAttendeesType getResources() {
        return resources;
    }

    /**
     * Sets the value of the resources property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfAttendeesType }
     */
    public void setResources(NonEmptyArrayOfAttendeesType value) {
        this.resources = value;
    }

    /**
     * Gets the value of the conflictingMeetingCount property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getConflictingMeetingCount() {
        // This may return null when the count was never supplied. It is not defaulted to zero.
        return conflictingMeetingCount;
    }

    /**
     * Sets the value of the conflictingMeetingCount property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setConflictingMeetingCount(Integer value) {
        this.conflictingMeetingCount = value;
    }

    /**
     * Gets the value of the adjacentMeetingCount property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getAdjacentMeetingCount() {
        return adjacentMeetingCount;
    }

    /**
     * Sets the value of the adjacentMeetingCount property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAdjacentMeetingCount(Integer value) {
        this.adjacentMeetingCount = value;
    }

    /**
     * Gets the value of the conflictingMeetings property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfAllItemsType }
     */
    public NonEmptyArrayOfAllItemsType getConflictingMeetings() {
        // This returns the stored collection reference, or null when unset.
        return conflictingMeetings;
    }

    /**
     * Sets the value of the conflictingMeetings property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfAllItemsType }
     */
    public void setConflictingMeetings(NonEmptyArrayOfAllItemsType value) {
        this.conflictingMeetings = value;
    }

    /**
     * Gets the value of the adjacentMeetings property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfAllItemsType }
     */
    public NonEmptyArrayOfAllItemsType getAdjacentMeetings() {
        return adjacentMeetings;
    }

    /**
     * Sets the value of the adjacentMeetings property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfAllItemsType }
     */
    public void setAdjacentMeetings(NonEmptyArrayOfAllItemsType value) {
        this.adjacentMeetings = value;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDuration(String value) {
        this.duration = value;
    }

    /**
     * Gets the value of the timeZone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Sets the value of the timeZone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    /**
     * Gets the value of the appointmentReplyTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getAppointmentReplyTime() {
        return appointmentReplyTime;
    }

    /**
     * Sets the value of the appointmentReplyTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setAppointmentReplyTime(XMLGregorianCalendar value) {
        this.appointmentReplyTime = value;
    }

    /**
     * Gets the value of the appointmentSequenceNumber property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getAppointmentSequenceNumber() {
        return appointmentSequenceNumber;
    }

    /**
     * Sets the value of the appointmentSequenceNumber property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAppointmentSequenceNumber(Integer value) {
        this.appointmentSequenceNumber = value;
    }

    /**
     * Gets the value of the appointmentState property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getAppointmentState() {
        return appointmentState;
    }

    /**
     * Sets the value of the appointmentState property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAppointmentState(Integer value) {
        this.appointmentState = value;
    }

    /**
     * Gets the value of the recurrence property.
     *
     * @return possible object is
     * {@link RecurrenceType }
     */
    public RecurrenceType getRecurrence() {
        // The recurrence is held independently of isRecurring. Setting one does not change the
        // other.
        return recurrence;
    }

    /**
     * Sets the value of the recurrence property.
     *
     * @param value allowed object is
     *              {@link RecurrenceType }
     */
    public void setRecurrence(RecurrenceType value) {
        this.recurrence = value;
    }

    /**
     * Gets the value of the firstOccurrence property.
     *
     * @return possible object is
     * {@link OccurrenceInfoType }
     */
    public OccurrenceInfoType getFirstOccurrence() {
        // The first and last occurrence fields are not derived from recurrence. Each one holds
        // whatever was set, or null.
        return firstOccurrence;
    }

    /**
     * Sets the value of the firstOccurrence property.
     *
     * @param value allowed object is
     *              {@link OccurrenceInfoType }
     */
    public void setFirstOccurrence(OccurrenceInfoType value) {
        this.firstOccurrence = value;
    }

    /**
     * Gets the value of the lastOccurrence property.
     *
     * @return possible object is
     * {@link OccurrenceInfoType }
     */
    public OccurrenceInfoType getLastOccurrence() {
        return lastOccurrence;
    }

    /**
     * Sets the value of the lastOccurrence property.
     *
     * @param value allowed object is
     *              {@link OccurrenceInfoType }
     */
    public void setLastOccurrence(OccurrenceInfoType value) {
        this.lastOccurrence = value;
    }

    /**
     * Gets the value of the modifiedOccurrences property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfOccurrenceInfoType }
     */
    public NonEmptyArrayOfOccurrenceInfoType getModifiedOccurrences() {
        return modifiedOccurrences;
    }

    /**
     * Sets the value of the modifiedOccurrences property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfOccurrenceInfoType }
     */
    public void setModifiedOccurrences(NonEmptyArrayOfOccurrenceInfoType value) {
        this.modifiedOccurrences = value;
    }

    /**
     * Gets the value of the deletedOccurrences property.
     *
     * @return possible object is
     * {@link NonEmptyArrayOfDeletedOccurrencesType }
     */
    public NonEmptyArrayOfDeletedOccurrencesType getDeletedOccurrences() {
        return deletedOccurrences;
    }

    /**
     * Sets the value of the deletedOccurrences property.
     *
     * @param value allowed object is
     *              {@link NonEmptyArrayOfDeletedOccurrencesType }
     */
    public void setDeletedOccurrences(NonEmptyArrayOfDeletedOccurrencesType value) {
        this.deletedOccurrences = value;
    }

    /**
     * Gets the value of the meetingTimeZone property.
     *
     * @return possible object is
     * {@link TimeZoneType }
     */
    public TimeZoneType getMeetingTimeZone() {
        // Null means unset, and no fallback to the other time zone fields happens here.
        return meetingTimeZone;
    }

    /**
     * Sets the value of the meetingTimeZone property.
     *
     * @param value allowed object is
     *              {@link TimeZoneType }
     */
    public void setMeetingTimeZone(TimeZoneType value) {
        this.meetingTimeZone = value;
    }

    /**
     * Gets the value of the startTimeZone property.
     *
     * @return possible object is
     * {@link TimeZoneDefinitionType }
     */
    public TimeZoneDefinitionType getStartTimeZone() {
        return startTimeZone;
    }

    /**
     * Sets the value of the startTimeZone property.
     *
     * @param value allowed object is
     *              {@link TimeZoneDefinitionType }
     */
    public void setStartTimeZone(TimeZoneDefinitionType value) {
        this.startTimeZone = value;
    }

    /**
     * Gets the value of the endTimeZone property.
     *
     * @return possible object is
     * {@link TimeZoneDefinitionType }
     */
    public TimeZoneDefinitionType getEndTimeZone() {
        return endTimeZone;
    }

    /**
     * Sets the value of the endTimeZone property.
     *
     * @param value allowed object is
     *              {@link TimeZoneDefinitionType }
     */
    public void setEndTimeZone(TimeZoneDefinitionType value) {
        this.endTimeZone = value;
    }

    /**
     * Gets the value of the conferenceType property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getConferenceType() {
        // The conference type is a plain Integer and is not checked against any range.
        return conferenceType;
    }

    /**
     * Sets the value of the conferenceType property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setConferenceType(Integer value) {
        this.conferenceType = value;
    }

    /**
     * Gets the value of the allowNewTimeProposal property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isAllowNewTimeProposal() {
        return allowNewTimeProposal;
    }

    /**
     * Sets the value of the allowNewTimeProposal property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setAllowNewTimeProposal(Boolean value) {
        this.allowNewTimeProposal = value;
    }

    /**
     * Gets the value of the isOnlineMeeting property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isIsOnlineMeeting() {
        return isOnlineMeeting;
    }

    /**
     * Sets the value of the isOnlineMeeting property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsOnlineMeeting(Boolean value) {
        this.isOnlineMeeting = value;
    }

    /**
     * Gets the value of the meetingWorkspaceUrl property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMeetingWorkspaceUrl() {
        // The URL strings are stored as given, with no format check.
        return meetingWorkspaceUrl;
    }

    /**
     * Sets the value of the meetingWorkspaceUrl property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMeetingWorkspaceUrl(String value) {
        this.meetingWorkspaceUrl = value;
    }

    /**
     * Gets the value of the netShowUrl property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNetShowUrl() {
        return netShowUrl;
    }

    /**
     * Sets the value of the netShowUrl property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNetShowUrl(String value) {
        this.netShowUrl = value;
    }

    /**
     * Gets the value of the enhancedLocation property.
     *
     * @return possible object is
     * {@link EnhancedLocationType }
     */
    public EnhancedLocationType getEnhancedLocation() {
        return enhancedLocation;
    }

    /**
     * Sets the value of the enhancedLocation property.
     *
     * @param value allowed object is
     *              {@link EnhancedLocationType }
     */
    public void setEnhancedLocation(EnhancedLocationType value) {
        this.enhancedLocation = value;
    }

    /**
     * Gets the value of the changeHighlights property.
     *
     * @return possible object is
     * {@link ChangeHighlightsType }
     */
    public ChangeHighlightsType getChangeHighlights() {
        return changeHighlights;
    }

    /**
     * Sets the value of the changeHighlights property.
     *
     * @param value allowed object is
     *              {@link ChangeHighlightsType }
     */
    public void setChangeHighlights(ChangeHighlightsType value) {
        this.changeHighlights = value;
    }

    /**
     * Gets the value of the startWallClock property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartWallClock() {
        // This returns the live calendar instance, or null.
        return startWallClock;
    }

    /**
     * Sets the value of the startWallClock property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStartWallClock(XMLGregorianCalendar value) {
        this.startWallClock = value;
    }

    /**
     * Gets the value of the endWallClock property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndWallClock() {
        return endWallClock;
    }

    /**
     * Sets the value of the endWallClock property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEndWallClock(XMLGregorianCalendar value) {
        this.endWallClock = value;
    }

    /**
     * Gets the value of the startTimeZoneId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStartTimeZoneId() {
        // The id strings are not checked against the time zone definition objects.
        return startTimeZoneId;
    }

    /**
     * Sets the value of the startTimeZoneId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStartTimeZoneId(String value) {
        this.startTimeZoneId = value;
    }

    /**
     * Gets the value of the endTimeZoneId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEndTimeZoneId() {
        return endTimeZoneId;
    }

    /**
     * Sets the value of the endTimeZoneId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEndTimeZoneId(String value) {
        this.endTimeZoneId = value;
    }

}
