/*
 * Converts one calendar appointment between four forms: an Appointment object, a parsed calendar
 * MessageItem made of time-zone and event components, a MapiCalendar, and a MAPI message read from
 * an XML stream. Each constructor sets `mode`, and the four getters switch on it to either return
 * the stored source or run a conversion. Reading an event goes through
 * parseAppointment(MessageItem), which selects one event by index, resolves its times against
 * time-zone rules and copies attendees, statuses, reminders and attachments. Writing goes through
 * parseAppointment(Appointment), which builds a header list plus time-zone, event and extra-event
 * components. Mode 1 always throws, and no constructor here sets mode 2.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * Apart from parsing, which stores a default in a null `loadOptions`, fields are fixed by the
 * constructor. Writing also sets a missing unique id on the source appointment and adds zone
 * parameters to its extra events.
 */
class AppointmentConverter
{
	static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{});

	/**
	 * Replaced only when the four-argument constructor receives a non-null, non-empty uid.
	 * parseAppointment(Appointment) writes it into the event's inner header.
	 */
	private String uid = StringDecoder.decode(new byte[]{});
	/**
	 * Written unchanged as the SequenceProperty of a written event.
	 */
	private int sequence;
	/**
	 * When non-null, used in place of the time-zone components fetched from the message; each
	 * element is cast to MailboxHeader.
	 */
	private FieldCollection components;
	/**
	 * When non-null, used in place of the message's event components; parsing throws if the
	 * resulting collection is empty.
	 */
	private FieldCollection events;
	/**
	 * Method code. When parsing, a non-zero value wins over the message's own method. When
	 * writing, it selects an AppointmentMethodValue, with DEFAULT_METHOD used when fromValue
	 * returns null.
	 */
	private int kind = 0;
	/**
	 * When set, this index replaces loadOptions.getEventIndex() when choosing which event to
	 * parse.
	 */
	private Integer eventIndexOverride = null;
	protected MapiCalendar calendar;
	/**
	 * Selects the getter branches: 0 for an Appointment source, 3 for a component source and 4 for
	 * an XML reader.
	 */
	protected int mode;
	protected Appointment appointment;
	protected MessageItem calendarComponent;
	protected AppointmentLoadOptions loadOptions = new AppointmentLoadOptions();
	/**
	 * Used only in mode 4. Reading advances it, so a second conversion starts wherever the first
	 * one stopped.
	 */
	protected com.aspose.email.internal.xml.XmlReader propertyReader = null;
	public AppointmentConverter()
	{
	}
	/**
	 * The reader must be on the root element at depth 0 when a getter runs, otherwise
	 * readMapiMessage returns null.
	 */
	public AppointmentConverter(com.aspose.email.internal.xml.XmlReader propertyReader)
	{
		mode = 4;
		this.propertyReader = propertyReader;
	}

	/**
	 * A null or empty uid keeps the field's initial value instead of overwriting it.
	 */
	public AppointmentConverter(Appointment appointment, int method, int sequenceNumber, String uid)
	{
		mode = 0;
		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(uid))
			this.uid = uid;
		this.appointment = appointment;
		kind = method;
		sequence = sequenceNumber;
	}

	/**
	 * `components` and `events` stay null, so parsing takes both collections from this component.
	 */
	public AppointmentConverter(MessageItem component, AppointmentLoadOptions loadOptions)
	{
		mode = 3;
		calendarComponent = component;
		this.loadOptions = loadOptions;
	}

	/**
	 * No MessageItem is stored here, so getMessageItem returns null in this case. Parsing gets a
	 * null message, takes both collections from these arguments and takes the method from `method`
	 * alone.
	 */
	public AppointmentConverter(FieldCollection components, FieldCollection events, int method, int calendarIndex, AppointmentLoadOptions loadOptions)
	{
		mode = 3;
		this.components = components;
		this.events = events;
		kind = method;
		this.loadOptions = loadOptions;
		eventIndexOverride = calendarIndex;
	}

	/**
	 * Tests the pattern against the daily, weekly, monthly and yearly subclasses in that order and
	 * converts using the first match. Null, or any other subtype, yields null, and the caller then
	 * adds no rule header.
	 */
	static RecurrenceRuleProperty convertRecurrence(RecurrencePattern pattern)
	{
		if (pattern != null)
		{
			DailyRecurrencePattern daily;
			daily = com.aspose.email.internal.types.TypeCast.asType(pattern, DailyRecurrencePattern.class);
			if (daily != null)
				return RecurrencePattern.toRuleProperty(daily);
			WeeklyRecurrencePattern weekly;
			weekly = com.aspose.email.internal.types.TypeCast.asType(pattern, WeeklyRecurrencePattern.class);
			if (weekly != null)
				return RecurrencePattern.toRuleProperty(weekly);
			MonthlyRecurrencePattern monthly;
			monthly = com.aspose.email.internal.types.TypeCast.asType(pattern, MonthlyRecurrencePattern.class);
			if (monthly != null)
				return RecurrencePattern.toRuleProperty(monthly);
			YearlyRecurrencePattern yearly;
			yearly = com.aspose.email.internal.types.TypeCast.asType(pattern, YearlyRecurrencePattern.class);
			if (yearly != null)
				return RecurrencePattern.toRuleProperty(yearly);
		}
		return null;
	}

	/**
	 * Mode 0 builds a new item from the appointment on every call. Mode 4 is not handled and falls
	 * through to the out-of-range exception.
	 */
	MessageItem getMessageItem()
	{
		switch (mode)
		{
			case 0:
				return appointmentToMessageItem();
			case 1:
				throw new NotImplementedException();
			case 2:
				return mapiCalendarToMessageItem();
			case 3:
				return calendarComponent;
		}
		throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);
	}

	/**
	 * Mode 0 returns the very instance passed to the constructor. Mode 3 parses again on every
	 * call. Mode 4 throws.
	 */
	Appointment getAppointment()
	{
		switch (mode)
		{
			case 0:
				return appointment;
			case 1:
				throw new NotImplementedException();
			case 2:
				return mapiCalendarToAppointment();
			case 3:
				return loadAppointment();
		}
		throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);
	}

	/**
	 * Mode 4 reads the XML into a MapiMessage and casts its item form to MapiCalendar.
	 */
	MapiCalendar getMapiCalendar()
	{
		switch (mode)
		{
			case 0:
				return appointmentToMapiCalendar();
			case 1:
				throw new NotImplementedException();
			case 2:
				return calendar;
			case 3:
				return componentToMapiCalendar();
			case 4:
				return (MapiCalendar) readMapiMessage().toMapiMessageItem();
		}
		throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);
	}

	/**
	 * Only the XML-reader mode can produce a raw MapiMessage; every other mode throws
	 * NotImplementedException.
	 */
	MapiMessage getMapiMessage()
	{
		switch (mode)
		{
			case 4:
				return readMapiMessage();
		}
		throw new NotImplementedException();
	}

	/**
	 * The readers and status parsers switch on each name's position in this table (indices 5 to 39
	 * are used below), so entries must not be reordered or inserted ahead of used ones.
	 */
	private static final com.aspose.email.internal.types.StringLookup nameLookup = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}), "0", StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));

	// Builds a calendar MAPI message from the XML reader positioned on the root element.
	private MapiMessage readMapiMessage()
	{
		// Without a reader there is nothing to convert, so null is returned instead of throwing.
		if (propertyReader == null)
		{
			return null;
		}
		// Node type 1 is an element. The check needs the element at depth 0 with the expected root
		// name, and nothing is consumed when it fails.
		if (propertyReader.getNodeType() == 1 && propertyReader.getDepth() == 0
				&& StringDecoder.decode(new byte[]{}).equals(propertyReader.getLocalName()))
		{
			MapiMessage message = new MapiMessage(1);
			message.setProperty(KnownPropertyList.MESSAGE_CLASS, StringDecoder.decode(new byte[]{}));
			// Reads until the reader leaves the root (depth back to 0) or the input ends. Elements
			// at any deeper level are looked up by name, and names not handled below are skipped.
			while (propertyReader.read() && propertyReader.getDepth() > 0)
			{
				if (propertyReader.getNodeType() == 1)
				{
					switch (nameLookup.indexOf(propertyReader.getLocalName()))
					{
						// The end time fills both the whole-end and the common-end property, so
						// either one reads back the same value.
						case 5:
						{
							DateTime time = MapiPropertyHelper.readDateTime(propertyReader).Clone();
							message.setProperty(KnownPropertyList.APPOINTMENT_END_WHOLE, time.Clone());
							message.setProperty(KnownPropertyList.COMMON_END, time.Clone());
							break;
						}
						case 7:
							message.setProperty(KnownPropertyList.TIME_ZONE_DESCRIPTION, MapiPropertyHelper.readString(propertyReader));
							break;
						case 9:
						{
							DateTime time = MapiPropertyHelper.readDateTime(propertyReader).Clone();
							// A MinValue date counts as absent and leaves the last-modification
							// property unset.
							if (DateTime.op_Inequality(time, DateTime.MinValue))
							{
								message.setProperty(KnownPropertyList.LAST_MODIFICATION_TIME, time.Clone());
							}
							break;
						}
						case 10:
							message.setProperty(KnownPropertyList.REMINDER_DELTA, Integer.valueOf(MapiPropertyHelper.readInt(propertyReader)));
							break;
						case 11:
						{
							// As with the end time, the start fills both the whole-start and the
							// common-start property.
							DateTime time = MapiPropertyHelper.readDateTime(propertyReader).Clone();
							message.setProperty(KnownPropertyList.APPOINTMENT_START_WHOLE, time.Clone());
							message.setProperty(KnownPropertyList.COMMON_START, time.Clone());
							break;
						}
						case 13:
							message.setProperty(KnownPropertyList.TAG_SUBJECT, MapiPropertyHelper.readString(propertyReader));
							break;
						case 15:
							message.setProperty(KnownPropertyList.CALENDAR_UID, MapiPropertyHelper.readString(propertyReader));
							break;
						case 18:
							message.setProperty(KnownPropertyList.REMINDER_SET, Boolean.valueOf(MapiPropertyHelper.readBoolean(propertyReader)));
							break;
						case 23:
							message.setProperty(KnownPropertyList.RECURRING, Boolean.valueOf(MapiPropertyHelper.readBoolean(propertyReader)));
							break;
						case 25:
							message.setProperty(KnownPropertyList.LOCATION, MapiPropertyHelper.readString(propertyReader));
							break;
						case 29:
							// Consumes the recipients' child elements itself, so the outer loop
							// resumes after them.
							readRecipients(propertyReader, message);
							break;
						case 30:
							message.setBodyContent(MapiPropertyHelper.readString(propertyReader), 1);
							break;
						default:
							break;
					}
				}
			}
			return message;
		}
		return null;
	}

	/**
	 * Reads while nodes stay at depth 2, i.e. direct children of the recipients element, and stops
	 * at the first node that is not. Each child element with at least one attribute becomes one
	 * recipient.
	 */
	private void readRecipients(com.aspose.email.internal.xml.XmlReader reader, MapiMessage message)
	{
		while (reader.read() && reader.getDepth() == 2)
		{
			if (reader.getNodeType() == 1 && reader.getAttributeCount() > 0)
			{
				String addressType = StringDecoder.decode(new byte[]{});
				String emailAddress = null;
				String displayName = null;
				// When the type attribute is absent, addressType keeps its initial value. When it
				// is present, only the value at table index 31 maps to a fixed type, and any other
				// value gives an empty type.
				if (reader.moveToAttribute(StringDecoder.decode(new byte[]{})))
				{
					switch (nameLookup.indexOf(reader.getValue()))
					{
						case 31:
							addressType = StringDecoder.decode(new byte[]{});
							break;
						default:
							addressType = "";
							break;
					}
				}
				if (reader.moveToAttribute(StringDecoder.decode(new byte[]{})))
				{
					emailAddress = reader.getValue();
				}
				if (reader.moveToAttribute(StringDecoder.decode(new byte[]{})))
				{
					displayName = reader.getValue();
				}
				// A recipient given only a display name uses it as the address too.
				if (displayName != null && com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(emailAddress))
				{
					emailAddress = displayName;
				}
				// The recipient's position is the current count, so three child elements get
				// positions 0, 1 and 2 in document order.
				MapiRecipient recipient = new MapiRecipient(displayName, addressType, emailAddress, -1, message.getRecipients().size(), 1,
						message.getCodePage());
				message.getRecipients().addMapiRecipient(recipient);
			}
		}
	}

	protected final Appointment loadAppointment()
	{
		// In the component-collection constructor calendarComponent is null, so parsing relies on
		// the stored `components` and `events`.
		return parseAppointment(calendarComponent);
	}

	private MapiCalendar appointmentToMapiCalendar()
	{
		MapiMessage message;
		// Builds the item through appointmentToMessageItem, which also assigns a unique id to the
		// appointment if it has none.
		message = MapiMessage.createFrom(appointmentToMessageItem(), 1, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
		// Stores the EWS id as OBJECT_URI; mapiCalendarToAppointment reads the same property back.
		message.setProperty(KnownPropertyList.OBJECT_URI, appointment.getUniqueIdentifier().getEWSId());
		return new MapiCalendar(message);
	}

	private MapiCalendar componentToMapiCalendar()
	{
		MapiMessage message;
		message = MapiMessage.createFrom(calendarComponent, 1, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
		return new MapiCalendar(message);
	}

	private Appointment mapiCalendarToAppointment()
	{
		Appointment appointment = parseAppointment(calendar.toMessageItem());
		MapiProperty property;
		property = calendar.getProperties().get_Item(KnownPropertyList.OBJECT_URI.getTag());
		// A calendar without OBJECT_URI leaves the parsed appointment's EWS id untouched.
		if (property != null)
		{
			appointment.getUniqueIdentifier().setEWSId((String)property.getValue());
		}
		return appointment;
	}

	/**
	 * Returns a default DateTime for a null header. A default header forces kind 1. A non-null
	 * charset on a value that is not kind 1 marks it kind 2 and converts it to local time with the
	 * rules found by that zone id.
	 */
	private DateTime readDateTime(TypedHeader typed)
	{
		DateTime value = new DateTime();
		if (typed != null)
		{
			typed.getValue2().getDateTime().CloneTo(value);
			if (typed.isDefault())
				DateTime.specifyKind(value.Clone(), 1L).CloneTo(value);
			if (typed.getCharset() != null && value.getKind() != 1L)
			{
				DateTime.specifyKind(value.Clone(), 2L).CloneTo(value);
				TimeZoneRules zoneRules = RuleCache.find(typed.getCharset().getZoneId());
				zoneRules.toLocal(value.Clone()).CloneTo(value);
			}
		}
		else
		{
			value = new DateTime();
		}
		return value;
	}

	private Appointment parseAppointment(MessageItem message)
	{
		boolean noMessage;
		if (message == null)
		{
			noMessage = true;
		}
		else
		{
			noMessage = false;
		}
		// Stores the default back into the field so the later reads in this method never see null.
		AppointmentLoadOptions options = loadOptions == null ? new AppointmentLoadOptions() : loadOptions;
		loadOptions = options;
		// Stored fields win over the message. With neither, the collection is empty, and for
		// events that means the exception below.
		FieldCollection foundComponents = components == null ? (noMessage ? null : message.getComponents(StringDecoder.decode(new byte[]{}))) : components;
		FieldCollection calendarComponents = foundComponents;
		if (calendarComponents == null)
		{
			calendarComponents = new FieldCollection();
		}
		FieldCollection events = this.events == null ? (noMessage ? null : message.getComponents(StringDecoder.decode(new byte[]{}))) : this.events;
		if (events == null)
		{
			events = new FieldCollection();
		}
		if (events.size() == 0)
		{
			throw new AsposeInvalidOperationException("Source does not contains VEvent component.");
		}
		// Example: with two events, index 1 selects the second and index 2 throws the exception
		// below.
		int eventIndex = eventIndexOverride != null ? eventIndexOverride.intValue() : loadOptions.getEventIndex();
		if (eventIndex >= events.size())
		{
			throw new AsposeInvalidOperationException("Source does not contains VEvent with index: {0}.", eventIndex);
		}
		// Example: with kind 0 and a message, the code comes from the message's METHOD. A non-zero
		// kind, or a null message, keeps kind.
		int method = kind != 0 || message == null ? kind : AppointmentMethodValue.toCode(message.getMethod());
		Dictionary<String, TimeZoneRules> dictionary = new Dictionary<String, TimeZoneRules>();
		// Collects the rules of the source's own time-zone components by id. These are the
		// fallback when the start or end zone parameter is not found in RuleCache. Components that
		// give no rule are skipped.
		for (ContentComponent comp : (Iterable<ContentComponent>) calendarComponents)
		{
			MailboxHeader tz = (MailboxHeader)comp;
			TimeZoneRules rule = TimeZoneRules.fromZoneInfo(tz);
			if (rule != null)
			{
				dictionary.addItem(rule.getId(), rule);
			}
		}
		ItemWithProperties calendarEvent = (ItemWithProperties)events.get_Item(eventIndex);
		// A missing subject becomes empty. The same value is later used to pick out the related
		// extra events.
		String subject = calendarEvent.getSubject() != null ? calendarEvent.getSubject().getValue() : com.aspose.email.internal.contracts.StringFormatter.EMPTY;
		SizeValue size = calendarEvent.getSize();
		NamedStringProperty namedText = calendarEvent.getText();
		NamedStringNode categories = null;
		if (calendarEvent.getAttachments() != null)
		{
			// Replaces one fixed substring throughout the value and keeps the original parameters
			// on the new node.
			String attachments = com.aspose.email.internal.contracts.StringFormatter.replace(calendarEvent.getAttachments().getValue(), StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			categories = new NamedStringNode(calendarEvent.getAttachments().getParameters(), attachments);
		}
		RecipientValue startStamp = calendarEvent.getRecipients();
		FlagValue endStamp = (FlagValue)calendarEvent.getField(StringDecoder.decode(new byte[]{}));
		// Start comes from the getRecipients header and end from the named field cast to
		// FlagValue; each is a default DateTime when absent.
		DateTime startTime = readDateTime(startStamp).Clone();
		DateTime endTime = readDateTime(endStamp).Clone();
		DurationProperty duration = calendarEvent.getDuration();
		// Only when no end is given but a start and a duration are, the end is computed by
		// applying the duration to the start.
		if (DateTime.op_Equality(endTime, DateTime.MinValue) && DateTime.op_Inequality(startTime, DateTime.MinValue) && duration != null
				&& duration.getDuration() != null)
		{
			duration.getDuration().applyTo(startTime.Clone()).CloneTo(endTime);
		}
		// With no time-zone components in the source, both times are forced to kind 1 whenever the
		// start is not kind 0. The end is decided by the start's kind, not its own.
		if (dictionary.size() == 0 && startTime.getKind() != 0L)
		{
			DateTime.specifyKind(startTime.Clone(), 1L).CloneTo(startTime);
			DateTime.specifyKind(endTime.Clone(), 1L).CloneTo(endTime);
		}
		// Set either from a dedicated field whose lower-cased value matches a fixed string, or,
		// when that field is absent or empty, from both start and end carrying a matching
		// parameter. It ends up as flag bit 1, which the writer turns into AllDayFlag.
		boolean utcFlag = false;
		HeaderField utcSpec = calendarEvent.getField(StringDecoder.decode(new byte[]{}));
		if (utcSpec != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(utcSpec.getValue()))
		{
			if (StringDecoder.decode(new byte[]{}).equals(com.aspose.email.internal.contracts.StringFormatter.toLowerCase(utcSpec.getValue())))
			{
				utcFlag = true;
			}
		}
		else if (startStamp != null && endStamp != null)
		{
			HeaderParameter startUtc = startStamp.getParameter(StringDecoder.decode(new byte[]{}));
			HeaderParameter endUtc = endStamp.getParameter(StringDecoder.decode(new byte[]{}));
			if (startUtc != null && com.aspose.email.internal.contracts.StringFormatter.equalsWithCharset(startUtc.getValue(), StringDecoder.decode(new byte[]{}), CodePageProvider.getDefault())
					&& endUtc != null && com.aspose.email.internal.contracts.StringFormatter.equalsWithCharset(endUtc.getValue(), StringDecoder.decode(new byte[]{}), CodePageProvider.getDefault()))
				utcFlag = true;
		}
		TimeZoneRules sourceZone = null;
		// Zone lookup order: RuleCache by id, then by name, then this source's own components.
		// With no zone parameter, a time that is not kind 1 gets the UTC rules, and a kind 1 time
		// leaves the zone null.
		HeaderParameter startEventZone = (startStamp != null ? startStamp.getParameter(StringDecoder.decode(new byte[]{})) : null);

		if (startEventZone != null)
		{
			TimeZoneRules startEventRule = RuleCache.find(startEventZone.getValue());
			if (startEventRule == null)
			{
				startEventRule = RuleCache.findByName(startEventZone.getValue());
			}
			sourceZone = startEventRule != null ? startEventRule : dictionary.get_Item(startEventZone.getValue());
			// A zoned time of kind 0 is marked kind 2 so later conversions treat it as local to
			// that zone.
			if (startTime.getKind() == 0)
			{
				DateTime.specifyKind(startTime.Clone(), 2L).CloneTo(startTime);
			}
		}
		else if (startTime.getKind() != 1)
		{
			sourceZone = RuleCache.getUtc();
		}
		TimeZoneRules targetZone = null;
		HeaderParameter endEventZone = (endStamp != null ? endStamp.getParameter(StringDecoder.decode(new byte[]{})) : null);

		// The end zone is resolved the same way as the start zone, independently, so start and end
		// may carry different zones.
		if (endEventZone != null)
		{
			TimeZoneRules endEventRule = RuleCache.find(endEventZone.getValue());
			if (endEventRule == null)
				endEventRule = RuleCache.findByName(endEventZone.getValue());
			targetZone = endEventRule != null ? endEventRule : dictionary.get_Item(endEventZone.getValue());
			if (endTime.getKind() == 0)
				DateTime.specifyKind(endTime.Clone(), 2L).CloneTo(endTime);
		}
		else if (endTime.getKind() != 1)
		{
			targetZone = RuleCache.getUtc();
		}

		// Times that are not kind 1 are first moved out of their own zone (UTC rules when none),
		// then both zones are replaced by the UTC rules and both times pass through toUtc. The
		// appointment therefore always gets UTC zones in this case.
		if (loadOptions.getApplyLocalTZ())
		{
			if (startTime.getKind() != 1)
			{
				DateTime.specifyKind(startTime.Clone(), 2L).CloneTo(startTime);
				(sourceZone != null ? sourceZone : RuleCache.getUtc()).toLocal(startTime.Clone()).CloneTo(startTime);
			}
			if (endTime.getKind() != 1)
			{
				DateTime.specifyKind(endTime.Clone(), 2L).CloneTo(endTime);
				(targetZone != null ? targetZone : RuleCache.getUtc()).toLocal(endTime.Clone()).CloneTo(endTime);
			}
			sourceZone = (targetZone = RuleCache.getUtc());
			sourceZone.toUtc(startTime.Clone()).CloneTo(startTime);
			targetZone.toUtc(endTime.Clone()).CloneTo(endTime);
		}
		MailAddress organizer = null;
		if (calendarEvent.getOrganizerField() != null)
		{
			HeaderParameter organizerParameter = calendarEvent.getOrganizerField().getParameter("");
			// Strips a fixed prefix from the value. A valid address gets the parameter as display
			// name unless the two are equal ignoring case; an invalid address with a non-empty
			// parameter gets an empty address and the parameter as name; otherwise there is no
			// organizer.
			String organizerValue = com.aspose.email.internal.contracts.StringFormatter.replace(calendarEvent.getOrganizerField().getValue(), StringDecoder.decode(new byte[]{}), "");
			if (Check.isValidAddress(organizerValue))
			{
				organizer = organizerParameter != null && !com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(organizerParameter.getValue(), organizerValue) ? new MailAddress(organizerValue, organizerParameter.getValue()) : new MailAddress(organizerValue);
			}
			else if (organizerParameter != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(organizerParameter.getValue()))
			{
				organizer = new MailAddress(com.aspose.email.internal.contracts.StringFormatter.EMPTY, organizerParameter.getValue(), true);
			}
		}
		Iterable attendeeFields = calendarEvent.getFields(StringDecoder.decode(new byte[]{}));
		MailAddressCollection attendees = new MailAddressCollection();
		MailAddressCollection optAttendees = new MailAddressCollection();
		if (attendeeFields != null)
		{
			for (HeaderField attendeeField : (Iterable<HeaderField>) attendeeFields)
			{
				HeaderField property = attendeeField;
				HeaderParameter attendeeParameter = property.getParameter("");
				// Two fixed substrings are removed before the value is treated as an address.
				String attendeeValue = com.aspose.email.internal.contracts.StringFormatter.replace(com.aspose.email.internal.contracts.StringFormatter.replace(property.getValue(),
						StringDecoder.decode(new byte[]{}), ""),
						StringDecoder.decode(new byte[]{}), "");
				HeaderParameter required = property.getParameter(StringDecoder.decode(new byte[]{}));

				MailAddress attendee;
				// With the SMTP check disabled, createUnchecked accepts values that the
				// MailAddress constructor might reject.
				if (loadOptions.getIgnoreSmtpAddressCheck())
				{
					attendee = attendeeParameter != null && !com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(attendeeParameter.getValue(), attendeeValue) ? MailAddress.createUnchecked(attendeeValue, attendeeParameter.getValue()) : MailAddress.createUnchecked(attendeeValue);
				}
				else
				{
					attendee = attendeeParameter != null && !com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(attendeeParameter.getValue(), attendeeValue) ? new MailAddress(attendeeValue, attendeeParameter.getValue()) : new MailAddress(attendeeValue);
				}
				// Every parameter is kept as an extra so the writer can emit it again. A matching
				// role parameter sends the attendee to the optional list, and all others go to the
				// required list.
				for (HeaderParameter extra : (Iterable<HeaderParameter>) property.getParameters().getItems())
				{
					attendee.getExtras().add(extra);
				}
				(required != null && StringDecoder.decode(new byte[]{}).equals(required.getValue()) ? optAttendees : attendees).addMailAddress(attendee);
			}
		}

		RecurrenceRuleProperty recurrence = com.aspose.email.internal.types.TypeCast.asType(calendarEvent.getField(StringDecoder.decode(new byte[]{})),
				RecurrenceRuleProperty.class);
		// The presence of a recurrence rule field selects the constructor that also takes the
		// converted pattern.
		Appointment event = recurrence == null ? new Appointment(size, namedText, categories, startTime.Clone(), endTime.Clone(), organizer, attendees, subject) : new Appointment(size, namedText, categories, startTime.Clone(), endTime.Clone(), organizer, attendees, subject, RecurrenceRuleProperty.toRecurrencePattern(recurrence));
		// Marks the appointment as loaded. The writer adds its default attendee parameters only
		// when this is false.
		event.dirty = true;
		List<ItemWithProperties> exceptions = new List<ItemWithProperties>();
		// Every event in the collection that has a non-empty id and the same subject, ignoring
		// case, is kept. The writer emits these after the main event.
		for (ContentComponent comp : (Iterable<ContentComponent>) events)
		{
			ItemWithProperties element = (ItemWithProperties)comp;
			IdValue id = element.getId();
			if (id != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(id.getValue()) && element.getSubject() != null && com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(element.getSubject().getValue(), subject))
			{
				exceptions.addItem(element);
			}
		}
		event.extraList = exceptions;
		Iterable exDatesFields;
		// Each date of every exception-date field is appended in order; the writer emits one
		// date-list property per date.
		exDatesFields = calendarEvent.getFields(HeaderField.EXCEPTION_DATES);
		if (exDatesFields != null)
		{
			for (HeaderField dateField : (Iterable<HeaderField>) exDatesFields)
			{
				for (NowStampedProperty exDate : (Iterable<NowStampedProperty>) ((DateListProperty)dateField).getValues())
				{
					event.pendingList.addItem(exDate.getDateTime().Clone());
				}
			}
		}
		StringListProperty categoriesProperty = com.aspose.email.internal.types.TypeCast.asType(calendarEvent.getField(HeaderField.CATEGORIES_LIST), StringListProperty.class);
		if (categoriesProperty != null)
		{
			for (String category : (Iterable<String>) categoriesProperty.getList().getItems())
			{
				event.pendingItems.addItem(category);
			}
		}
		// An absent stamp stores MinValue, which makes the writer use the current UTC time.
		DefaultRecord stamp = (DefaultRecord)calendarEvent.getField(HeaderField.DTSTAMP);
		(stamp != null ? stamp.getDateValue().getDateTime() : DateTime.MinValue).CloneTo(event.referenceTime);
		HeaderField priorityField = calendarEvent.getField(HeaderField.PRIORITY);
		int intValue = event.priorityValue;
		// A one-element array serves as the output slot of tryParse and starts with the
		// appointment's current value. The raw text is kept only when parsing succeeds.
		int[] priority = {intValue};
		boolean parsed = priorityField != null && com.aspose.email.internal.contracts.IntFormatter.tryParse(priorityField.getValue(), priority);
		intValue = priority[0];
		event.priorityValue = intValue;
		if (parsed)
		{
			event.priorityText = priorityField.getValue();
		}
		HeaderField htmlField = calendarEvent.getField(HeaderField.HTML_BODY);
		if (htmlField != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(htmlField.getValue()))
		{
			event.setDescriptionHtml(true);
			event.htmlDescription = htmlField.getValue();
		}
		HeaderField busyStatus = calendarEvent.getField(HeaderField.BUSY_STATUS);
		int methodValue = -1;
		if (busyStatus != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(busyStatus.getValue()))
		{
			// Upper-cased value to table index: 32 to 0, 33 to 1, 34 to 2, 35 to 3, the inverse of
			// the writer's FREE, TENTATIVE, BUSY and OUT_OF_OFFICE. An absent or empty field gives
			// -1, and an unknown value throws.
			switch (nameLookup.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpperCase(busyStatus.getValue())))
			{
				case 32:
					methodValue = 0;
					break;
				case 33:
					methodValue = 1;
					break;
				case 34:
					methodValue = 2;
					break;
				case 35:
					methodValue = 3;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", busyStatus.getValue());
			}
		}
		event.setMicrosoftBusyStatus(methodValue);
		HeaderField intendedStatus = calendarEvent.getField(HeaderField.INTENDED_STATUS);
		methodValue = -1;
		if (intendedStatus != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(intendedStatus.getValue()))
		{
			// Uses the same index-to-code mapping as the busy status, and an unknown value throws
			// as well.
			switch (nameLookup.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpperCase(intendedStatus.getValue())))
			{
				case 32:
					methodValue = 0;
					break;
				case 33:
					methodValue = 1;
					break;
				case 34:
					methodValue = 2;
					break;
				case 35:
					methodValue = 3;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", intendedStatus.getValue());
			}
		}
		event.setMicrosoftIntendedStatus(methodValue);
		HeaderField transValue = calendarEvent.getField(HeaderField.TRANSP);
		methodValue = -1;
		if (transValue != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(transValue.getValue()))
		{
			// Index 36 gives 2 and 37 gives 0, matching the writer's OPAQUE and TRANSPARENT; no
			// value yields 1.
			switch (nameLookup.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpperCase(transValue.getValue())))
			{
				case 36:
					methodValue = 2;
					break;
				case 37:
					methodValue = 0;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", transValue.getValue());
			}
		}
		event.setTransparency(methodValue);
		HeaderField statusValue = calendarEvent.getField(HeaderField.STATUS);
		methodValue = -1;
		if (statusValue != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(statusValue.getValue()))
		{
			// Index 38 gives 0, 33 (also used by the tentative busy status) gives 1 and 39 gives
			// 2, matching CONFIRMED, TENTATIVE and CANCELLED in the writer.
			switch (nameLookup.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpperCase(statusValue.getValue())))
			{
				case 38:
					methodValue = 0;
					break;
				case 33:
					methodValue = 1;
					break;
				case 39:
					methodValue = 2;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", statusValue.getValue());
			}
		}
		event.setStatus(methodValue);
		if (utcFlag)
		{
			event.setFlags(1);
		}
		// An empty optional list leaves the appointment's own value unchanged instead of replacing
		// it.
		if (optAttendees.size() != 0)
			event.optionalAttendees = optAttendees;
		if (sourceZone != null)
			event.setStartTimeZoneInfo(sourceZone);
		if (targetZone != null)
			event.setEndTimeZoneInfo(targetZone);
		event.method = method;
		// Every sub-component of the event becomes one reminder; the writer converts them back
		// with toNative.
		for (ContentComponent comp : (Iterable<ContentComponent>) calendarEvent.getProperties())
		{
			BasicProperty property = (BasicProperty)comp;
			event.getReminders().addItem(new AppointmentReminder(property));
		}
		// Fields with that name are cast to AttachmentContent; entries for which createAttachment
		// returns null are skipped.
		for (HeaderField property : (Iterable<HeaderField>) calendarEvent.getFields(StringDecoder.decode(new byte[]{})))
		{
			AttachmentContent attachProperty = (AttachmentContent)property;
			Attachment attachment = attachProperty.createAttachment();
			if (attachment != null)
			{
				event.getAttachments().addItem(attachment);
			}
		}
		// Absent headers give a default DateTime here, which the writer treats as not set only if
		// it equals MinValue.
		event.setCreatedDateTime(readDateTime(calendarEvent.getBody()).Clone());
		event.setLastModifiedDateTime(readDateTime(calendarEvent.getFlags()).Clone());
		return event;
	}

	private MessageItem mapiCalendarToMessageItem()
	{
		return calendar.toMessageItem();
	}

	private MessageItem appointmentToMessageItem()
	{
		return parseAppointment(appointment);
	}

	/**
	 * Builds the event's header list in a fixed order, then a component list: start zone, end zone
	 * if different, the main event with its alarms, then any extra events. This modifies the
	 * appointment by assigning a missing unique id and adding zone parameters to its extra events'
	 * date headers.
	 */
	private MessageItem parseAppointment(Appointment appointment)
	{
		HeaderList header;
		header = new HeaderList();
		if (appointment.pendingItems.size() > 0)
		{
			StringList cats = new StringList();
			for (String category : (Iterable<String>) appointment.pendingItems)
			{
				cats.add(category);
			}
			header.add(new StringListProperty(cats));
		}
		if (appointment.getOrganizer() != null)
		{
			MailAddressElement organizer = new MailAddressElement();
			// The display parameter falls back to the address when no display name is set.
			String displayName = appointment.getOrganizer().getAddress();
			if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(appointment.getOrganizer().getDisplayName()))
			{
				displayName = appointment.getOrganizer().getDisplayName();
			}
			organizer.getParameters().add(new EncodedStringProperty(displayName));
			organizer.setValue(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}),
					new Object[]{appointment.getOrganizer().getAddress()}));
			header.add(organizer);
		}
		if (appointment.getAttendees() != null)
		{
			for (MailAddress attendee : (Iterable<MailAddress>) appointment.getAttendees())
			{
				Owner attendeeOwner;
				attendeeOwner = new Owner();
				// Defaults are added only to attendees of an appointment that was not loaded
				// (dirty is false) and that carry no extras; loaded attendees reproduce exactly
				// the parameters read in.
				if (!appointment.dirty && attendee.getExtras().getCount() == 0)
				{
					attendeeOwner.addParameter(EncodingKind.HTML);
					attendeeOwner.addParameter(ValueKind.DEFAULT);
					attendeeOwner.addParameter(FlagOption.ENABLED);
				}
				for (HeaderParameter parameter : (Iterable<HeaderParameter>) attendee.getExtras().getItems())
				{
					attendeeOwner.addParameter(parameter);
				}
				// An attendee with an empty display name is labelled with its address.
				attendeeOwner.setDisplayName(attendee.getDisplayName().length() > 0 ? new EncodedStringProperty(attendee.getDisplayName()) : new EncodedStringProperty(attendee.getAddress()));
				header.add(new ParsedText(attendeeOwner, com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}),
						new Object[]{attendee.getAddress()})));
			}
		}
		if (appointment.getOptionalAttendees() != null)
		{
			for (MailAddress optionalAttendee : (Iterable<MailAddress>) appointment.getOptionalAttendees())
			{
				Owner optionalAttendeeOwner;
				optionalAttendeeOwner = new Owner();
				optionalAttendeeOwner.addParameter(EncodingKind.RTF);
				optionalAttendeeOwner.addParameter(FlagOption.ENABLED);
				optionalAttendeeOwner.addParameter(com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(optionalAttendee.getDisplayName()) ? new EncodedStringProperty(optionalAttendee.getAddress()) : new EncodedStringProperty(optionalAttendee.getDisplayName()));
				header.add(new ParsedText(optionalAttendeeOwner, com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}),
						new Object[]{optionalAttendee.getAddress()})));
			}
		}
		header.add(new NamedStringNode(appointment.getDescription()));
		header.add(new NamedStringProperty(appointment.getSummary()));
		// Flag bit 1 writes AllDayFlag and bare start and end values with no zone parameter.
		// Otherwise convertHeader adds the zone id to any time that is not kind 1.
		if ((appointment.getFlags() & 1) == 1)
		{
			header.add(new AllDayFlag(StringDecoder.decode(new byte[]{})));
			RecipientValue startSpec;
			startSpec = new RecipientValue();
			startSpec.add(new NowStampedProperty(appointment.getStartDateTime().Clone()));
			header.add(startSpec);
			FlagValue endSpec;
			endSpec = new FlagValue();
			endSpec.add(new NowStampedProperty(appointment.getEndDateTime().Clone()));
			header.add(endSpec);
		}
		else
		{
			header.add(convertHeader(new RecipientValue(appointment.getStartDateTime().Clone()), appointment.getStartTimeZoneInfo()));
			header.add(convertHeader(new FlagValue(appointment.getEndDateTime().Clone()), appointment.getEndTimeZoneInfo()));
		}
		// MinValue means not set, so nothing is written. Kind 1 dates are passed to ZonedDateTime
		// with true, all others with false.
		if (DateTime.op_Inequality(appointment.getCreatedDateTime(), DateTime.MinValue))
		{
			ZonedDateTime time = appointment.getCreatedDateTime().getKind() == 1 ? new ZonedDateTime(appointment.getCreatedDateTime().Clone(), true) : new ZonedDateTime(appointment.getCreatedDateTime().Clone(), false);
			header.add(new BodyValue(time));
		}
		if (DateTime.op_Inequality(appointment.getLastModifiedDateTime(), DateTime.MinValue))
		{
			ZonedDateTime time = appointment.getLastModifiedDateTime().getKind() == 1 ? new ZonedDateTime(appointment.getLastModifiedDateTime().Clone(), true) : new ZonedDateTime(appointment.getLastModifiedDateTime().Clone(), false);
			header.add(new CategoryValue(time));
		}

		// The generated id is stored on the appointment, so later conversions of the same object
		// reuse it.
		if (appointment.getUniqueId() == null)
		{
			appointment.setUniqueId(com.aspose.email.internal.contracts.Guid.newGuid().toString());
		}
		header.add(new ImapFolderNameProperty(appointment.getUniqueId()));
		header.add(NamedValue.DEFAULT);
		// -1 means not set and writes nothing. Codes 0 to 3 map to the four values, and anything
		// else throws.
		if (appointment.getMicrosoftBusyStatus() != -1)
		{
			BusyStatusValue busyStatus;
			switch (appointment.getMicrosoftBusyStatus())
			{
				case 0:
					busyStatus = BusyStatusValue.FREE;
					break;
				case 1:
					busyStatus = BusyStatusValue.TENTATIVE;
					break;
				case 2:
					busyStatus = BusyStatusValue.BUSY;
					break;
				case 3:
					busyStatus = BusyStatusValue.OUT_OF_OFFICE;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", appointment.getMicrosoftBusyStatus());
			}
			header.add(busyStatus);
		}
		if (appointment.getMicrosoftIntendedStatus() != -1)
		{
			IntendedStatusValue intendedStatus;
			switch (appointment.getMicrosoftIntendedStatus())
			{
				case 0:
					intendedStatus = IntendedStatusValue.FREE;
					break;
				case 1:
					intendedStatus = IntendedStatusValue.TENTATIVE;
					break;
				case 2:
					intendedStatus = IntendedStatusValue.BUSY;
					break;
				case 3:
					intendedStatus = IntendedStatusValue.OUT_OF_OFFICE;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", appointment.getMicrosoftIntendedStatus());
			}
			header.add(intendedStatus);
		}
		// Priority is always written as 5.
		header.add(new PriorityProperty(5));
		// An appointment with no stamp gets the current time in UTC. Loaded appointments keep the
		// stamp read from the source.
		DateTime dtStamp = DateTime.op_Equality(appointment.referenceTime, DateTime.MinValue) ? DateTime.getNow().toUniversalTime() : appointment.referenceTime;
		dtStamp = dtStamp.Clone();
		header.add(new DefaultRecord(dtStamp.Clone()));
		// Only 0 and 2 are accepted, matching what parsing produces; 1 throws.
		if (appointment.getTransparency() != -1)
		{
			TextHeaderValue transparency;
			switch (appointment.getTransparency())
			{
				case 0:
					transparency = TextHeaderValue.TRANSPARENT;
					break;
				case 2:
					transparency = TextHeaderValue.OPAQUE;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", appointment.getTransparency());
			}
			header.add(transparency);
		}
		if (appointment.getStatus() != -1)
		{
			ElementKind status;
			switch (appointment.getStatus())
			{
				case 0:
					status = ElementKind.CONFIRMED;
					break;
				case 1:
					status = ElementKind.TENTATIVE;
					break;
				case 2:
					status = ElementKind.CANCELLED;
					break;
				default:
					throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", appointment.getStatus());
			}
			header.add(status);
		}
		header.add(new SequenceProperty(sequence));
		header.add(new SizeValue(appointment.getLocation()));
		// Null for a missing or unsupported recurrence pattern, in which case no rule is written.
		RecurrenceRuleProperty property = convertRecurrence(appointment.getRecurrence());
		if (property != null)
		{
			header.add(property);
		}
		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(appointment.htmlDescription))
		{
			Owner htmlOwner = new Owner();
			htmlOwner.addParameter(new ContentTypeHeader(StringDecoder.decode(new byte[]{})));
			header.add(new HtmlBodyProperty(htmlOwner, appointment.htmlDescription));
		}
		// Attachments for which toMimeEntity returns null are left out.
		for (Attachment attachment : (Iterable<Attachment>) appointment.getAttachments())
		{
			AttachmentContent attachProperty = attachment.toMimeEntity();
			if (attachProperty != null)
			{
				header.add(attachProperty);
			}
		}
		// Each exception date gets its own single-entry date list.
		for (DateTime exDate : (Iterable<DateTime>) appointment.pendingList)
		{
			MailAddressList dates = new MailAddressList();
			dates.addEntry(new NowStampedProperty(exDate.Clone()));
			header.add(new DateListProperty(dates));
		}
		HeaderList innerHeader = new HeaderList();
		// The inner header holds the method, the uid and an empty parameterized value.
		AppointmentMethodValue factory = AppointmentMethodValue.fromValue(kind);
		if (factory == null)
			factory = AppointmentMethodValue.DEFAULT_METHOD;
		innerHeader.add(factory);
		innerHeader.add(new NamedStringOption(uid));
		innerHeader.add(ParameterizedValue.Empty);
		FieldCollection headerFields = new FieldCollection();
		// Example: start and end zones with the same id, ignoring case, produce one time-zone
		// component; different ids produce two. A MinValue date suppresses its component.
		if (appointment.getStartTimeZoneInfo() != null && DateTime.op_Inequality(appointment.getStartDateTime(), DateTime.MinValue))
		{
			headerFields.addItem(buildTimeZoneComponent(appointment.getStartTimeZoneInfo(), appointment.getStartDateTime().Clone()));
		}
		if (appointment.getStartTimeZoneInfo() != null && appointment.getEndTimeZoneInfo() != null
				&& !com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(appointment.getStartTimeZoneInfo().getId(), appointment.getEndTimeZoneInfo().getId())
				&& DateTime.op_Inequality(appointment.getEndDateTime(), DateTime.MinValue))
		{
			headerFields.addItem(buildTimeZoneComponent(appointment.getEndTimeZoneInfo(), appointment.getEndDateTime().Clone()));
		}
		FieldCollection alarms = new FieldCollection();
		// Reminders become alarm components nested under the main event, not top-level components.
		for (AppointmentReminder reminder : (Iterable<AppointmentReminder>) appointment.getReminders())
			alarms.addItem(reminder.toNative());
		headerFields.addItem(new ItemWithProperties(innerHeader, alarms));
		if (appointment.extraList != null)
		{
			// The extra events' start, id and end headers are changed in place with the
			// appointment's zones before they are added again.
			for (ItemWithProperties element : (Iterable<ItemWithProperties>) appointment.extraList)
			{
				convertHeader(element.getRecipients(), appointment.getStartTimeZoneInfo());
				convertHeader(element.getId(), appointment.getStartTimeZoneInfo());
				convertHeader(element.getEnd(), appointment.getEndTimeZoneInfo());
				headerFields.addItem(element);
			}
		}

		MessageItem result = new MessageItem(header, headerFields);
		com.aspose.email.internal.debug.DebugLog.debug(result.toString());
		return result;
	}

	/**
	 * Adds the zone id parameter only when the time is not kind 1 and a zone is given, then sets
	 * the date again on the same header and returns that header. A repeated call on the same
	 * header adds the parameter again.
	 */
	private TypedHeader convertHeader(TypedHeader dateTimeProperty, TimeZoneRules zone)
	{
		DateTime start = dateTimeProperty.getValue2().getDateTime().Clone();
		if (start.getKind() != 1 && zone != null)
		{
			dateTimeProperty.getParameters().add(new NamedSetting(zone.getId()));
		}
		dateTimeProperty.setDate(start.Clone());
		return dateTimeProperty;
	}

	/**
	 * Builds or reuses a time-zone component for the zone in effect at `start`. The key is the
	 * rule's sign and two-digit bias hours, with minutes dropped, so a bias of -05:30 gives "-05"
	 * and +01:00 gives "+01". The first listed candidate that resolves to the same zone id is
	 * returned.
	 */
	private static MailboxHeader buildTimeZoneComponent(TimeZoneRules zone, DateTime start)
	{
		DateTime localStart;
		RuleMatch match;
		DateRange ruleDate;
		// Changes the caller's `start` in place, marking a kind 0 value as kind 2 so zone.toLocal
		// treats it as local to that zone.
		if (start.getKind() == 0)
		{
			DateTime.specifyKind(start.Clone(), 2L).CloneTo(start);
		}
		localStart = zone.toLocal(start.Clone()).Clone();
		match = zone.findRule(localStart.Clone()).copy();
		TimeSpan utcOffset = match.rule.getBias().Clone();
		String nameFormat = StringDecoder.decode(new byte[]{});
		String name = TimeSpan.op_LessThan(utcOffset, TimeSpan.Zero)
				? com.aspose.email.internal.contracts.StringFormatter.format(nameFormat,
				new Object[]{ com.aspose.email.internal.contracts.StringFormatter.concat(new String[]{ "-",
				com.aspose.email.internal.contracts.IntFormatter.format(utcOffset.negate().getHours(), "00") }) })
				: com.aspose.email.internal.contracts.StringFormatter.format(nameFormat,
				new Object[]{ com.aspose.email.internal.contracts.StringFormatter.concat(new String[]{ "+",
				com.aspose.email.internal.contracts.IntFormatter.format(utcOffset.getHours(), "00") }) });
		FieldCollection children = ItemListFactory.forKey(name);
		for (int i = 0; i < children.size(); i++)
		{
			MailboxHeader child = (MailboxHeader)children.get_Item(i);
			String childZoneId = child.getDisplayName().getValue();
			TimeZoneRules existing = RuleCache.find(childZoneId);
			if (existing == null)
			{
				existing = RuleCache.findByName(childZoneId);
			}
			if (existing != null && com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(existing.getId(), zone.getId()))
			{
				// Rewrites the reused component's display name to this zone's id when the two
				// differ, ignoring case.
				if (!com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(child.getDisplayName().getValue(), zone.getId()))
				{
					child.getDisplayName().setValue(zone.getId());
				}
				return child;
			}
		}

		HeaderList altOffsets;
		HeaderList fields;
		altOffsets = new HeaderList();
		fields = new HeaderList();
		utcOffset = match.rule.getBias().Clone();
		// Base bias plus the matched rule's offset; example: bias -05:00 and offset +01:00 give
		// -04:00.
		TimeSpan withDstOffset = TimeSpan.op_Addition(match.rule.getBias(), match.offset).Clone();
		ruleDate = zone.getTransitionBounds(match.copy(), localStart.Clone()).copy();
		// A missing range start or end is replaced by 1601-01-01 so each group still has a start
		// date.
		DateTime altStart = (DateTime.op_Equality(ruleDate.start, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0) : ruleDate.start).Clone();
		fields.add(new RecipientValue(altStart.toString(StringDecoder.decode(new byte[]{}))));
		DateTime altEnd = (DateTime.op_Equality(ruleDate.end, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0) : ruleDate.end).Clone();
		altOffsets.add(new RecipientValue(altEnd.toString(StringDecoder.decode(new byte[]{}))));
		// The two groups mirror each other. One takes the range end, labelled with the shifted
		// offset and valued with the base bias; the other takes the range start with the two
		// offsets swapped.
		altOffsets.add(new LabelNode(formatUtcOffset(withDstOffset.Clone())));
		altOffsets.add(new ValueNode(new UtcOffset(formatUtcOffset(utcOffset.Clone()))));
		fields.add(new LabelNode(formatUtcOffset(utcOffset.Clone())));
		fields.add(new ValueNode(new UtcOffset(formatUtcOffset(withDstOffset.Clone()))));

		GroupNode standard;
		AltGroupNode daylight;
		standard = new GroupNode(altOffsets);
		daylight = new AltGroupNode(fields);
		HeaderList headers;
		headers = new HeaderList();
		headers.add(new StringSetting(zone.getId()));
		FieldCollection nodeChildren;
		nodeChildren = new FieldCollection();
		nodeChildren.addItem(standard);
		nodeChildren.addItem(daylight);
		return new MailboxHeader(headers, nodeChildren);
	}

	/**
	 * Formats sign, two-digit hours and two-digit minutes: -05:30 gives "-0530" and zero gives
	 * "+0000". A negative argument is negated in place, which is why the callers pass clones.
	 */
	private static String formatUtcOffset(TimeSpan offset)
	{
		if (TimeSpan.op_LessThan(offset, TimeSpan.Zero))
		{
			offset.negate().CloneTo(offset);
			return com.aspose.email.internal.contracts.StringFormatter.concat(new String[]{ "-",
					com.aspose.email.internal.contracts.IntFormatter.format(offset.getHours(), "00"),
					com.aspose.email.internal.contracts.IntFormatter.format(offset.getMinutes(), "00") });
		}
		else
		{
			return com.aspose.email.internal.contracts.StringFormatter.concat(new String[]{ "+",
					com.aspose.email.internal.contracts.IntFormatter.format(offset.getHours(), "00"),
					com.aspose.email.internal.contracts.IntFormatter.format(offset.getMinutes(), "00") });
		}
	}
}
