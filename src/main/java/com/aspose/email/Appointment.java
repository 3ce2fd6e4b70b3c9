package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/** 
 Represents a calendar event. 
*/
public class Appointment
{	
	private DateTime createdDate = new DateTime();
	
	private DateTime lastModifiedDate = new DateTime();
	
	private SizeValue location = new SizeValue();
	
	private NamedStringProperty summary = new NamedStringProperty();
	
	private NamedStringNode description = new NamedStringNode();
	
	private boolean descriptionHtml;

	/** 
	 Pending list
	*/
	final List pendingList = new List();

	/** 
	 Pending items
	*/
	final List pendingItems = new List();
	
	private DateTime startDate = new DateTime();
	
	private DateTime endDate = new DateTime();

	/** 
	 Reference Time
	*/
	DateTime referenceTime = new DateTime();

	private MailAddressCollection attendees;

	/** 
	 Optional Attendees
	*/
	MailAddressCollection optionalAttendees = new MailAddressCollection();

	private MailAddress organizer;

	/** 
	 Sequence ID
	*/
	String sequenceId;
	
	private RecurrencePattern recurrence;
	
	/** 
	 Timezone index
	*/
	private int timeZoneIndex;

	/** 
	 Method
	*/
	int method;

	private final AppointmentReminderCollection reminders;
	private final AttachmentCollection attachments;

	/** 
	 Flags
	*/
	private int flags;

	private final Dictionary timeZones;

	/** 
	 Start TimeZone Name
	*/
	private String startTimeZone;

	/** 
	 End Timezone name
	*/
	private String endTimeZone;

	/** 
	 Msoft Busy Status
	*/
	private int microsoftBusyStatus = -1;

	/** 
	 Msoft Intended Status
	*/
	private int microsoftIntendedStatus = -1;

	/** 
	 Transparency
	*/
	private int transparency = 2;

	/** 
	 Appointment status
	*/
	private int status = 1;

	/** 
	 Appointment Html Description
	*/
	String htmlDescription;

	/** 
	 Sequence ID Hash
	*/
	int sequenceIdHash;

	/** 
	 Priority read from the calendar (the number, and the text as written)
	*/
	int priorityValue;

	String priorityText;

	/** 
	 Dirty Flag
	*/
	boolean dirty;

	/** 
	 Property List
	*/
	Dictionary properties;

	/** 
	 Extra List
	*/
	IGenericList extraList;

	/** 
	 Unique identifier
	*/
	private final ObjectIdentifier uniqueIdentifier;

	/** 
	 Initializes a new  class.
	 
	 @param location The location of the event.
	 @param startDate The starting date of the event. The time
	 is set to the currently system time and timezone.
	 @param endDate The ending date of the event. The time is
	 set to the currently system time and timezone.
	 @param organizer The organizer of the event.
	 @param attendees An array of  representing
	 the attendees of the event.
	*/ 
	public Appointment(String location, java.util.Date startDate, java.util.Date endDate, MailAddress organizer, MailAddressCollection attendees)
	{
		this(location, DateTime.fromJava(startDate), DateTime.fromJava(endDate), organizer, attendees);
	}
	
	Appointment(String location, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees)
	{
		this(location, StringFormatter.EMPTY, StringFormatter.EMPTY, startDate.Clone(), endDate.Clone(), organizer, attendees);
	}

	/** 
	 Initializes a new  class.
	 
	 @param location The location of the event.
	 @param summary The summary of the event.
	 @param description The description of the event.
	 @param startDate The starting date of the event. The time
	 is set to the currently system time and timezone.
	 @param endDate The ending date of the event. The time is
	 set to the currently system time and timezone.
	 @param organizer The organizer of the event.
	 @param attendees An array of  representing
	 the attendees of the event.
	*/	
	public Appointment(String location, String summary, String description, java.util.Date startDate, java.util.Date endDate, MailAddress organizer, MailAddressCollection attendees)
	{
		this(location, summary, description, DateTime.fromJava(startDate), DateTime.fromJava(endDate), organizer, attendees);
	}
	
	Appointment(String location, String summary, String description, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees)
	{
		this(location, summary, description, startDate.Clone(), endDate.Clone(), organizer, attendees, 
		(String) null);
	}

	/** 
	 Initializes a new  class.
	 
	 @param location The location of the event.
	 @param summary The summary of the event.
	 @param description The description of the event.
	 @param startDate The starting date of the event. The time
	 is set to the currently system time and timezone.
	 @param endDate The ending date of the event. The time is
	 set to the currently system time and timezone.
	 @param organizer The organizer of the event.
	 @param attendees An array of  representing
	 the attendees of the event.
	 @param uniqueId The unique identifier of the event
	*/	
	public Appointment(String location, String summary, String description, java.util.Date startDate, java.util.Date endDate, MailAddress organizer, MailAddressCollection attendees, String uniqueId)
	{
		this(location, summary, description, DateTime.fromJava(startDate), DateTime.fromJava(endDate), organizer, attendees, uniqueId);
	}

	Appointment(String location, String summary, String description, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees, String uniqueId)
	{
		this();
		this.location = new SizeValue(location);
		this.summary = new NamedStringProperty(summary);
		this.description = new NamedStringNode(description);
		
		startDate.CloneTo(this.startDate);
		endDate.CloneTo(this.endDate);
		
		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = null;
		this.setUniqueId(uniqueId);
	}
	
	Appointment(SizeValue location, NamedStringProperty summary, NamedStringNode description, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees, String uniqueId)
	{
		this();
				
		this.location = (location == null) ? new SizeValue() : location;
		this.summary = (summary == null) ? new NamedStringProperty() : summary;
		this.description = (description == null) ? new NamedStringNode() : description;
		
		startDate.CloneTo(this.startDate);
		endDate.CloneTo(this.endDate);
		
		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = null;
		this.setUniqueId(uniqueId);
	}

	/** 
	 Initializes a new  class.
	 
	 @param location The location of the event.
	 @param summary The summary of the event.
	 @param description The description of the event.
	 @param startDate The starting date of the event. The time
	 is set to the currently system time and timezone.
	 @param endDate The ending date of the event. The time is
	 set to the currently system time and timezone.
	 @param organizer The organizer of the event.
	 @param attendees An array of  representing
	 the attendees of the event.
	 @param pattern The recurrence pattern
	*/	
	public Appointment(String location, String summary, String description, java.util.Date startDate, java.util.Date endDate, MailAddress organizer, MailAddressCollection attendees, RecurrencePattern pattern)
	{
		this(location, summary, description, DateTime.fromJava(startDate), DateTime.fromJava(endDate), organizer, attendees, pattern);
	}

	Appointment(String location, String summary, String description, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees, RecurrencePattern pattern)
	{
		this(location, summary, description, startDate.Clone(), endDate.Clone(), organizer, attendees, null, pattern);
	}

	/** 
	 Initializes a new  class.
	 
	 @param location The location of the event.
	 @param summary The summary of the event.
	 @param description The description of the event.
	 @param startDate The starting date of the event. The time
	 is set to the currently system time and timezone.
	 @param endDate The ending date of the event. The time is
	 set to the currently system time and timezone.
	 @param organizer The organizer of the event.
	 @param attendees An array of  representing
	 the attendees of the event.
	 @param uniqueId The unique identifier of the event
	 @param pattern The recurrence pattern
	*/
	public Appointment(String location, String summary, String description, java.util.Date startDate, java.util.Date endDate, MailAddress organizer, MailAddressCollection attendees, String uniqueId, RecurrencePattern pattern)
	{
		this(location, summary, description, DateTime.fromJava(startDate), DateTime.fromJava(endDate), organizer, attendees, uniqueId, pattern);
	}

	Appointment(String location, String summary, String description, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees, String uniqueId, RecurrencePattern pattern)
	{
		this();
			
		this.location = new SizeValue(location);
		this.summary = new NamedStringProperty(summary);
		this.description = new NamedStringNode(description);
		
		startDate.CloneTo(this.startDate);
		endDate.CloneTo(this.endDate);
		
		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = pattern;
		this.setUniqueId(uniqueId);
	}
	
	Appointment(SizeValue location, NamedStringProperty summary, NamedStringNode description, DateTime startDate, DateTime endDate, MailAddress organizer, MailAddressCollection attendees, String uniqueId, RecurrencePattern pattern)
	{
		this();
		
		this.location = (location == null) ? new SizeValue() : location;
		this.summary = (summary == null) ? new NamedStringProperty() : summary;
		this.description = (description == null) ? new NamedStringNode() : description;
		
		startDate.CloneTo(this.startDate);
		endDate.CloneTo(this.endDate);
		
		this.organizer = organizer;
		this.attendees = attendees;
		this.recurrence = pattern;
		this.setUniqueId(uniqueId);
	}

	/** 
	 Prevents a default instance of the  class
	 from being created.
	*/
	Appointment()
	{
		properties = new Dictionary();
		
		dirty = false;

		attachments = new AttachmentCollection();
		reminders = new AppointmentReminderCollection();
		timeZones = new Dictionary();

		optionalAttendees = new MailAddressCollection();

		referenceTime = new DateTime();
		endDate = new DateTime();
		startDate = new DateTime();

		method = 2;

		summary = new NamedStringProperty();
		description = new NamedStringNode();

		lastModifiedDate = new DateTime();
		createdDate = new DateTime();

		microsoftBusyStatus = -1;
		microsoftIntendedStatus = -1;

		transparency = 2;
		status = 1;
		
		uniqueIdentifier = new ObjectIdentifier();
	}

	/** 
	 Gets the reference to Property collection
	 @return The property collection object
	*/
	final Dictionary getProperties()
	{
		return properties;
	}

	/** The extended properties of the appointment (as getProperties). */
	final Dictionary getExtendedProperties()
	{
		return properties;
	}

	/** The start of the event (as getStartDateTime). */
	final DateTime getStartDateValue()
	{
		return getStartDateTime();
	}

	/** The end of the event (as getEndDateTime). */
	final DateTime getEndDateValue()
	{
		return getEndDateTime();
	}

	/** The time zone of the start (as getStartTimeZoneInfo). */
	final TimeZoneRules getStartTimeZoneRules()
	{
		return getStartTimeZoneInfo();
	}

	/** The time zone of the end (as getEndTimeZoneInfo). */
	final TimeZoneRules getEndTimeZoneRules()
	{
		return getEndTimeZoneInfo();
	}

	/** 
	 Gets or sets the location of the event.
	*/
	public final String getLocation()
	{
		return location.getValue();
	}

	/** 
	 Gets or sets the location of the event.
	*/
	public final void setLocation(String value)
	{
		location.setValue(value);
	}

	/** 
	 Gets or sets Microsoft Busy Status
	*/
	public final int getMicrosoftBusyStatus()
	{
		return microsoftBusyStatus;
	}

	/** 
	 Gets or sets Microsoft Busy Status
	*/
	public final void setMicrosoftBusyStatus(int value)
	{
		microsoftBusyStatus = value;
	}

	/** 
	 Gets Microsoft Intended Status
	*/
	public final int getMicrosoftIntendedStatus()
	{
		return microsoftIntendedStatus;
	}

	/** 
	 Sets Microsoft Intended Status
	*/
	public final void setMicrosoftIntendedStatus(int value)
	{
		microsoftIntendedStatus = value;
	}

	/** 
	 Gets Transparency
	*/
	public final int getTransparency()
	{
		return transparency;
	}

	/** 
	 Sets Transparency
	*/
	public final void setTransparency(int value)
	{
		transparency = value;
	}

	/** 
	 Gets Appointment Status
	*/
	public final int getStatus()
	{
		return status;
	}

	/** 
	 Sets Appointment Status
	*/
	public final void setStatus(int value)
	{
		status = value;
	}

	/** 
	 Gets or sets summary of the event.
	*/
	public final String getSummary()
	{
		return summary.getValue();
	}

	/** 
	 Gets or sets summary of the event.
	*/
	public final void setSummary(String value)
	{
		summary.setValue(value);
	}

	/** 
	 Gets or sets the description of the event.
	*/
	public final String getDescription()
	{
		String text = null;
		if ((text = description.getValue()) != null)
		{
			return StringFormatter.replace(text, StringDecoder.decode(new byte[]{}), Environment.getNewLine());
		}
		return null;
	}

	/** 
	 Gets or sets the description of the event.
	*/
	public final void setDescription(String value)
	{
		if (isDescriptionHtml())
		{
			if (value != null)
			{
				this.htmlDescription = StringFormatter.replace(value, Environment.getNewLine(), StringDecoder.decode(new byte[]{}));

				//Remove html markings
				HtmlStripper stripper = new HtmlStripper();
				value = stripper.strip(value);

				this.description.setValue(value != null ? StringFormatter.replace(value, Environment.getNewLine(), StringDecoder.decode(new byte[]{})) : null);
			}
			else
			{
				this.description.setValue(null);
			}
		}
		else
		{
			this.description.setValue(value != null ? StringFormatter.replace(value, Environment.getNewLine(), StringDecoder.decode(new byte[]{})) : null);
		}
	}

	/** 
	 Gets whether Description is Html or text
	*/
	public final boolean isDescriptionHtml()
	{
		return descriptionHtml;
	}

	/** 
	 Sets whether Description is Html or text
	*/
	public final void setDescriptionHtml(boolean value)
	{
		descriptionHtml = value;
	}

	/** 
	 Gets or sets the starting date of the event.
	*/
	public final java.util.Date getStartDate()
	{
		return DateConverter.toJavaDate(getStartDateTime());
	}
	
	DateTime getStartDateTime()
	{
		return startDate;
	}
	
	/** 
	 Gets or sets the starting date of the event.
	*/
	public final void setStartDate(java.util.Date value)
	{
		setStartDateTime(DateTime.fromJava(value));
	}
	
	void setStartDateTime(DateTime value)
	{
		value.CloneTo(this.startDate);
	}

	/** 
	 Gets or sets the ending date of the event.
	*/
	public final java.util.Date getEndDate()
	{
		return DateConverter.toJavaDate(getEndDateTime());
	}
	
	DateTime getEndDateTime()
	{
		return endDate;
	}

	/** 
	 Gets or sets the ending date of the event.
	*/
	public final void setEndDate(java.util.Date value)
	{
		setEndDateTime(DateTime.fromJava(value));
	}
	
	void setEndDateTime(DateTime value)
	{
		value.CloneTo(this.endDate);
	}

	/** 
	 Gets the created date of the event.
	*/
	public final java.util.Date getCreatedDate()
	{
		return DateConverter.toJavaDate(getCreatedDateTime());
	}
	
	DateTime getCreatedDateTime()
	{
		return createdDate;
	}
	
	/** 
	 Gets the created date of the event.
	*/
	public final void setCreatedDate(java.util.Date value)
	{
		setCreatedDateTime(DateTime.fromJava(value));
	}
	
	void setCreatedDateTime(DateTime value)
	{
		value.CloneTo(this.createdDate);
	}

	/** 
	 Gets the last modified date of the event.
	*/
	public final java.util.Date getLastModifiedDate()
	{
		return DateConverter.toJavaDate(getLastModifiedDateTime());
	}
	
	DateTime getLastModifiedDateTime()
	{
		return lastModifiedDate;
	}
	
	/** 
	 Gets the last modified date of the event.
	*/
	public final void setLastModifiedDate(java.util.Date value)
	{
		setLastModifiedDateTime(DateTime.fromJava(value));
	}
	
	void setLastModifiedDateTime(DateTime value)
	{
		value.CloneTo(this.lastModifiedDate);
	}

	/** 
	 Gets or sets the list of attendees attached to the event.
	*/
	public final MailAddressCollection getAttendees()
	{
		return attendees;
	}

	/** 
	 Gets or sets the list of attendees attached to the event.
	*/
	public final void setAttendees(MailAddressCollection value)
	{
		attendees = value;
	}

	/** 
	 Gets the reference to the list of optional attendees
	*/
	public final MailAddressCollection getOptionalAttendees()
	{
		return optionalAttendees;
	}

	/** 
	 Gets or sets the organizer of the event.
	*/
	public final MailAddress getOrganizer()
	{
		return organizer;
	}

	public final void setOrganizer(MailAddress value)
	{
		organizer = value;
	}

	/** 
	 Gets or sets the recurrence pattern of the event.
	*/
	public final RecurrencePattern getRecurrence()
	{
		return recurrence;
	}

	/** 
	 Gets or sets the recurrence pattern of the event.
	*/
	public final void setRecurrence(RecurrencePattern value)
	{
		recurrence = value;
	}

	/** 
	 Gets sequence ID of the object
	*/
	public final String getSequenceId()
	{
		return sequenceId;
	}

	/** 
	 Sets sequence ID of the object
	 @param value The given sequence id
	*/
	final void setSequenceId(String value)
	{
		sequenceIdHash = IntFormatter.hash(value);
		sequenceId = value;
	}

	/** 
	 Gets or sets the flags of the event.
	*/
	public final int getFlags()
	{
		return flags;
	}

	/** 
	 Gets or sets the flags of the event.
	*/
	public final void setFlags(int value)
	{
		flags = value;
	}

	/** 
	 Gets the method type.
	*/
	public final int getMethod()
	{
		return method;
	}

	/** 
	 Gets the method type.
	*/
	public final void setMethod(int value)
	{
		method = value;
	}

	/** 
	 Gets or sets the method type
	*/
	public final int getMethodType()
	{
		return method;
	}

	/** 
	 Gets or sets the method type.
	*/
	public final void setMethodType(int value)
	{
		method = value;
	}

	/** 
	 Gets a collection of reminders.
	*/
	public final AppointmentReminderCollection getReminders()
	{
		return reminders;
	}

	/** 
	 Gets a collection of attachments.
	*/
	public final AttachmentCollection getAttachments()
	{
		return attachments;
	}

	/** 
	 Gets or sets the start time zone name of the event
	*/
	public final String getStartTimeZone()
	{
		return startTimeZone;
	}

	/** 
	 Gets or sets the start time zone name of the event
	*/
	public final void setStartTimeZone(String value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		//Check if already set
		if (StringFormatter.equals2(startTimeZone, value))
		{
			return;
		}

		TimeZoneRules info = null;
		if ((info = this.findTimeZone(value)) == null)
		{
			throw new AsposeException(StringDecoder.decode(new byte[]{}));
		}

		//Set the start time zone
		this.startTimeZone = info.getId();
		
		//Now refresh the time zones
		this.refreshTimeZones(info);
	}

	/** 
	 Gets or sets the end time zone of the event
	*/
	public final String getEndTimeZone()
	{
		return endTimeZone;
	}

	/** 
	 Gets or sets the end time zone of the event
	*/
	public final void setEndTimeZone(String value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		//Check if already set
		if (StringFormatter.equals2(endTimeZone, value))
		{
			return;
		}

		TimeZoneRules info = null;
		if ((info = this.findTimeZone(value)) == null)
		{
			throw new AsposeException(StringDecoder.decode(new byte[]{}));
		}

		//Set the end time zone
		this.endTimeZone = info.getId();

		//Now refresh the time zones
		this.refreshTimeZones(info);
	}

	/** 
	 Gets or sets start time zone info
	*/
	final TimeZoneRules getStartTimeZoneInfo()
	{
		if (startTimeZone != null && timeZones.containsKey(startTimeZone))
		{
			return (TimeZoneRules)timeZones.get_Item(startTimeZone);
		}
		return null;
	}

	/** 
	 Gets or sets start time zone info
	*/
	final void setStartTimeZoneInfo(TimeZoneRules value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		//verify the incoming rule is already set or not?
		if (StringFormatter.equals2(startTimeZone, value.getId()))
		{
			return;
		}

		//Set the start time zone
		this.startTimeZone = value.getId();
		
		//Now refresh the time zones
		this.refreshTimeZones(value);
	}

	/** 
	 Gets or sets end time zone reference
	*/
	final TimeZoneRules getEndTimeZoneInfo()
	{
		if (endTimeZone != null && timeZones.containsKey(endTimeZone))
		{
			return (TimeZoneRules)timeZones.get_Item(endTimeZone);
		}
		return null;
	}

	/** 
	 Gets or sets end time zone reference
	*/
	final void setEndTimeZoneInfo(TimeZoneRules value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		//verify the incoming rule is already set or not?
		if (StringFormatter.equals2(endTimeZone, value.getId()))
		{
			return;
		}

		this.endTimeZone = value.getId();
		
		//Now refresh the time zones
		this.refreshTimeZones(value);
	}

	/** 
	 Gets or sets time zone index
	*/
	final int getTimeZoneIndex()
	{
		return timeZoneIndex;
	}

	/** 
	 Gets or sets time zone index
	*/
	final void setTimeZoneIndex(int value)
	{
		timeZoneIndex = value;
	}

	/** 
	 This method resets the timezones back to local zone
	*/
	public final void resetTimeZone()
	{
		//Clear the timezones
		timeZones.clear();

		//Fetch the local zone info
		TimeZoneRules info = RuleCache.getLocalZone();

		//now add this info to time zones
		this.timeZones.addItem(info.getId(), info);

		//Set start time zone and end time zone.
		this.startTimeZone = info.getId();
		this.endTimeZone = info.getId();
	}

	/** 
	 Set timezone using zone name
	 @param value value specifying the zone name
	*/
	public final void setTimeZone(String value)
	{
		//Set the start time zone
		this.setStartTimeZone(value);
		
		//Set the end time zone
		this.setEndTimeZone(value);
	}

	/** 
	 Creates an  instance that represents an appointment
	 request.
	 
	 @return Request message.
	*/
	public final AlternateView requestApointment()
	{
		return this.requestApointment(0);
	}

	/** 
	 Creates an  instance that represents an appointment
	 request.
	 
	 @return Request message.
	*/
	public final AlternateView requestApointment(int sequenceId)
	{
		//Create a save options
		IcsSaveOptions saveoptions;
		(saveoptions = new IcsSaveOptions()).setAction(0);
		
		//Set the sequence id
		saveoptions.setSequenceId(sequenceId);
		
		return this.buildIcsAlternateView(saveoptions);
	}

	/** 
	 Creates a Cancellation  instance that represents an appointment
	 request.
	 
	 @return Request message.
	*/
	public final AlternateView cancelAppointment()
	{
		return this.cancelAppointment(2);
	}

	/** 
	 Creates a Cancellation  instance that represents an appointment
	 request.
	 
	 @return Request message.
	*/
	public final AlternateView cancelAppointment(int sequenceId)
	{
		//Create an instance for the save options
		IcsSaveOptions saveoptions;
		(saveoptions = new IcsSaveOptions()).setAction(2);

		//Set the sequence id for the option
		saveoptions.setSequenceId(sequenceId);

		//Call the build function here
		return this.buildIcsAlternateView(saveoptions);
	}

	/** 
	 Creates a Updation  instance that represents an appointment
	 request.
	 
	 @return Request message.
	*/
	public final AlternateView updateAppointment()
	{
		return this.updateAppointment(1);
	}

	/** 
	 Creates a Updation  instance that represents an appointment
	 request.
	 
	 @return Request message.
	*/
	public final AlternateView updateAppointment(int sequenceId)
	{
		//Create an instance for the save options
		IcsSaveOptions saveoptions;
		(saveoptions = new IcsSaveOptions()).setAction(1);

		//Set the sequence id for the option
		saveoptions.setSequenceId(sequenceId);

		//Call the build function here
		return this.buildIcsAlternateView(saveoptions);
	}

	/** 
	 This method actually builds the calendar's alternate views
	*/
	private AlternateView buildIcsAlternateView(IcsSaveOptions saveoptions)
	{
		//Create a memory stream
		MemoryStream ms = new MemoryStream();

		//Create an instance of calendar writer
		CalendarWriter writer;
		(writer = new CalendarWriter(ms, saveoptions)).write(this);

		AppointmentMethodValue value = null;

		//Convert the type to method value
		if ((value = AppointmentMethodValue.fromValue(saveoptions.getMethodType())) == null)
		{
			value = AppointmentMethodValue.valueTwo;
		}

		//Create a text
		String text = formatText(value.getValue(), StringDecoder.decode(new byte[]{}));

		//Create a contentType
		ContentType ctype = new ContentType(text);

		//Create an alternate view for the stream
		AlternateView view;
		(view = new AlternateView(ms, ctype)).setTransferEncoding(1);
		
		view.getMimePart().rewind();

		//Store a reference of this in the view too
		view.content2 = this;

		//Return this view
		return view;
	}

	/** 
	 Returns Appointment Html description
	*/
	public final String getAppointmentHtml()
	{
		//Check if we have an html description
		if (!StringFormatter.isNullOrEmpty(this.htmlDescription))
		{
			return StringFormatter.replace(this.htmlDescription, StringDecoder.decode(new byte[]{}), "\n");
		}

		//Otherwise return the plain formatted text as html
		return this.getAppointmentText(new AppointmentFormattingOptions(false));
	}

	/** 
	 Returns the appointment text
	*/
	public final String getAppointmentText()
	{
		return this.getAppointmentText(new AppointmentFormattingOptions(true));
	}

	/** 
	 Returns the appointment text
	*/
	public final String getAppointmentText(AppointmentFormattingOptions options)
	{
		if (options == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		//Use html format
		MutableText stringBuilder = new MutableText();

		boolean requiresEncoding = !options.isTextFormat();

		if (!options.isTextFormat())
		{
			stringBuilder.appendLine(StringDecoder.decode(new byte[]{}));
			stringBuilder.appendLine(StringDecoder.decode(new byte[]{}));

			stringBuilder.appendLine(formatField(this.summary.getValue(), StringDecoder.decode(new byte[]{}), true));
			stringBuilder.appendLine(StringDecoder.decode(new byte[]{}));
			stringBuilder.appendLine(StringDecoder.decode(new byte[]{}));
			stringBuilder.appendLine(StringDecoder.decode(new byte[]{}));
		}

		//Append the summary
		stringBuilder.appendLine(formatField(this.getSummary(), options.getTitleFormat(), requiresEncoding));

		//Add the organizer
		if (this.getOrganizer() != null)
		{
			stringBuilder.appendLine(formatField(this.getOrganizerName(), options.getOrganizerFormat(), requiresEncoding));
		}

		//Add the starting date
		stringBuilder.appendLine(formatField(StringFormatter.concat(StringFormatter.concat(this.getStartDateTime().toLongDateString(), " "), this.getStartDateTime().toLongTimeString()), options.getStartDateFormat(), false));

		//Add the ending date
		stringBuilder.appendLine(formatField(StringFormatter.concat(StringFormatter.concat(this.getEndDateTime().toLongDateString(), " "), this.getEndDateTime().toLongTimeString()), options.getEndDateFormat(), false));

		if (this.getStartTimeZoneInfo() != null)
		{
			//Write the timezone
			stringBuilder.appendLine(formatField(this.getStartTimeZoneInfo().getKey(), options.getTimezoneFormat(), false));
		}

		//Add the location
		if (this.getLocation() != null)
		{
			stringBuilder.appendLine(formatField(this.getLocation(), options.getLocationFormat(), requiresEncoding));
		}

		// Add the description
		stringBuilder.appendLine(formatField(this.getDescription(), options.getDescriptionFormat(), requiresEncoding));

		if (options.isTextFormat())
		{
			return stringBuilder.toString();
		}
		else
		{
			stringBuilder.append(StringDecoder.decode(new byte[]{}));
			stringBuilder.append(StringDecoder.decode(new byte[]{}));

			//Check if css styles are set
			if (StringFormatter.isNullOrEmpty(options.getCssStyles()))
			{
				return stringBuilder.toString();
			}

			//Otherwise apply css
			return applyCssStyles(options, stringBuilder);
		}
	}

	private static String applyCssStyles(AppointmentFormattingOptions options, MutableText stringBuilder)
	{
		String html = stringBuilder.toString();
		int index = 0;

		//Lets do a match
		if ((index = StringFormatter.indexOf(html, StringDecoder.decode(new byte[]{}), CultureInfo.getComparisonType())) > 0)
		{
			html = StringFormatter.insert2(html, index, options.getCssStyles());
		}
		else if ((index = StringFormatter.indexOf(html, StringDecoder.decode(new byte[]{}), CultureInfo.getComparisonType())) > 0)
		{
			html = StringFormatter.insert2(html, index + 6, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{options.getCssStyles()}));
		}

		return html;
	}

	/** 
	 Returns OrganizerName
	*/
	private String getOrganizerName()
	{
		String ret = StringFormatter.EMPTY;

		//Now appends the display name
		if (!StringFormatter.isNullOrEmpty(this.getOrganizer().getDisplayName()))
		{
			//Set the ret to displayname
			ret = this.getOrganizer().getDisplayName();
		}

		//Now appends the address
		if (!StringFormatter.isNullOrEmpty(this.getOrganizer().getAddress()))
		{
			//Combine the display name with the address
			ret = ret.length() > 0 ? StringFormatter.concatAll(new String[]{"\"", ret, StringDecoder.decode(new byte[]{}), this.getOrganizer().getAddress(), ">"}) : this.getOrganizer().getAddress();
		}

		return ret;
	}

	/** 
	 Saves the appointment to a file.
	 
	 @param fileName The file to save to.
	*/
	public final void save(String fileName)
	{
		this.save(fileName, 0);
	}

	/** 
	 Saves the appointment to a file.
	 
	 @param fileName The file to save to.
	 @param appointmentSaveFormat The save format of the file
	*/
	public final void save(String fileName, int appointmentSaveFormat)
	{
		switch (appointmentSaveFormat)
		{
			case 0 : //Ics
				this.save(fileName, IcsSaveOptions.getDefault());
				break;
			default:
				throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions.toString(AppointmentSaveFormat.class, appointmentSaveFormat)}));
		}
	}

	/** 
	 Saves the appointment to a file.
	 
	 @param fileName The file to save to.
	 @param postedDateOptions The save options.
	*/
	public final void save(String fileName, AppointmentSaveOptions postedDateOptions)
	{
		//Verify file name
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		//Verify save options
		if (postedDateOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		//Open the file stream for writing
		FileStream fs = new FileStream(fileName, 2, 2);

		try
		{
			//Save the file to a stream object
			this.saveTo(fs, postedDateOptions);
			
			//Signal the stream consumption
			Metered.reportStreamConsumption(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	/** 
	 Saves the appointment to a stream.
	 
	 @param stream The stream to save to.
	*/
	public final void save(OutputStream stream)
	{
		//Call it with ICS save format
		com.aspose.email.internal.streams.StreamUtil.invoke(new AppointmentWriter(this, stream));
	}

	void saveTo(Stream stream)
	{
		//Call it with ICS save format
		this.saveTo(stream, 0);
	}

	/** 
	 Saves the appointment to a stream.
	 
	 @param stream The stream to save to.
	*/
	public final void save(OutputStream stream, int appointmentSaveFormat)
	{
		//Create a stream writer
		com.aspose.email.internal.streams.StreamUtil.invoke(new AppointmentSaveFormatWriter(this, stream, appointmentSaveFormat));
	}

	void saveTo(Stream stream, int appointmentSaveFormat)
	{
		//Switch the appointment save type
		switch (appointmentSaveFormat)
		{
			case 0 : //Ics
				this.saveTo(stream, IcsSaveOptions.getDefault());
				break;
			default:
				throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions.toString(AppointmentSaveFormat.class, appointmentSaveFormat)}));
		}
	}

	/** 
	 Saves the appointment to a stream.
	 
	 @throws NotSupportedException Throws an exception wherever 'saveOptions' is not appropriate to the appointment
	 @throws ArgumentNullException Throws an exception wherever 'saveOptions' is null
	 
	 @param stream The stream to save to.
	 @param saveOptions The save options for save
	*/
	public final void save(OutputStream stream, AppointmentSaveOptions saveOptions)
	{
		//Wrap it up inside a stream writer
		com.aspose.email.internal.streams.StreamUtil.invoke(new AppointmentStreamWriter(this, stream, saveOptions));
	}

	void saveTo(Stream stream, AppointmentSaveOptions saveOptions)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (saveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
		switch (saveOptions.getSaveFormat())
		{
			case 0 : //This is the default format
				//Lets convert the save options to ics
				IcsSaveOptions options = null;
				if ((options = TypeCast.asType(saveOptions, IcsSaveOptions.class)) == null)
				{
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
				}

				//Create a calendar writer now
				CalendarWriter writer;
				(writer = new CalendarWriter(stream, options)).write(this);

				break;
			default:
				throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions.toString(AppointmentSaveFormat.class, saveOptions.getSaveFormat())}));
		}
	}

	/** 
	 Loads the appointment from a file.
	 
	 @param fileName The file to load from.
	*/
	public static Appointment load(String fileName)
	{
		return load(fileName, new AppointmentLoadOptions());
	}

	/** 
	 Loads the appointment from a file.
	 
	 @param fileName The file to load from.
	 @param loadOptions The load options.
	*/
	public static Appointment load(String fileName, AppointmentLoadOptions loadOptions)
	{
		//Verify file name
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		//Verify file name exists
		if (!com.aspose.email.internal.io.FontFileStreams.exists(fileName))
		{
			throw new FileNotFoundException(StringDecoder.decode(new byte[]{}), fileName);
		}

		//Open the file stream for reading
		FileStream fs = new FileStream(fileName, 3, 1);

		try
		{
			Appointment appointment = loadFrom(fs, loadOptions);
			
			//Signal the stream consumption
			Metered.reportStreamConsumption(fs);
			
			return appointment;
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	/** 
	 Loads the appointment from a stream.
	 
	 @param stream The stream to load from.
	*/
	public static Appointment load(InputStream stream)
	{
		return loadFrom(Stream.fromJava(stream));
	}

	static Appointment loadFrom(Stream stream)
	{
		return loadFrom(stream, new AppointmentLoadOptions());
	}
	
	/** 
	 Loads the appointment from a stream.
	 
	 @param stream The stream to load from.
	*/
	public static Appointment load(InputStream stream, boolean applyLocalTZ)
	{
		return loadFrom(Stream.fromJava(stream), applyLocalTZ);
	}

	static Appointment loadFrom(Stream stream, boolean applyLocalTZ)
	{
		//Create a load option
		AppointmentLoadOptions option;
		(option = new AppointmentLoadOptions()).setApplyLocalTZ(applyLocalTZ);

		//Call the main function
		return loadFrom(stream, option);
	}
	
	/** 
	 Loads the appointment from a stream.
	 
	 @param stream The stream to load from. Using this stream you can
	 load various file formats.
	 @param loadOptions The load options.
	*/
	public static Appointment load(InputStream stream, AppointmentLoadOptions loadOptions)
	{
		return loadFrom(Stream.fromJava(stream), loadOptions);
	}
	
	static Appointment loadFrom(Stream stream, AppointmentLoadOptions loadOptions)
	{
		//Verify Stream data
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		//Verify stream can be read 
		if (!stream.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}

		AppointmentLoadOptions loadOpts = null;
		if (loadOptions != null)
		{
			loadOpts = loadOptions;
		}
		else
		{
			loadOpts = new AppointmentLoadOptions();
		}

		//Now load the message object
		MessageItem messageItem = MessageItem.load(stream, loadOpts.getDetectEncoding());

		//get the appointment
		return (new AppointmentConverter(messageItem, loadOpts)).getAppointment();
	}

	/** 
	 This method formats the text using the selected method
	*/
	static String formatText(String fromAddress, String toAddress)
	{

		return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{});
	}

	private TimeZoneRules findTimeZone(String value)
	{
		//Check if we already have loaded this zone and fetch the zone info
		TimeZoneRules info = null;
		if (timeZones.containsKey(value))
		{
			//This zone is already loaded
			return (TimeZoneRules)timeZones.get_Item(value);
		}

		//Look up the zone
		if ((info = RuleCache.findZone(value)) == null)
		{
			//Look into fall back zones for this zone
			info = RuleCache.findZoneFallback(value);
		}

		return info;
	}

	private void refreshTimeZones(TimeZoneRules info)
	{
		//Add the current zone info 
		if (!timeZones.containsKey(info.getId()))
		{
			this.timeZones.addItem(info.getId(), info);
		}

		// Lets clean up now
		// loop thro. the current time zones

		//Find the removable ones
		List removable = new List();
		boolean bfound = false;

		//loop thro. and find what to remove
		for (Object key : timeZones.getKeys())
		{
			bfound = false;

			if (StringFormatter.equals2(this.startTimeZone, ((String)((key instanceof String) ? key : null))) || StringFormatter.equals2(this.endTimeZone, ((String)((key instanceof String) ? key : null))))
			{
				bfound = true;
			}

			if (bfound == false)
			{
				removable.addItem(key);
			}
		}

		for (String key : (Iterable<String>)removable)
		{
			timeZones.removeItemByKey(key);
		}
	}

	private static String formatField(String value, String format, boolean do_encoding)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			return StringFormatter.EMPTY;
		}

		if (do_encoding)
		{
			value = StringFormatter.replace(StringConverter.encode(value), "\n", StringDecoder.decode(new byte[]{}));
		}

		value = StringFormatter.format(format, new Object[]{value});
		return value;
	}
	
	/** 
	 Sets/gets the unique identifier of the event
	*/
	public final String getUniqueId()
	{
		return getUniqueIdentifier().lookup(DistinguishedFolderName.uniqueBody);
	}
	
	/** 
	 Sets/gets the unique identifier of the event
	*/	
	public final void setUniqueId(String value)
	{
		getUniqueIdentifier().store(DistinguishedFolderName.uniqueBody, value);
	}
	
	/** 
	 Object identifier to store or get unique id 
	*/
	final ObjectIdentifier getUniqueIdentifier()
	{
		return uniqueIdentifier;
	}
}
