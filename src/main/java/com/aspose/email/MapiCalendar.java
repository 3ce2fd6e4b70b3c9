/*
 * Models an appointment and converts it between a MAPI property bag and a text calendar tree. The
 * constructor that takes an existing item reads named properties by numeric id into fields.
 * toMapiMessage writes the same ids back, and writeRecurrence adds the recurrence blob and the
 * exceptions. toMessageItem builds a root item with a method header, a main component from
 * buildMainComponent and one component per exception from writeExceptions. writeTo chooses the
 * text tree for format 0 or a MAPI message for format 1, and a recurrence change handler rejects
 * patterns whose period is shorter than the appointment's duration.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;

/**
* The calendar item.
*/
public final class MapiCalendar extends MapiMessageItemBase
{
	/**
	 * Message class used by the no-argument constructor; the constructor taking sender and
	 * recipients sets messageClassIcal instead.
	 */
	private static final String messageClass = StringDecoder.decode(new byte[] {});
	private static final String messageClassIcal = StringDecoder.decode(new byte[] {});

	// Members
	private int busyStatus;
	private String location;
	private int sequence;
	private int reminderOffset;
	/**
	 * Pre-allocated so constructors and setters can fill it with CloneTo; only the item
	 * constructor's specifyKind call replaces the instance itself.
	 */
	private DateTime startDateTime = new DateTime();
	private MapiCalendarTimeZone startDateTimeZone;
	private DateTime endDateTime = new DateTime();
	private MapiCalendarTimeZone endDateTimeZone;
	private String keyWords;
	private boolean allDay;
	/**
	 * State flags: bit 1 decides whether buildMainComponent writes attendees, and toMapiMessage
	 * overwrites this field from the built message when that message already carries the property.
	 */
	private int flags;
	private MapiCalendarEventRecurrence recurrence;
	private MapiCalendarAttendees attendees;
	/**
	 * Global object id blob. When null, toMapiMessage writes Check.nowAsBytes() and
	 * buildMainComponent uses a new GUID, and neither fallback is stored back here.
	 */
	private byte[] uidBytes;
	/**
	 * Final, so it is only ever filled by CloneTo; toMapiMessage writes it under id 26 of the
	 * meeting set unless it equals MinValue.
	 */
	private final DateTime wholeDateTime = new DateTime();
	private int clientIntent;
	// Additional members
	private boolean appointmentCounterProposal;
	private boolean reminderSet;
	/**
	 * Reminder lead time in minutes; the setter stores the absolute value and buildMainComponent
	 * negates it to build a trigger before the start.
	 */
	private int reminderDelta;
	private String reminderFileParameter;
	// sender
	private String senderEmail;
	private String senderName;
	/**
	 * Constructor for the MapiCalendar class.
	 */
	public MapiCalendar()
	{
		(this).setLongProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L);
		(this).setsIMapiMessageItemMembers(messageClass, StringFormatter.empty, StringFormatter.empty);
	}

	/**
	 * Five entries whose positions 0 to 4 are the cases of the switch in toMessageItem; the
	 * message class is lowercased before lookup, and a miss falls to the default case.
	 */
	private static final StringLookup messageClassLookup = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

	/**
	 * Constructor for the MapiCalendar class.
	 * 
	 * @param location
	 *            The appointment location.
	 * @param subject
	 *            The appointment subject.
	 * @param body
	 *            The appointment body.
	 * @param startDate
	 *            The appointment start date and time.
	 * @param endDate
	 *            The appointment end date and time.
	 */
	public MapiCalendar(String location, String subject, String body, Date startDate, Date endDate)
	{
		// Converts both java.util.Date values to DateTime and delegates to the package-private
		// constructor.
		this(location, subject, body, DateTime.fromJava(startDate), DateTime.fromJava(endDate));
	}

	/**
	 * Initializes a new instance of the {@link MapiCalendar} class.
	 * 
	 * @param location
	 *            The appointment location.
	 * @param subject
	 *            The appointment subject.
	 * @param body
	 *            The appointment body.
	 * @param startDate
	 *            The appointment start date and time.
	 * @param endDate
	 *            The appointment end date and time.
	 */

	MapiCalendar(String location, String subject, String body, DateTime startDate, DateTime endDate)
	{
		// this() first sets the store support mask and the default message class; the start and
		// end are then written with CloneTo into the fields' existing instances rather than by
		// assignment.
		this();
		this.location = location;
		(this).setSubject(subject);
		(this).setBody(body);
		startDate.CloneTo(this.startDateTime);
		endDate.CloneTo(this.endDateTime);
	}

	/**
	 * Constructor for the MapiCalendar class.
	 * 
	 * @param location
	 *            The appointment location.
	 * @param startDate
	 *            The appointment start date and time.
	 * @param endDate
	 *            The appointment end date and time.
	 * @param senderEmail
	 *            The sender email address
	 * @param recipients
	 *            The recipients.
	 */

	MapiCalendar(String location, DateTime startDate, DateTime endDate, String senderEmail, MapiRecipientCollection recipients)
	{
		(this).setLongProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L);
		(this).setsIMapiMessageItemMembers(messageClassIcal, StringFormatter.empty, StringFormatter.empty);
		// This constructor does not call this(), so it sets the mask and the messageClassIcal
		// class itself; subject and body are left to the caller.
		this.senderEmail = senderEmail;
		this.location = location;
		startDate.CloneTo(this.startDateTime);
		endDate.CloneTo(this.endDateTime);

		// Attendees are created here from the given recipients, so toMapiMessage and
		// buildMainComponent find them non-null.
		attendees = new MapiCalendarAttendees();
		attendees.setAppointmentRecipients(recipients);
	}

	/**
	 * Constructor for the MapiCalendar class.
	 * 
	 * @param location
	 *            The appointment location.
	 * @param subject
	 *            The appointment subject.
	 * @param body
	 *            The appointment body.
	 * @param startDate
	 *            The appointment start date and time.
	 * @param endDate
	 *            The appointment end date and time.
	 * @param senderEmail
	 *            The sender email address
	 * @param recipients
	 *            The recipients.
	 */
	public MapiCalendar(String location, String subject, String body, Date startDate, Date endDate, String senderEmail, MapiRecipientCollection recipients)
	{
		this(location, subject, body, DateTime.fromJava(startDate), DateTime.fromJava(endDate), senderEmail, recipients);
	}

	MapiCalendar(String location, String subject, String body, DateTime startDate, DateTime endDate, String senderEmail, MapiRecipientCollection recipients)
	{
		// Passes clones of the dates to the sender/recipients constructor, then sets the subject
		// and body, which that constructor does not set.
		this(location, startDate.Clone(), endDate.Clone(), senderEmail, recipients);
		(this).setSubject(subject);
		(this).setBody(body);
	}

	// Constructor
	MapiCalendar(com.aspose.email.MapiMessage message)
	{
		// Validation is on, so a message whose class matches none of the accepted forms raises
		// ArgumentException.
		this(message, true);
	}

	// Constructor

	MapiCalendar(com.aspose.email.MapiMessageItemBase item, boolean validateMessageClass)
	{
		// super must run first, so a null item is passed on as null properties here and only
		// rejected by requireNonNull on the next line.
		super(item == null ? null : item.getProperties());
		Arguments.requireNonNull(item, StringDecoder.decode(new byte[] {}));
		// Keeps the source code page, which writeTo later uses to pick an encoding when Unicode
		// storage is off.
		cachedCodePage = item.getCodePage();

		if (validateMessageClass)
		{
			// Accepts the item when its class equals one string or starts with either of two
			// prefixes, each compared with mode 5.
			if (!StringFormatter.equals3(item.getMessageClass(), StringDecoder.decode(new byte[] {}), (short)5) && !StringFormatter.startsWith(item.getMessageClass(), StringDecoder.decode(new byte[] {}), (short)5) && !StringFormatter.startsWith(item.getMessageClass(), StringDecoder.decode(new byte[] {}), (short)5))
			{
				throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
			}
		}

		// Set Named property mapping
		this.setNamedPropertyMapping(item.getNamedPropertyMapping());

		// sender
		senderEmail = item.tryGetPropertyString(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A);
		senderName = item.tryGetPropertyString(MapiPropertyTag.PR_SENDER_NAME_A);

		long tag;
		// One-element array used as an out parameter; it is pre-filled with the current field so
		// an unsuccessful lookup leaves the default.
		int[] int32Value = new int[1];
		int32Value[0] = this.busyStatus;
		if (item.tryGetPropertyInt32(tag = item.getTagById(33285), int32Value))
		{
			this.busyStatus = int32Value[0];
		}

		this.location = item.tryGetPropertyString(item.getTagById(33288));

		// Here the return value is ignored, so the field takes whatever the array holds
		// afterwards, which starts as the current value.
		int32Value[0] = this.sequence;
		item.tryGetPropertyInt32(tag = item.getTagById(33281), int32Value);
		this.sequence = int32Value[0];

		int32Value[0] = this.reminderOffset;
		if (item.tryGetPropertyInt32(tag = item.getTagById(33287), int32Value))
		{
			this.reminderOffset = int32Value[0];
		}

		DateTime[] dateTimeValue = new DateTime[1];

		// Same out-parameter pattern for dates: the slot starts as the field itself and whatever
		// the slot holds afterwards is cloned back into it.
		dateTimeValue[0] = this.startDateTime;
		item.tryGetDateTimeValue(tag = item.getTagById(33293), dateTimeValue);
		dateTimeValue[0].CloneTo(this.startDateTime);

		dateTimeValue[0] = this.endDateTime;
		item.tryGetDateTimeValue(tag = item.getTagById(33294), dateTimeValue);
		dateTimeValue[0].CloneTo(this.endDateTime);

		// Keywords are the one property looked up by name rather than by numeric id.
		this.keyWords = item.getPropertyString(item.getTagByName(StringDecoder.decode(new byte[] {})));

		Boolean booleanValue = item.getPropertyBoolean(item.getTagById(33301));
		// A missing boolean property comes back as null and is treated as false; the same rule
		// applies to reminderSet and the recurrence flag below.
		this.allDay = booleanValue == null ? false : booleanValue;

		booleanValue = item.getPropertyBoolean(item.getTagById(34051));
		this.reminderSet = booleanValue == null ? false : booleanValue;

		int32Value[0] = this.reminderDelta;
		item.tryGetPropertyInt32(tag = item.getTagById(34049), int32Value);
		this.reminderDelta = int32Value[0];

		// replace this special reminder value with 15 minutes
		if (this.reminderDelta == 1525252321)
		{
			this.reminderDelta = 15;
		}

		this.reminderFileParameter = item.tryGetPropertyString(item.getTagById(34079));

		if (item.tryGetPropertyInt32(tag = item.getTagById(33303), int32Value))
		{
			this.flags = int32Value[0];
		}

		byte[] dataValue;

		booleanValue = item.getPropertyBoolean(item.getTagById(33315));
		boolean hasRecurrence = booleanValue == null ? false : booleanValue;
		// A recurrence object is built only when the flag property is true; otherwise the field
		// stays null until getRecurrence creates an empty one.
		if (hasRecurrence)
		{
			this.recurrence = new MapiCalendarEventRecurrence(item);
		}

		// Attendees are always built from the item, even when it carries no recipients.
		this.attendees = new MapiCalendarAttendees(item);

		dataValue = item.tryGetPropertyData(item.getTagById(3));
		this.uidBytes = dataValue;

		dateTimeValue[0] = this.wholeDateTime;
		item.tryGetDateTimeValue(tag = item.getTagById(26), dateTimeValue);
		dateTimeValue[0].CloneTo(this.wholeDateTime);

		// With a stored time zone blob the zone is parsed and the start keeps its kind; without
		// one the start is re-marked with kind code 2 by specifyKind.
		if ((dataValue = item.tryGetPropertyData(item.getTagById(33374))) != null)
		{
			this.startDateTimeZone = MapiCalendarTimeZone.fromBytes(dataValue);
		}
		else
		{
			this.startDateTime = DateTime.specifyKind(this.startDateTime, 2L);
		}
		// Same rule for the end: a blob under id 33375 gives endDateTimeZone, otherwise the end
		// time is re-marked with kind code 2.
		if ((dataValue = item.tryGetPropertyData(item.getTagById(33375))) != null)
		{
			this.endDateTimeZone = MapiCalendarTimeZone.fromBytes(dataValue);
		}
		else
		{
			this.endDateTime = DateTime.specifyKind(this.endDateTime, 2L);
		}

		if (item.tryGetPropertyInt32(tag = item.getTagById(21), int32Value))
		{
			clientIntent = int32Value[0];
		}

		// Each source attachment is added to this item's own collection through duplicate().
		for (MapiAttachment attachment : (Iterable<MapiAttachment>) item.getAttachments())
		{
			this.attachments.addMapiAttachment(attachment.duplicate());
		}
	}

	// Constructor
	MapiCalendar(long messageFlags)
	{
		// Sets only the store support mask from the given flags; no message class is assigned
		// here.
		this.setLongProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, messageFlags);
	}

	/**
	 * Registers a CalendarChangeHandler on the recurrence's change event; getRecurrence and
	 * setRecurrence call this after assigning the field.
	 */
	private void attachRecurrenceListener()
	{
		if (recurrence != null)
		{
			recurrence.changeEvent.add(new CalendarChangeHandler(this));
		}
	}

	/**
	 * Both arguments are ignored. The check fails when the appointment outlasts one period, e.g.
	 * 09:00 to 11:00 gives 120 minutes, which throws against a 60-minute period and passes against
	 * a longer one.
	 */
	private void onRecurrenceChanged(Object sender, EventArgs e)
	{
		if (recurrence != null && recurrence.getRecurrencePattern() != null && this.getDurationMinutes() > recurrence.getRecurrencePattern().getPeriodMinutes())
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Called before the recurrence is replaced and from dispose; does nothing when no recurrence
	 * exists.
	 */
	private void detachRecurrenceListener()
	{
		if (recurrence != null)
		{
			recurrence.changeEvent.remove(new CalendarRecurrenceHandler(this));
		}
	}

	@Override
	final MapiMessage toMapiMessage()
	{
		long tag;
		// Starts from the base class conversion and then layers the calendar-specific properties
		// on top of it.
		MapiMessage item = super.toMapiMessage();
		// With Unicode storage, coding is 1 and is added to the ANSI sender tags below, so the
		// adjacent tag value is checked and written.
		int coding = item.isStoreUnicodeOk() ? 1 : 0;

		// Write all the attachments
		for (MapiAttachment attachmentInfo : (Iterable<MapiAttachment>) this.attachments)
		{
			item.getAttachments().addMapiAttachment(attachmentInfo.duplicate());
		}
		// Message flags are 1, or 17 when any attachment was copied, which adds the 16 bit
		// alongside PR_HASATTACH.
		long messageFlags = 1L;
		if (item.getAttachments().size() != 0)
		{
			item.setLongProperty(MapiPropertyTag.PR_HASATTACH, 1L);
			messageFlags = 17L;
		}
		item.setMessageFlags(messageFlags);

		if (!StringFormatter.isNullOrEmpty(senderName))
		{
			item.setSenderName(senderName);
		}
		// The display-to string is always written as empty.
		item.setStringProperty(MapiPropertyTag.PR_DISPLAY_TO_A, "");

		tag = MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A + coding;
		// Empty values are written only when both this field and this item's own property are
		// empty, so the sender tags always exist in the output.
		if (StringFormatter.isNullOrEmpty(senderEmail) && StringFormatter.isNullOrEmpty(this.tryGetPropertyString(tag)))
		{
			item.setPropertyBytes(tag, new byte[0]);
		}

		tag = MapiPropertyTag.PR_SENDER_NAME_A + coding;
		if (StringFormatter.isNullOrEmpty(senderName) && StringFormatter.isNullOrEmpty(this.tryGetPropertyString(tag)))
		{
			item.setPropertyBytes(tag, new byte[0]);
		}

		// Write recipients
		item.getRecipients().clear();
		// Recipients were cleared first, so only the attendees end up in the output; without
		// attendees the message has no recipients.
		if (this.attendees != null && this.attendees.getAppointmentRecipients() != null)
		{
			Iterator recipients = this.attendees.getAppointmentRecipients().iterator();
			while (recipients.hasNext())
			{
				MapiRecipient recipientInfo = (MapiRecipient) recipients.next();
				// Type 0 recipients are not added as recipients; writeRecipientAddress turns their
				// address and name into sender properties instead.
				if (recipientInfo.getRecipientType() == 0)
				{
					this.writeRecipientAddress(item, recipientInfo);
				}
				else
				{
					item.getRecipients().addMapiRecipient(recipientInfo);
				}
			}
			item.setProperty(MapiPropertyTag.PR_RESPONSE_REQUESTED, this.attendees.getResponseRequested() ? 1 : 0);
		}
		// Each field is written under the same id that the item constructor reads, so a conversion
		// round trip keeps the values.
		item.setNamedProperty(this.busyStatus, 33285, KnownPropertySets.APPOINTMENT.getValue());
		if (!StringFormatter.isNullOrEmpty(this.location))
		{
			item.setNamedProperty(this.location, 33288, KnownPropertySets.APPOINTMENT.getValue());
		}
		item.setNamedProperty(this.sequence, 33281, KnownPropertySets.APPOINTMENT.getValue());
		item.setNamedProperty(this.reminderOffset, 33287, KnownPropertySets.APPOINTMENT.getValue());
		// MinValue start or end times are treated as unset and not written.
		if (DateTime.op_Inequality(this.startDateTime, DateTime.MinValue))
		{
			item.setNamedProperty(DateTime.specifyKind(this.startDateTime.Clone(), this.startDateTime.getKind()).Clone(), 33293, KnownPropertySets.APPOINTMENT.getValue());
		}
		if (DateTime.op_Inequality(this.endDateTime, DateTime.MinValue))
		{
			item.setNamedProperty(DateTime.specifyKind(this.endDateTime.Clone(), this.endDateTime.getKind()).Clone(), 33294, KnownPropertySets.APPOINTMENT.getValue());
		}
		item.setNamedProperty(this.isAllDay(), 33301, KnownPropertySets.APPOINTMENT.getValue());
		item.setNamedProperty(this.reminderSet, 34051, KnownPropertySets.COMMON.getValue());
		item.setNamedProperty(this.reminderDelta, 34049, KnownPropertySets.COMMON.getValue());

		// A reminder file parameter adds two true flags under ids 34078 and 34076 and the string
		// itself as bytes from Encoding.getUnicode() with type code 31 under id 34079, which the
		// constructor reads back.
		if (!StringFormatter.isNullOrEmpty(this.reminderFileParameter))
		{
			item.setNamedProperty(true, 34078, KnownPropertySets.COMMON.getValue());
			item.setNamedProperty(true, 34076, KnownPropertySets.COMMON.getValue());
			item.setNamedProperty(31, Encoding.getUnicode().getBytes(this.reminderFileParameter), 34079L, KnownPropertySets.COMMON.getValue());
		}

		int[] int32Value = new int[1];
		tag = item.getTagById(33303);
		// If the base conversion already produced flags under 33303, they replace this object's
		// own field before being written back.
		if (item.tryGetPropertyInt32(tag, int32Value))
		{
			this.flags = int32Value[0];
		}
		item.setNamedProperty(this.flags, 33303, KnownPropertySets.APPOINTMENT.getValue());

		// Both ids 35 and 3 receive the same bytes; the item constructor reads id 3.
		byte[] uidByte = this.uidBytes != null ? this.uidBytes : Check.nowAsBytes();

		item.setNamedProperty(uidByte, 35, KnownPropertySets.MEETING.getValue());
		item.setNamedProperty(uidByte, 3, KnownPropertySets.MEETING.getValue());
		if (DateTime.op_Inequality(this.wholeDateTime, DateTime.MinValue))
		{
			item.setNamedProperty(this.wholeDateTime.Clone(), 26, KnownPropertySets.MEETING.getValue());
		}
		item.setNamedProperty(clientIntent, 21, KnownPropertySets.CALENDAR_ASSISTANT.getValue());

		// Runs before the time zone properties and may overwrite startDateTime and endDateTime
		// from the recurrence pattern.
		writeRecurrence(item);

		if (this.getStartDateTimeZone() != null)
		{
			item.setNamedProperty(this.getStartDateTimeZone().toBytes(), 33374, KnownPropertySets.APPOINTMENT.getValue());
		}
		if (this.getEndDateTimeZone() != null)
		{
			item.setNamedProperty(this.getEndDateTimeZone().toBytes(), 33375, KnownPropertySets.APPOINTMENT.getValue());
		}

		return item;
	}

	private void writeRecurrence(MapiMessage message)
	{
		// Without a recurrence pattern nothing is written, not even the recurrence flag, so a
		// re-read item gets no recurrence.
		if (recurrence == null || recurrence.getRecurrencePattern() == null)
		{
			return;
		}
		message.setNamedProperty(true, 33315, KnownPropertySets.COMMON.getValue());

		ParameterList temp = recurrence.getRecurrencePattern().toRecurrenceRule();
		// The pattern's parameter list is formatted into rule text and parsed; its friendly text
		// is written only when present.
		RecurrenceRule rrule = RecurrenceRule.parse(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {temp}));

		if (rrule != null)
		{
			if (!StringFormatter.isNullOrEmpty(rrule.getFriendlyText()))
			{
				message.setNamedProperty(rrule.getFriendlyText(), 33330, KnownPropertySets.APPOINTMENT.getValue());
			}
		}

		// Take start and end date/time from the recurrence pattern
		MapiCalendarRecurrencePattern rp = recurrence.getRecurrencePattern();
		// Non-MinValue pattern dates are copied into this calendar's own start and end, so the
		// serialized blob and later getters see them.
		if (DateTime.op_Inequality(rp.getStartDateTime(), DateTime.MinValue))
		{			
			rp.getStartDateTime().CloneTo(this.startDateTime);
		}
		if (DateTime.op_Inequality(rp.getEndDateTime(), DateTime.MinValue))
		{
			rp.getEndDateTime().CloneTo(this.endDateTime);
		}

		// Serializes with clones of the possibly updated start and end, the recurrence time zone
		// definition and the all-day flag; a null result writes nothing.
		byte[] recurBits = MapiCalendarRecurrencePatternFactory.serializePattern(rp, this.getStartDateTimeValue().Clone(), this.getEndDateTimeValue().Clone(), recurrence.getAppointmentTimeZoneDefinitionRecur(), this.allDay);

		if (recurBits != null)
		{
			message.setNamedProperty(recurBits, 33302, KnownPropertySets.APPOINTMENT.getValue());
		}

		Iterator exceptions = rp.getExceptions().iterator();
		while (exceptions.hasNext())
		{
			MapiCalendarExceptionInfo exception = (MapiCalendarExceptionInfo) exceptions.next();
			// Each exception writes its own properties, given both this calendar and the target
			// message.
			exception.saveToMessage(this, message);
		}

		// The first time zone rule goes in compact form under 33331, while the full structure goes
		// under 33376 whenever it exists.
		if (recurrence.getTimeZoneStruct() != null && recurrence.getTimeZoneStruct().getTimeZoneRules().size() > 0)
		{
			message.setNamedProperty(((MapiCalendarTimeZoneInfo) recurrence.getTimeZoneStruct().getTimeZoneRules().get_Item(0)).toCompactBytes(), 33331, KnownPropertySets.APPOINTMENT.getValue());
		}
		if (recurrence.getTimeZoneStruct() != null)
		{
			message.setNamedProperty(recurrence.getTimeZoneStruct().toBytes(), 33376, KnownPropertySets.APPOINTMENT.getValue());
		}
	}

	/**
	 * Gets or sets the reminder delta.
	 * 
	 * @return The reminder delta.
	 */
	public final int getReminderDelta()
	{
		return this.reminderDelta;
	}

	public final void setReminderDelta(int value)
	{
		// Negative input is stored as its magnitude, e.g. -30 becomes 30.
		this.reminderDelta = MathUtil.abs(value);
	}

	/**
	 * Gets or sets a value indicating whether reminder is set.
	 * 
	 * @return true if reminder is set; otherwise, false.
	 */
	public final boolean getReminderSet()
	{
		return this.reminderSet;
	}

	public final void setReminderSet(boolean value)
	{
		this.reminderSet = value;
	}

	/**
	 * Gets or sets the reminder file parameter.
	 * 
	 * @return The reminder file parameter.
	 */
	public final String getReminderFileParameter()
	{
		return this.reminderFileParameter;
	}

	public final void setReminderFileParameter(String value)
	{
		this.reminderFileParameter = value;
	}

	/**
	 * Gets or sets a value indicating whether appointment counter proposal is enabled.
	 * 
	 * @return true if appointment counter proposal is enabled; otherwise, false.
	 */
	public final boolean getAppointmentCounterProposal()
	{
		return this.appointmentCounterProposal;
	}

	public final void setAppointmentCounterProposal(boolean value)
	{
		appointmentCounterProposal = value;
	}

	/**
	 * Gets or sets the client intent.
	 * 
	 * @return The client intent.
	 */
	public final int getClientIntent()
	{
		return this.clientIntent;
	}

	public final void setClientIntent(int value)
	{
		this.clientIntent = value;
	}

	/**
	 * Gets or sets the start date time zone.
	 * 
	 * @return The start date time zone.
	 */
	public final MapiCalendarTimeZone getStartDateTimeZone()
	{
		return startDateTimeZone;
	}

	public final void setStartDateTimeZone(MapiCalendarTimeZone value)
	{
		startDateTimeZone = value;
	}

	/**
	 * Gets or sets the end date time zone.
	 * 
	 * @return The end date time zone.
	 */
	public final MapiCalendarTimeZone getEndDateTimeZone()
	{
		return endDateTimeZone;
	}

	public final void setEndDateTimeZone(MapiCalendarTimeZone value)
	{
		endDateTimeZone = value;
	}

	/**
	 * Gets or sets the appointment attendees.
	 * 
	 * @return The appointment attendees.
	 */
	public final MapiCalendarAttendees getAttendees()
	{
		return attendees;
	}

	public final void setAttendees(MapiCalendarAttendees value)
	{
		attendees = value;
	}

	/**
	 * Gets or sets the recurrence pattern.
	 * 
	 * @return The recurrence pattern.
	 */
	public final MapiCalendarEventRecurrence getRecurrence()
	{
		// Lazily creates an empty recurrence and attaches the listener, so this getter does not
		// return null.
		if (recurrence == null)
		{
			recurrence = new MapiCalendarEventRecurrence();
			attachRecurrenceListener();
		}
		return recurrence;
	}

	public final void setRecurrence(MapiCalendarEventRecurrence value)
	{
		// Order matters: the old listener is detached, the new value assigned and hooked, then
		// validated at once; if validation throws, the new value stays assigned.
		detachRecurrenceListener();
		recurrence = value;
		attachRecurrenceListener();
		onRecurrenceChanged(null, null);
	}

	/**
	 * Gets or sets a value indicating whether the appointment is an all day event.
	 * 
	 * @return true if the appointment is an all day event; otherwise, false.
	 */
	public final boolean isAllDay()
	{
		return allDay;
	}

	public final void setAllDay(boolean value)
	{
		this.allDay = value;
	}

	/**
	 * Gets or sets a list of key words defined for this event
	 * which are presented to the user.
	 * 
	 * @return The key words value.
	 */
	public final String getKeyWords()
	{
		return keyWords;
	}

	public final void setKeyWords(String value)
	{
		keyWords = value;
	}

	/**
	 * Gets or sets the appointment start date and time.
	 * 
	 * @return The appointment start date and time.
	 */
	public final Date getStartDate()
	{
		return DateConverter.toDate(getStartDateTimeValue());
	}

	final DateTime getStartDateTimeValue()
	{
		// Returns the field instance itself; callers that pass it on, such as writeRecurrence,
		// call Clone() first.
		return startDateTime;
	}

	public final void setStartDate(Date value)
	{
		setStartDateTimeValue(DateTime.fromJava(value));
	}

	final void setStartDateTimeValue(DateTime value)
	{
		// Copies into the existing field instance; a null value fails on the CloneTo call.
		value.CloneTo(startDateTime);
	}

	/**
	 * Gets or sets the appointment end date and time.
	 * 
	 * @return The appointment end date and time.
	 */
	public final Date getEndDate()
	{
		return DateConverter.toDate(getEndDateTimeValue());
	}

	final DateTime getEndDateTimeValue()
	{
		return endDateTime;
	}

	public final void setEndDate(Date value)
	{
		setEndDateTimeValue(DateTime.fromJava(value));
	}

	final void setEndDateTimeValue(DateTime value)
	{
		value.CloneTo(endDateTime);
	}

	/**
	 * Gets or sets the sequence number of the appointment.
	 * 
	 * @return The sequence number of the appointment.
	 */
	public final int getSequence()
	{
		return sequence;
	}

	public final void setSequence(int value)
	{
		sequence = value;
	}

	/**
	 * Gets or sets the busy status.
	 * 
	 * @return The busy status.
	 */
	public final int getBusyStatus()
	{
		return busyStatus;
	}

	public final void setBusyStatus(int value)
	{
		busyStatus = value;
	}

	/**
	 * Gets or sets the location.
	 * 
	 * @return The location.
	 */
	public final String getLocation()
	{
		return location;
	}

	public final void setLocation(String value)
	{
		location = value;
	}

	/**
	 * Gets the attachments to the calendar item.
	 * 
	 * @return The attachments.
	 */
	public final MapiAttachmentCollection getAttachments_MapiCalendar_New()
	{
		return attachments;
	}

	/**
	 * Gets or sets a value of global id.
	 * 
	 * @return A value of global id.
	 */
	public final String getUid()
	{
		// Decodes the stored blob back to text; toMessageItem treats an empty result as no uid.
		return Check.decodeBlobToString(uidBytes);
	}

	public final void setUid(String value)
	{
		uidBytes = Check.encodeStringToBlob(value);
		// Also writes the GLOBAL_OBJECT_ID property, so the property bag and uidBytes agree after
		// a set.
		this.setProperty(KnownPropertyList.GLOBAL_OBJECT_ID, uidBytes);
	}

	final int getStateFlags()
	{
		return this.flags;
	}

	final void setStateFlags(int value)
	{
		this.flags = value;
	}

	private int getDurationMinutes()
	{
		// End minus start in minutes, converted with type code 14; e.g. 09:00 to 10:30 gives 90.
		return TypeCast.toInt(Double.valueOf(DateTime.op_Subtraction(this.endDateTime, this.startDateTime).getTotalMinutes()), 14);
	}

	/**
	 * Save MapiCalendar message object to a file.
	 * 
	 * @param fileName
	 *            The fileName where the file shall be stored.
	 */
	public final void save(String fileName)
	{
		// Format 0 is the text calendar output of writeTo.
		this.save(fileName, 0);
	}


	/**
	 * Save MapiCalendar message object to a file.
	 * 
	 * @param fileName
	 *            The fileName where the file shall be stored.
	 * @param format The format of the destination file.
	 */
	public final void save(String fileName, int format)
	{
		// Null or empty names are rejected before any file is opened.
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		// The stream is disposed in the finally block, so the file handle is released even when
		// writing throws.
		FileStream fileStream = new FileStream(fileName, 2, 2);
		try
		{
			this.writeTo(fileStream, format);

			// Consumption is reported only after a successful write.
			Metered.reportStreamConsumption(fileStream);
		}
		finally
		{
			fileStream.dispose();
		}
	}

	/**
	 * Saves MapiCalendar message object to a stream.
	 * 
	 * @param stream 
	 * The stream where message object shall be stored.
	 */
	public final void save(OutputStream stream)
	{
		StreamUtil.execute(new CalendarStreamWriter(this, stream));
	}

	final void writeTo(Stream stream)
	{
		// Delegates with format 0, the text output.
		this.writeTo(stream, 0);
	}

	/**
	 * Saves MapiCalendar message object to a stream.
	 * 
	 * @param stream 
	 * The stream where message object shall be stored.
	 * @param format The format of the destination file.
	 */
	public final void save(OutputStream stream, int format)
	{
		StreamUtil.execute(new CalendarVariantWriter(this, stream, format));
	}

	final void writeTo(Stream stream, int format)
	{
		// ASCII by default, UTF-8 when Unicode storage is allowed, otherwise the encoding of a
		// positive code page.
		Encoding encoding = Encoding.getASCII();
		if (this.isStoreUnicodeOk())
		{
			encoding = Encoding.getUtf8();
		}
		else if (this.getCodePage() > 0)
		{
			encoding = CodePageProvider.getEncoding(this.getCodePage());
		}
		this.writeTo(stream, format, encoding);
	}

	final void writeTo(Stream stream, int format, Encoding encoding)
	{
		// Null and non-writable streams are rejected before any conversion work is done.
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}

		switch (format)
		{
			case 0:
			{
				MessageItem item = this.toMessageItem();
				String itemStr = item.toString();
				// The text output is always encoded as UTF-8; the encoding argument is not used in
				// this branch.
				byte[] outBytes = Encoding.getUtf8().getBytes(itemStr);

				stream.write(outBytes, 0, outBytes.length);

				// Rewinds to offset 0 after writing, leaving the position at the start of the
				// stream.
				stream.seek(0L, 0);

				break;
			}
			case 1: // Mapi Message
			{
				MapiMessage message = this.toMapiMessage();

				message.saveToStream(stream);
				break;
			}

			default:
			{
				// Any format code other than 0 and 1 raises NotSupportedException with the code in
				// the message.
				throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {Integer.valueOf(format)}));
			}
		}
	}

	// Initializes all the collections of the CalendarItem object
	final MessageItem toMessageItem()
	{
		MessageItem messageItem = new MessageItem();
		HeaderList headerList = messageItem.getFields();

		// The empty value is the first header added, before the method header and the option
		// header.
		headerList.add(ParameterizedValue.Empty);

		String headerValue = null;

		// Cases 1, 2 and 4 also set headerValue, which buildMainComponent uses to choose the body
		// form; case 4 picks its method by appointmentCounterProposal.
		switch (MapiCalendar.messageClassLookup.indexOf(StringFormatter.toLower(this.getMessageClass())))
		{
			case 0:
				headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				break;
			case 1:
				headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				headerValue = StringDecoder.decode(new byte[] {});
				break;
			case 2:
				headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				headerValue = StringDecoder.decode(new byte[] {});
				break;
			case 3:
				headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				break;
			case 4:
				if (this.appointmentCounterProposal)
				{
					headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				}
				else
				{
					headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				}

				headerValue = StringDecoder.decode(new byte[] {});
				break;
			default:
				headerList.add(new AppointmentMethodValue(StringDecoder.decode(new byte[] {})));
				break;
		}

		headerList.add(new NamedStringOption(StringDecoder.decode(new byte[] {})));

		// The main component is built before the recurrence so that writeExceptions can use it,
		// and its subject, when the uid is empty.
		ItemWithProperties mainComponent = buildMainComponent(messageItem, headerValue);
		
		if (recurrence != null)
		{
			recurrence.writeRecurrence(messageItem);
			if (recurrence.getRecurrencePattern() != null && recurrence.getRecurrencePattern().getExceptions().size() != 0)
			{
				writeExceptions(messageItem, mainComponent);
			}
		}
		return messageItem;
	}

	private void writeExceptions(MessageItem messageItem, ItemWithProperties mainComponent)
	{
		// The occurrence calculator parses the item text written so far, so this must run after
		// the main component and recurrence are in place.
		CalendarRecurrence occurrenceManager = new CalendarRecurrence(messageItem.toString());

		for (MapiCalendarExceptionInfo exceptionInfo : (Iterable<MapiCalendarExceptionInfo>) this.getRecurrence().getRecurrencePattern().getExceptions())
		{
			ItemWithProperties exception = new ItemWithProperties();
			HeaderList field = exception.getParameters();

			// Do we have an exception body
			if (exceptionInfo.hasOverrideFlag(512))
			{
				field.add(new NamedStringNode(exceptionInfo.getBody()));
			}

			// add Recurrence-ID Date/Time
			// return list of occurrences which occur before or equal to the current day.
			DateCollection occurrenceList = occurrenceManager.collectOccurrencesUntil(exceptionInfo.getStartDateTimeValue().Clone());
			// Takes the last occurrence up to the exception's start. If it is earlier, its time is
			// moved onto the exception's date, e.g. daily 09:00 with the 5th moved to 07:00 yields
			// 4th 09:00, rebuilt as 5th 09:00; an empty list uses the exception start.
			if (occurrenceList.size() > 0)
			{
				DateTime lastOccurrence = ((DateTime) occurrenceList.get_Item(occurrenceList.size() - 1)).Clone();
				if (DateTime.op_LessThan(lastOccurrence, exceptionInfo.getStartDateTimeValue()))
				{
					lastOccurrence = new DateTime(exceptionInfo.getStartDateTimeValue().getYear(), exceptionInfo.getStartDateTimeValue().getMonth(), exceptionInfo.getStartDateTimeValue().getDay(), lastOccurrence.getHour(), lastOccurrence.getMinute(), lastOccurrence.getSecond(), lastOccurrence.getMillisecond(), lastOccurrence.getKind());
				}
				field.add(new IdValue(new ZonedDateTime(lastOccurrence.Clone(), false)));
			}
			else
			{
				field.add(new IdValue(new ZonedDateTime(exceptionInfo.getStartDateTimeValue().Clone(), false)));
			}

			// Add Sequence Number
			field.add(new SequenceProperty(this.sequence));

			// starting date time
			DateTime rdt;
			RecipientValue dtStart;
			// All-day exceptions are converted with the zone's toUtc when a zone exists; timed
			// exceptions write their raw start and end without conversion or a zone parameter.
			if (allDay)
			{
				rdt = startDateTimeZone != null ? startDateTimeZone.toUtc(exceptionInfo.getStartDateTimeValue().Clone()) : exceptionInfo.getStartDateTimeValue().Clone();
				dtStart = new RecipientValue(
					new NowStampedProperty(rdt.Clone())
					);
				field.add(dtStart);

				rdt = endDateTimeZone != null ? endDateTimeZone.toUtc(exceptionInfo.getEndDateTimeValue().Clone()) : exceptionInfo.getEndDateTimeValue().Clone();
				field.add(new FlagValue(
					new NowStampedProperty(rdt.Clone())));
			}
			else
			{
				dtStart = new RecipientValue();
				dtStart.setDateTime(exceptionInfo.getStartDateTimeValue().Clone(), false);
				field.add(dtStart);

				FlagValue dtEnd = new FlagValue();
				dtEnd.setDateTime(exceptionInfo.getEndDateTimeValue().Clone(), false);
				field.add(dtEnd);
			}

			// Add Location
			if (!StringFormatter.isNullOrEmpty(exceptionInfo.getLocation()))
			{
				field.add(new SizeValue(exceptionInfo.getLocation()));
			}

			// exception attachments
			if (exceptionInfo.getAttachments() != null)
			{
				Iterator exceptionAttachments = exceptionInfo.getAttachments().iterator();
				while (exceptionAttachments.hasNext())
				{
					MapiAttachment item = (MapiAttachment) exceptionAttachments.next();
					byte[] fileData = item.toMemoryStream().toArray();

					AttachmentContent attachmentPart = new AttachmentContent(
						new HeaderParameters(),
						fileData
						);

					attachmentPart.addHeader(
						new GenericHeader(
							StringDecoder.decode(new byte[] {})
							,
						item.getLongFileName()));

					attachmentPart.addHeader(new NameConstant(StringDecoder.decode(new byte[] {})));

					attachmentPart.addHeader(new NamedConstant(StringDecoder.decode(new byte[] {})));

					field.add(attachmentPart);
				}
			}

			// Add Subject
			if (!StringFormatter.isNullOrEmpty(exceptionInfo.getSubject()))
			{
				field.add(new NamedStringProperty(exceptionInfo.getSubject()));
			}

			// Busy Status
			if (exceptionInfo.hasOverrideFlag(32))
			{
				// Applied only with override flag 32; busy status 0 gets one value, 1 to 3 share
				// another, and other values add nothing.
				switch (exceptionInfo.getBusyStatus())
				{
					case 0:
						field.add(new TextHeaderValue(StringDecoder.decode(new byte[] {})));
						break;

					case 1:
					case 2:
					case 3:
						field.add(new TextHeaderValue(StringDecoder.decode(new byte[] {})));
						break;
				}
			}


			String uid = getUid();

			// An empty uid falls back to the main component's subject value.
			if (StringFormatter.isNullOrEmpty(uid))
			{
				uid = mainComponent.getSubject().getValue();
			}

			// Add UID.
			field.add(new ImapFolderNameProperty(uid));

			// Add Reminders
			if (exceptionInfo.getReminderSet())
			{
				// Splits the positive delta into days, hours and minutes, e.g. 1500 gives 1 day,
				// 25 % 24 = 1 hour and 0 minutes.
				int days = exceptionInfo.getReminderDelta() / 1440;
				int hours = exceptionInfo.getReminderDelta() / 60 % 24;
				int mins = exceptionInfo.getReminderDelta() % 60;

				BasicProperty reminderSpan = new BasicProperty(new Duration(days, hours, mins, 0));
				exception.getProperties().add(reminderSpan);
			}

			messageItem.getParameters().add(exception);
		} // for
	}

	private ItemWithProperties buildMainComponent(MessageItem rootItem, String headerValue)
	{
		ItemWithProperties mainComponent = new ItemWithProperties();

		// Add all the Recipients
		if ((flags & 1) == 1)
		{
			if (this.attendees != null)
			{
				this.attendees.writeRecipients(mainComponent);
			}
		}

		HeaderList header = mainComponent.getParameters();

		// Handling Attachments
		{
			// Each attachment becomes a part with two fixed parameters and its long file name.
			for (MapiAttachment attachment : (Iterable<MapiAttachment>) attachments)
			{
				HeaderParameters headerParameters = new HeaderParameters();

				headerParameters.add(NameConstant.attachmentValue);
				headerParameters.add(NamedConstant.attachmentValue);
				headerParameters.add(HeaderFactory.getInstance().createHeader(StringDecoder.decode(new byte[] {}), attachment.getLongFileName()));

				AttachmentContent part = new AttachmentContent(headerParameters, attachment.getBinaryData());												
				header.add(part);
			}
		}

		// message body
		if (!StringFormatter.isNullOrEmpty(headerValue))
		{
			HeaderList headerList = mainComponent.getParameterList(HeaderField.valueField);
			if (headerList != null && headerList.size() > 0)
			{
				Iterator fields = headerList.iterator();
				while (fields.hasNext())
				{
					HeaderField field = (HeaderField) fields.next();
					ParsedText pt = (ParsedText)field;
					if (pt != null)
					{
						pt.getParameters().removeByName(HeaderParameter.valueToken);
						pt.getParameters().add(new ValueKind(headerValue));
					}
				}
			}
			header.add(new StringProperty(this.getBody()));
		}
		else
		{
			// Create a simple body
			header.add(new NamedStringNode(this.getBody()));
		}

		// write organizer information(Sender Email)
		if (!StringFormatter.isNullOrEmpty(senderEmail))
		{
			MailAddressElement organizerContent = new MailAddressElement();
			// Display text is senderName, or senderEmail when that is empty, cut before the first
			// '<'; the email keeps the part from '<' onward, which then goes through trimChars,
			// e.g. "Name <addr>" gives "Name " and "<addr>".
			String str = StringFormatter.isNullOrEmpty(senderName) ? senderEmail : senderName;
			int si = StringFormatter.indexOf(str, '<');
			if (si >= 0 && si < str.length())
			{
				str = StringFormatter.substring(str, 0, si);
			}

			String email = senderEmail;
			si = StringFormatter.indexOf(email, '<');
			if (si >= 0 && si < email.length())
			{
				email = StringFormatter.substring(email, si);
				email = StringFormatter.trimChars(email, new char[] {});
			}

			organizerContent.getParameters().add(new EncodedStringProperty(str));
			organizerContent.setValue(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {email}));
			header.add(organizerContent);
		}

		// Add Key Words
		if (!StringFormatter.isNullOrEmpty(this.keyWords))
		{
			header.add(new KeywordsProperty(this.keyWords));
		}

		// Starting date time
		DateTime rdt;
		RecipientValue dtStart;
		// All-day dates are converted with toUtc when a zone exists and wrapped as stamped values;
		// timed dates also get a zone parameter when RuleCache resolves the zone's key name.
		if (allDay)
		{
			rdt = startDateTimeZone != null ? startDateTimeZone.toUtc(this.startDateTime.Clone()) : this.startDateTime.Clone();
			dtStart = new RecipientValue(
				new NowStampedProperty(rdt.Clone())
				);
			header.add(dtStart);

			rdt = endDateTimeZone != null ? endDateTimeZone.toUtc(this.endDateTime.Clone()) : this.endDateTime.Clone();
			header.add(new FlagValue(
				new NowStampedProperty(rdt.Clone())));
		}
		else
		{
			rdt = startDateTimeZone != null ? startDateTimeZone.toUtc(this.startDateTime.Clone()) : this.startDateTime.Clone();
			dtStart = new RecipientValue();
			dtStart.setDateTime(rdt.Clone(), false);

			TimeZoneRules zoneStart;
			if (startDateTimeZone != null && (zoneStart = RuleCache.findZoneFallback(startDateTimeZone.getKeyName())) != null)
			{
				dtStart.setTimeZone(new TimeZoneParameter(zoneStart));
			}
			header.add(dtStart);

			rdt = endDateTimeZone != null ? endDateTimeZone.toUtc(this.endDateTime.Clone()) : this.endDateTime.Clone();
			FlagValue dtEnd;
			dtEnd = new FlagValue();
			dtEnd.setDateTime(rdt.Clone(), false);

			TimeZoneRules zoneEnd;
			if (endDateTimeZone != null && (zoneEnd = RuleCache.findZoneFallback(endDateTimeZone.getKeyName())) != null)
			{
				dtEnd.setTimeZone(new TimeZoneParameter(zoneEnd));

			}
			header.add(dtEnd);
		}

		if (this.recurrence != null && this.recurrence.getRecurrencePattern() != null)
		{
			MapiCalendarRecurrencePattern recur = this.getRecurrence().getRecurrencePattern();
			// Each modified instance date of the pattern is written as its own recurrence-date
			// value.
			for (DateTime rdate : (Iterable<DateTime>) recur.getModifiedInstanceDatesList())
			{
				MailAddressList listCc = new MailAddressList();
				listCc.addEntry(new NowStampedProperty(rdate.Clone()));
				header.add(new RecurrenceDateValue(listCc));
			}
		}

		// Add Location
		if (!StringFormatter.isNullOrEmpty(this.location))
		{
			header.add(new SizeValue(this.location));
		}

		// Add Sequence Number
		header.add(new SequenceProperty(this.sequence));

		// Add Subject
		String subject = this.getSubject();
		// A null subject is written as an empty string, so the subject property is always present.
		if (null == subject)
		{
			subject = StringFormatter.empty;
		}
		NamedStringProperty subProperty = new NamedStringProperty(subject);

		header.add(subProperty);

		// Add Busy Status
		switch (this.busyStatus)
		{
			case 0:
				header.add(new TextHeaderValue(StringDecoder.decode(new byte[] {})));
				header.add(new FlagString(StringDecoder.decode(new byte[] {})));
				break;

			case 1:
				header.add(new TextHeaderValue(StringDecoder.decode(new byte[] {})));
				header.add(new FlagString(StringDecoder.decode(new byte[] {})));
				break;
			case 2:
				header.add(new TextHeaderValue(StringDecoder.decode(new byte[] {})));
				header.add(new FlagString(StringDecoder.decode(new byte[] {})));
				break;
			case 3:
				header.add(new TextHeaderValue(StringDecoder.decode(new byte[] {})));
				header.add(new FlagString(StringDecoder.decode(new byte[] {})));
				break;
		}

		// Add AllDay Property
		if (this.isAllDay())
		{
			header.add(new AllDayFlag(StringDecoder.decode(new byte[] {})));
		}

		String uid;

		// A fresh GUID is generated on each call when no uid is set, and it is not stored.
		if (StringFormatter.isNullOrEmpty(uid = this.getUid()))
		{
			uid = Guid.newGuid().toString();
		}
		// Add UID.
		header.add(new ImapFolderNameProperty(uid));

		// Add Reminders
		if (this.reminderSet)
		{
			// Negating gives a trigger before the start, e.g. 90 gives 0 days, -(1) % 24 = -1 hour
			// and -90 % 60 = -30 minutes.
			int days = -reminderDelta / 1440;
			int hours = -(reminderDelta / 60) % 24;
			int mins = -reminderDelta % 60;

			BasicProperty reminderSpan = new BasicProperty(new Duration(days, hours, mins, 0));

			// A reminder file parameter selects the file action and attaches its bytes; otherwise
			// the default action is used.
			if (!StringFormatter.isNullOrEmpty(this.reminderFileParameter))
			{
				reminderSpan.getFields().add(ExchangeStringEnum.fileAction);
				reminderSpan.getFields().add(new AttachmentContent(new ByteSequence(this.reminderFileParameter)));
			}
			else
			{
				reminderSpan.getFields().add(ExchangeStringEnum.defaultAction);
			}
			mainComponent.getProperties().add(reminderSpan);
		}

		// The component is added to the root before being returned, so the caller only reads it.
		rootItem.getParameters().add(mainComponent);

		return mainComponent;
	}

	private void writeRecipientAddress(MapiMessage mapiMessage, MapiRecipient mapiRecipient)
	{
		// Email and display name are checked separately; an empty one is skipped while the other
		// is still written.
		if (!StringFormatter.isNullOrEmpty(mapiRecipient.getEmailAddress()))
		{
			mapiMessage.setStringPropertyWithEncoding(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A, mapiRecipient.getEmailAddress(), this.getStringEncoding());
			mapiMessage.setStringPropertyWithEncoding(MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A, mapiRecipient.getEmailAddress(), this.getStringEncoding());
		}
		if (!StringFormatter.isNullOrEmpty(mapiRecipient.getDisplayName()))
		{
			mapiMessage.setStringPropertyWithEncoding(MapiPropertyTag.PR_SENDER_NAME_A, mapiRecipient.getDisplayName(), this.getStringEncoding());
			mapiMessage.setSentRepresentingName(mapiRecipient.getDisplayName());
		}
	}

	// Releases all the resources used by the CalendarItem object
	@Override
	public final void dispose()
	{
		// Detaches the recurrence listener before the base class releases its resources.
		detachRecurrenceListener();
		super.dispose();
	}

	// The members below are the forms other parts of the library call existing members in.

	final DateTime getStartDateValue()
	{
		return getStartDateTimeValue();
	}

	final DateTime getEndDateValue()
	{
		return getEndDateTimeValue();
	}

	// Handles a change of the recurrence (the form the change handlers call onRecurrenceChanged in)
	final void __onplChange(Object sender, EventArgs e)
	{
		// Forwards both arguments to onRecurrenceChanged, which ignores them.
		onRecurrenceChanged(sender, e);
	}

	// Writes the calendar in a variant of the iCalendar format (the same as writeTo)
	final void writeVariantTo(Stream stream, int format)
	{
		// Same result as writeTo with the given format, using the encoding writeTo chooses.
		writeTo(stream, format);
	}
}
