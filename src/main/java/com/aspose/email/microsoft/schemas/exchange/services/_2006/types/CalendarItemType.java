/*
 * Holds the state of one calendar item as a mutable bean on top of ItemType: each pair of
 * accessors stores or returns the given reference unchanged, with no validation or copying.
 * Optional scalars use wrapper types (Boolean, Integer) so that null can mean a value was never
 * set, which the three Specified checks near the end test for the all-day flag, start and end.
 * Attendee and occurrence lists live in container objects. Each container can be set as a ready
 * object, or built by an array overload that makes a fresh container and fills it from the array.
 * Setters can be called in any order, and each call replaces whatever an earlier call stored.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

public class CalendarItemType extends ItemType {
    protected String uid;
    /**
     * XMLGregorianCalendar is mutable, and these fields keep the caller's instance, so changing a
     * calendar after passing it in also changes this item.
     */
    protected XMLGregorianCalendar recurrenceId;
    protected XMLGregorianCalendar dateTimeStamp;
    /**
     * Start and end are the only date fields with a Specified check, getStartSpecified and
     * getEndSpecified, which test these two fields for null.
     */
    protected XMLGregorianCalendar start;
    protected XMLGregorianCalendar end;
    protected XMLGregorianCalendar originalStart;
    /**
     * Boolean rather than boolean so null stays distinct from false; isAllDayEventSpecified reads
     * exactly this null state.
     */
    protected Boolean isAllDayEvent;
    protected LegacyFreeBusyType legacyFreeBusyStatus;
    protected String location;
    protected String when;
    protected Boolean isMeeting;
    protected Boolean isCancelled;
    protected Boolean isRecurring;
    protected Boolean meetingRequestWasSent;
    protected Boolean isResponseRequested;
    protected CalendarItemTypeType calendarItemType;
    protected ResponseTypeType myResponseType;
    protected SingleRecipientType organizer;
    /**
     * These three attendee containers can be set directly or through the AttendeeType[] overloads
     * at the end. The array path for required and optional attendees drops null entries, while the
     * one for resources keeps them.
     */
    protected NonEmptyArrayOfAttendeesType requiredAttendees;
    protected NonEmptyArrayOfAttendeesType optionalAttendees;
    protected NonEmptyArrayOfAttendeesType resources;
    /**
     * Nothing in this class ties these counts to the sizes of conflictingMeetings and
     * adjacentMeetings; each is set on its own.
     */
    protected Integer conflictingMeetingCount;
    protected Integer adjacentMeetingCount;
    protected NonEmptyArrayOfAllItemsType conflictingMeetings;
    protected NonEmptyArrayOfAllItemsType adjacentMeetings;
    /**
     * Kept as raw text and never parsed or compared with start and end here, so it can disagree
     * with them.
     */
    protected String duration;
    protected String timeZone;
    protected XMLGregorianCalendar appointmentReplyTime;
    protected Integer appointmentSequenceNumber;
    protected Integer appointmentState;
    protected RecurrenceType recurrence;
    protected OccurrenceInfoType firstOccurrence;
    protected OccurrenceInfoType lastOccurrence;
    /**
     * Both occurrence containers also have array overloads that replace the container wholesale
     * rather than adding to it.
     */
    protected NonEmptyArrayOfOccurrenceInfoType modifiedOccurrences;
    protected NonEmptyArrayOfDeletedOccurrencesType deletedOccurrences;
    protected TimeZoneType meetingTimeZone;
    protected TimeZoneDefinitionType startTimeZone;
    protected TimeZoneDefinitionType endTimeZone;
    protected Integer conferenceType;
    protected Boolean allowNewTimeProposal;
    protected Boolean isOnlineMeeting;
    protected String meetingWorkspaceUrl;
    protected String netShowUrl;
    protected EnhancedLocationType enhancedLocation;
    protected XMLGregorianCalendar startWallClock;
    protected XMLGregorianCalendar endWallClock;
    protected String startTimeZoneId;
    protected String endTimeZoneId;
    protected LegacyFreeBusyType intendedFreeBusyStatus;
    protected String joinOnlineMeetingUrl;
    protected OnlineMeetingSettingsType onlineMeetingSettings;
    protected Boolean isOrganizer;

    public String getUID() {
        return this.uid;
    }

    public void setUID(String value) {
        this.uid = value;
    }

    public XMLGregorianCalendar getRecurrenceId() {
        return this.recurrenceId;
    }

    public void setRecurrenceId(XMLGregorianCalendar value) {
        this.recurrenceId = value;
    }

    public XMLGregorianCalendar getDateTimeStamp() {
        return this.dateTimeStamp;
    }

    public void setDateTimeStamp(XMLGregorianCalendar value) {
        this.dateTimeStamp = value;
    }

    public XMLGregorianCalendar getStart() {
        return this.start;
    }

    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    public XMLGregorianCalendar getEnd() {
        return this.end;
    }

    public void setEnd(XMLGregorianCalendar value) {
        this.end = value;
    }

    public XMLGregorianCalendar getOriginalStart() {
        return this.originalStart;
    }

    public void setOriginalStart(XMLGregorianCalendar value) {
        this.originalStart = value;
    }

    /**
     * Returns the wrapper as stored, so null when unset. Using the result directly in an if, or
     * assigning it to a boolean, then throws NullPointerException on unboxing, so test
     * isAllDayEventSpecified first. The same holds for every Boolean and Integer getter in this
     * class.
     */
    public Boolean isIsAllDayEvent() {
        return this.isAllDayEvent;
    }

    public void setIsAllDayEvent(Boolean value) {
        this.isAllDayEvent = value;
    }

    public LegacyFreeBusyType getLegacyFreeBusyStatus() {
        return this.legacyFreeBusyStatus;
    }

    public void setLegacyFreeBusyStatus(LegacyFreeBusyType value) {
        this.legacyFreeBusyStatus = value;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public String getWhen() {
        return this.when;
    }

    public void setWhen(String value) {
        this.when = value;
    }

    public Boolean isIsMeeting() {
        return this.isMeeting;
    }

    public void setIsMeeting(Boolean value) {
        this.isMeeting = value;
    }

    public Boolean isIsCancelled() {
        return this.isCancelled;
    }

    public void setIsCancelled(Boolean value) {
        this.isCancelled = value;
    }

    public Boolean isIsRecurring() {
        return this.isRecurring;
    }

    public void setIsRecurring(Boolean value) {
        this.isRecurring = value;
    }

    public Boolean isMeetingRequestWasSent() {
        return this.meetingRequestWasSent;
    }

    public void setMeetingRequestWasSent(Boolean value) {
        this.meetingRequestWasSent = value;
    }

    public Boolean isIsResponseRequested() {
        return this.isResponseRequested;
    }

    public void setIsResponseRequested(Boolean value) {
        this.isResponseRequested = value;
    }

    public CalendarItemTypeType getCalendarItemType() {
        return this.calendarItemType;
    }

    public void setCalendarItemType(CalendarItemTypeType value) {
        this.calendarItemType = value;
    }

    public ResponseTypeType getMyResponseType() {
        return this.myResponseType;
    }

    public void setMyResponseType(ResponseTypeType value) {
        this.myResponseType = value;
    }

    public SingleRecipientType getOrganizer() {
        return this.organizer;
    }

    public void setOrganizer(SingleRecipientType value) {
        this.organizer = value;
    }

    public NonEmptyArrayOfAttendeesType getRequiredAttendees() {
        return this.requiredAttendees;
    }

    public void setRequiredAttendees(NonEmptyArrayOfAttendeesType value) {
        this.requiredAttendees = value;
    }

    public NonEmptyArrayOfAttendeesType getOptionalAttendees() {
        return this.optionalAttendees;
    }

    public void setOptionalAttendees(NonEmptyArrayOfAttendeesType value) {
        this.optionalAttendees = value;
    }

    public NonEmptyArrayOfAttendeesType getResources() {
        return this.resources;
    }

    public void setResources(NonEmptyArrayOfAttendeesType value) {
        this.resources = value;
    }

    public Integer getConflictingMeetingCount() {
        return this.conflictingMeetingCount;
    }

    public void setConflictingMeetingCount(Integer value) {
        this.conflictingMeetingCount = value;
    }

    public Integer getAdjacentMeetingCount() {
        return this.adjacentMeetingCount;
    }

    public void setAdjacentMeetingCount(Integer value) {
        this.adjacentMeetingCount = value;
    }

    public NonEmptyArrayOfAllItemsType getConflictingMeetings() {
        return this.conflictingMeetings;
    }

    public void setConflictingMeetings(NonEmptyArrayOfAllItemsType value) {
        this.conflictingMeetings = value;
    }

    public NonEmptyArrayOfAllItemsType getAdjacentMeetings() {
        return this.adjacentMeetings;
    }

    public void setAdjacentMeetings(NonEmptyArrayOfAllItemsType value) {
        this.adjacentMeetings = value;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String value) {
        this.duration = value;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    public XMLGregorianCalendar getAppointmentReplyTime() {
        return this.appointmentReplyTime;
    }

    public void setAppointmentReplyTime(XMLGregorianCalendar value) {
        this.appointmentReplyTime = value;
    }

    public Integer getAppointmentSequenceNumber() {
        return this.appointmentSequenceNumber;
    }

    public void setAppointmentSequenceNumber(Integer value) {
        this.appointmentSequenceNumber = value;
    }

    public Integer getAppointmentState() {
        return this.appointmentState;
    }

    public void setAppointmentState(Integer value) {
        this.appointmentState = value;
    }

    public RecurrenceType getRecurrence() {
        return this.recurrence;
    }

    public void setRecurrence(RecurrenceType value) {
        this.recurrence = value;
    }

    public OccurrenceInfoType getFirstOccurrence() {
        return this.firstOccurrence;
    }

    public void setFirstOccurrence(OccurrenceInfoType value) {
        this.firstOccurrence = value;
    }

    public OccurrenceInfoType getLastOccurrence() {
        return this.lastOccurrence;
    }

    public void setLastOccurrence(OccurrenceInfoType value) {
        this.lastOccurrence = value;
    }

    public NonEmptyArrayOfOccurrenceInfoType getModifiedOccurrences() {
        return this.modifiedOccurrences;
    }

    public void setModifiedOccurrences(NonEmptyArrayOfOccurrenceInfoType value) {
        this.modifiedOccurrences = value;
    }

    public NonEmptyArrayOfDeletedOccurrencesType getDeletedOccurrences() {
        return this.deletedOccurrences;
    }

    public void setDeletedOccurrences(NonEmptyArrayOfDeletedOccurrencesType value) {
        this.deletedOccurrences = value;
    }

    public TimeZoneType getMeetingTimeZone() {
        return this.meetingTimeZone;
    }

    public void setMeetingTimeZone(TimeZoneType value) {
        this.meetingTimeZone = value;
    }

    public TimeZoneDefinitionType getStartTimeZone() {
        return this.startTimeZone;
    }

    public void setStartTimeZone(TimeZoneDefinitionType value) {
        this.startTimeZone = value;
    }

    public TimeZoneDefinitionType getEndTimeZone() {
        return this.endTimeZone;
    }

    public void setEndTimeZone(TimeZoneDefinitionType value) {
        this.endTimeZone = value;
    }

    public Integer getConferenceType() {
        return this.conferenceType;
    }

    public void setConferenceType(Integer value) {
        this.conferenceType = value;
    }

    public Boolean isAllowNewTimeProposal() {
        return this.allowNewTimeProposal;
    }

    public void setAllowNewTimeProposal(Boolean value) {
        this.allowNewTimeProposal = value;
    }

    public Boolean isIsOnlineMeeting() {
        return this.isOnlineMeeting;
    }

    public void setIsOnlineMeeting(Boolean value) {
        this.isOnlineMeeting = value;
    }

    public String getMeetingWorkspaceUrl() {
        return this.meetingWorkspaceUrl;
    }

    public void setMeetingWorkspaceUrl(String value) {
        this.meetingWorkspaceUrl = value;
    }

    public String getNetShowUrl() {
        return this.netShowUrl;
    }

    public void setNetShowUrl(String value) {
        this.netShowUrl = value;
    }

    public EnhancedLocationType getEnhancedLocation() {
        return this.enhancedLocation;
    }

    public void setEnhancedLocation(EnhancedLocationType value) {
        this.enhancedLocation = value;
    }

    public XMLGregorianCalendar getStartWallClock() {
        return this.startWallClock;
    }

    public void setStartWallClock(XMLGregorianCalendar value) {
        this.startWallClock = value;
    }

    public XMLGregorianCalendar getEndWallClock() {
        return this.endWallClock;
    }

    public void setEndWallClock(XMLGregorianCalendar value) {
        this.endWallClock = value;
    }

    public String getStartTimeZoneId() {
        return this.startTimeZoneId;
    }

    public void setStartTimeZoneId(String value) {
        this.startTimeZoneId = value;
    }

    public String getEndTimeZoneId() {
        return this.endTimeZoneId;
    }

    public void setEndTimeZoneId(String value) {
        this.endTimeZoneId = value;
    }

    public LegacyFreeBusyType getIntendedFreeBusyStatus() {
        return this.intendedFreeBusyStatus;
    }

    public void setIntendedFreeBusyStatus(LegacyFreeBusyType value) {
        this.intendedFreeBusyStatus = value;
    }

    public String getJoinOnlineMeetingUrl() {
        return this.joinOnlineMeetingUrl;
    }

    public void setJoinOnlineMeetingUrl(String value) {
        this.joinOnlineMeetingUrl = value;
    }

    public OnlineMeetingSettingsType getOnlineMeetingSettings() {
        return this.onlineMeetingSettings;
    }

    public void setOnlineMeetingSettings(OnlineMeetingSettingsType value) {
        this.onlineMeetingSettings = value;
    }

    public Boolean isIsOrganizer() {
        return this.isOrganizer;
    }

    public void setIsOrganizer(Boolean value) {
        this.isOrganizer = value;
    }

    /**
     * True when the flag has been set at all, even to false: after setIsAllDayEvent(Boolean.FALSE)
     * this returns true, and after setIsAllDayEvent(null) it returns false.
     */
    public boolean isAllDayEventSpecified() {
        return this.isAllDayEvent != null;
    }

    /**
     * Same null test applied to start. Other optional fields in this class have no such helper, so
     * callers compare their getter's result with null instead.
     */
    public boolean getStartSpecified() {
        return this.start != null;
    }

    public boolean getEndSpecified() {
        return this.end != null;
    }

    /**
     * Always installs a new, empty container before the loop. An empty array therefore leaves an
     * empty container rather than null, and any earlier entries are dropped. A null array makes
     * the for-each throw NullPointerException after the field has already been replaced. Elements
     * are appended in array order, null elements included.
     */
    public void setDeletedOccurrences(DeletedOccurrenceInfoType[] value) {
        this.deletedOccurrences = new NonEmptyArrayOfDeletedOccurrencesType();
        for (DeletedOccurrenceInfoType occurrence : value) {
            this.deletedOccurrences.getDeletedOccurrence().add(occurrence);
        }
    }

    /**
     * Works like the deleted-occurrences overload: a new container, elements appended in array
     * order, null elements kept, and a null array throws from the loop after the field is reset.
     */
    public void setModifiedOccurrences(OccurrenceInfoType[] value) {
        this.modifiedOccurrences = new NonEmptyArrayOfOccurrenceInfoType();
        for (OccurrenceInfoType occurrence : value) {
            this.modifiedOccurrences.getOccurrence().add(occurrence);
        }
    }

    /**
     * Unlike setResources(AttendeeType[]), this overload skips null entries: {a, null, b} gives a
     * container holding a then b, and {null} gives an empty container. A bare null literal
     * argument does not compile, because it matches both setOptionalAttendees overloads equally.
     */
    public void setOptionalAttendees(AttendeeType[] value) {
        this.optionalAttendees = new NonEmptyArrayOfAttendeesType();
        for (AttendeeType attendee : value) {
            // Because of this filter, the container can end up shorter than the array passed in.
            if (attendee != null) {
                this.optionalAttendees.getAttendee().add(attendee);
            }
        }
    }

    /**
     * Same null filtering as setOptionalAttendees(AttendeeType[]). A null array throws
     * NullPointerException from the loop after requiredAttendees has already been reset to an
     * empty container.
     */
    public void setRequiredAttendees(AttendeeType[] value) {
        this.requiredAttendees = new NonEmptyArrayOfAttendeesType();
        for (AttendeeType attendee : value) {
            if (attendee != null) {
                this.requiredAttendees.getAttendee().add(attendee);
            }
        }
    }

    /**
     * There is no null check in this loop, so {a, null, b} yields a container of three entries,
     * with the null in the middle. A null array throws from the for-each after resources has been
     * replaced.
     */
    public void setResources(AttendeeType[] value) {
        this.resources = new NonEmptyArrayOfAttendeesType();
        for (AttendeeType attendee : value) {
            this.resources.getAttendee().add(attendee);
        }
    }
}
