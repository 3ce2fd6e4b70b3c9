package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 <p>Represents information about changed instance in the series of recurrent appointment or meeting.</p>
*/
public final class MapiCalendarExceptionInfo
{
	private static final String messageClass = StringDecoder.decode(new byte[]{});

	private com.aspose.email.system.DateTime startDateTime = new com.aspose.email.system.DateTime();

	private com.aspose.email.system.DateTime endDateTime = new com.aspose.email.system.DateTime();

	private com.aspose.email.system.DateTime originalStartDate = new com.aspose.email.system.DateTime();

	private int overrideFlags;

	private int subType;

	private String subject;

	private int meetingType;

	private int reminderDelta;

	private boolean reminderSet;

	private String location;

	private int busyStatus;

	private String body;

	private MapiAttachmentCollection attachments;

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarExceptionInfo"/> class.
	 
	*/
	public MapiCalendarExceptionInfo()
	{
	}

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarExceptionInfo"/> class.
	 
	 @param reader Binary data.
	*/
	MapiCalendarExceptionInfo(BinaryReader reader)
	{
		if (reader == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		com.aspose.email.system.DateTime baseDate = new com.aspose.email.system.DateTime(1601, 1, 1);
		int minutes = reader.readInt32();

		com.aspose.email.system.DateTime startDateTimeVal = (minutes != 1525252319) ? baseDate.addMinutes((double)minutes)
			: com.aspose.email.system.DateTime.MinValue;

		startDateTimeVal.CloneTo(this.startDateTime);
		minutes = reader.readInt32();

		com.aspose.email.system.DateTime endDateTimeVal = (minutes != 1525252319) ? baseDate.addMinutes((double)minutes)
			: com.aspose.email.system.DateTime.MinValue;
		endDateTimeVal.CloneTo(this.endDateTime);
		minutes = reader.readInt32();

		com.aspose.email.system.DateTime origVal = (minutes != 1525252319) ? baseDate.addMinutes((double)minutes)
			: com.aspose.email.system.DateTime.MinValue;
		origVal.CloneTo(this.originalStartDate);
		this.overrideFlags = reader.readUInt16() & 0xFFFF;

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Subject))
		{
			reader.readInt16();
			short len = reader.readInt16();
			this.subject = Encoding.getASCII().getString(reader.readBytes(len));
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.MeetingType))
		{
			this.meetingType = reader.readInt32();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.ReminderDelta))
		{
			this.reminderDelta = reader.readInt32();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Reminder))
		{
			this.reminderSet = reader.readInt32() != 0;
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Location))
		{
			reader.readInt16();
			short len = reader.readInt16();
			this.location = Encoding.getASCII().getString(reader.readBytes(len));
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.BusyStatus))
		{
			this.busyStatus = reader.readInt32();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Attachment))
		{
			reader.readInt32();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Subtype))
		{
			this.subType = reader.readInt32();
		}
	}

	/** 
	 Gets the date of the exception start.
	 
	*/
	public final java.util.Date getStartDateTime()
	{
		return DateConverter.toJavaDate(this.getStartDateTimeValue());
	}

	final com.aspose.email.system.DateTime getStartDateTimeValue()
	{
		return startDateTime;
	}

	/** 
	 Sets the date of the exception start.
	 
	*/
	public final void setStartDateTime(java.util.Date value)
	{
		this.setStartDateTimeValue(com.aspose.email.system.DateTime.fromJava(value));
	}

	final void setStartDateTimeValue(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(startDateTime);
	}

	/** 
	 Gets the date of the exception end.
	 
	*/
	public final java.util.Date getEndDateTime()
	{
		return DateConverter.toJavaDate(this.getEndDateTimeValue());
	}

	final com.aspose.email.system.DateTime getEndDateTimeValue()
	{
		return endDateTime;
	}

	/** 
	 Sets the date of the exception end.
	 
	*/
	public final void setEndDateTime(java.util.Date value)
	{
		this.setEndDateTimeValue(com.aspose.email.system.DateTime.fromJava(value));
	}

	final void setEndDateTimeValue(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(endDateTime);
	}

	/** 
	 Gets date of the original start.
	 
	*/
	public final java.util.Date getOriginalStartDate()
	{
		return DateConverter.toJavaDate(this.getOriginalStartDateValue());
	}

	final com.aspose.email.system.DateTime getOriginalStartDateValue()
	{
		return originalStartDate;
	}

	/** 
	 Sets date of the original start.
	 
	*/
	public final void setOriginalStartDate(java.util.Date value)
	{
		this.setOriginalStartDateValue(com.aspose.email.system.DateTime.fromJava(value));
	}

	final void setOriginalStartDateValue(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(originalStartDate);
	}

	/** 
	 Gets a combination of one or more override flags.
	 
	*/
	public final int getOverrideFlags()
	{
		// Keep the attachment flag in sync with the attachment collection.
		if (attachments != null && attachments.size() > 0)
		{
			if ((this.overrideFlags & MapiCalendarOverrideFlags.Attachment) == 0)
			{
				this.overrideFlags |= MapiCalendarOverrideFlags.Attachment;
			}
		}
		else if((this.overrideFlags & MapiCalendarOverrideFlags.Attachment) != 0)
		{
			this.overrideFlags &= ~MapiCalendarOverrideFlags.Attachment;
		}

		return this.overrideFlags;
	}

	/** 
	 Gets the subject of the exception.
	 
	*/
	public final String getSubject()
	{
		return subject;
	}

	/** 
	 Sets the subject of the exception.
	 
	*/
	public final void setSubject(String value)
	{
		subject = value;
		if (subject != null )
		{
			this.overrideFlags |= MapiCalendarOverrideFlags.Subject;
		}
		else
		{
			this.overrideFlags &= ~MapiCalendarOverrideFlags.Subject;
		}
	}

	/** 
	 Gets the body of the exception.
	 
	*/
	public final String getBody()
	{
		return body;
	}

	/** 
	 Sets the body of the exception.
	 
	*/
	public final void setBody(String value)
	{
		body = value;
		if (body != null)
		{
			this.overrideFlags |= MapiCalendarOverrideFlags.ExceptionalBody;
		}
		else
		{
			this.overrideFlags &= ~MapiCalendarOverrideFlags.ExceptionalBody;
		}
	}

	/** 
	 Gets the meeting type.
	 
	*/
	public final int getMeetingType()
	{
		return meetingType;
	}

	/** 
	 Sets the meeting type.
	 
	*/
	public final void setMeetingType(int value)
	{
		meetingType = value;
		this.overrideFlags |= MapiCalendarOverrideFlags.MeetingType;
	}

	/** 
	 Gets reminder delta value.
	 
	*/
	public final int getReminderDelta()
	{
		return reminderDelta;
	}

	/** 
	 Sets reminder delta value.
	 
	*/
	public final void setReminderDelta(int value)
	{
		reminderDelta = value;
		this.overrideFlags |= MapiCalendarOverrideFlags.ReminderDelta;
	}

	/** 
	 Gets reminder set value.
	 
	*/
	public final boolean getReminderSet()
	{
		return reminderSet;
	}

	/** 
	 Sets reminder set value.
	 
	*/
	public final void setReminderSet(boolean value)
	{
		reminderSet = value;
		this.overrideFlags |= MapiCalendarOverrideFlags.Reminder;
	}

	/** 
	 Gets exception location.
	 
	*/
	public final String getLocation()
	{
		return location;
	}

	/** 
	 Sets exception location.
	 
	*/
	public final void setLocation(String value)
	{
		location = value;
		if (location != null)
		{
			this.overrideFlags |= MapiCalendarOverrideFlags.Location;
		}
		else
		{
			this.overrideFlags &= ~MapiCalendarOverrideFlags.Location;
		}
	}

	/** 
	 Gets the busy status of a user who is attending a meeting.
	 
	*/
	public final int getBusyStatus()
	{
		return busyStatus;
	}

	/** 
	 Sets the busy status of a user who is attending a meeting.
	 
	*/
	public final void setBusyStatus(int value)
	{
		busyStatus = value;
		this.overrideFlags |= MapiCalendarOverrideFlags.BusyStatus;
	}

	/** 
	 Gets if attachment exists.
	 
	*/
	public final boolean hasAttachment()
	{
		return this.hasOverrideFlag(MapiCalendarOverrideFlags.Attachment);
	}

	/** 
	 Gets <see cref="AppointmentType" /> of the appointment that the attendee is invited to.
	 
	*/
	public final int getSubType()
	{
		return subType;
	}

	/** 
	 Sets <see cref="AppointmentType" /> of the appointment that the attendee is invited to.
	 
	*/
	public final void setSubType(int value)
	{
		subType = value;
		this.overrideFlags |= MapiCalendarOverrideFlags.Subtype;
	}

	/** 
	 Gets attachments of the exception item.
	 
	*/
	public final MapiAttachmentCollection getAttachments()
	{
		return attachments;
	}

	/** 
	 Sets attachments of the exception item.
	 
	*/
	public final void setAttachments(MapiAttachmentCollection value)
	{
		attachments = value;

		// Only set attachment flag if attachments exist.
		if (attachments != null && attachments.size() > 0)
		{
			this.overrideFlags |= MapiCalendarOverrideFlags.Attachment;
		}
		else
		{
			this.overrideFlags &= ~MapiCalendarOverrideFlags.Attachment;
		}
	}

	/** 
	 Parse embedded message for exception start, end and original start properties.
	 
	*/
	public final void parseExceptionEmbeddedMessage(MapiCalendar exceptionEmbeddedMessageInfo)
	{
		if (exceptionEmbeddedMessageInfo == null)
		{
			return;
		}				
		
		// Set item properties if override flag present
		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Subject))
		{
			subject = exceptionEmbeddedMessageInfo.getSubject();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.MeetingType))
		{
			meetingType = exceptionEmbeddedMessageInfo.getStateFlags();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.ReminderDelta))
		{
			reminderDelta = exceptionEmbeddedMessageInfo.getReminderDelta();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Reminder))
		{
			reminderSet = exceptionEmbeddedMessageInfo.getReminderSet();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Location))
		{
			location = exceptionEmbeddedMessageInfo.getLocation();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.BusyStatus))
		{
			busyStatus = exceptionEmbeddedMessageInfo.getBusyStatus();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.ExceptionalBody))
		{
			body = exceptionEmbeddedMessageInfo.getBody();
		}

		if (this.isOverrideFlagSet(MapiCalendarOverrideFlags.Attachment))
		{
			attachments = exceptionEmbeddedMessageInfo.getAttachments();
		}
	}

	final void saveToMessage(MapiCalendar exceptionEmbeddedMessageInfo, MapiMessageItemBase item)
	{
		if (!this.hasOverrideFlag(MapiCalendarOverrideFlags.Attachment) && !this.hasOverrideFlag(MapiCalendarOverrideFlags.ExceptionalBody))
		{
			return;
		}

		MapiAttachment attachment = this.findExceptionAttachment(item.getAttachments());
		if (attachment != null)
		{
			item.getAttachments().removeMapiAttachment(attachment);
		}

		MapiMessage exceptionMapiMessage = buildEmbeddedMessage(exceptionEmbeddedMessageInfo);
		item.getAttachments().add(null, exceptionMapiMessage);

		MapiAttachment createdAttachment = item.getAttachments().get_Item(item.getAttachments().size() - 1);
		createdAttachment.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_EXCEPTION_STARTTIME, getStartDateTimeValue().Clone()));
		createdAttachment.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_EXCEPTION_ENDTIME, getEndDateTimeValue().Clone()));
		createdAttachment.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_EXCEPTION_REPLACETIME, getOriginalStartDateValue().Clone()));
		createdAttachment.setProperty(MapiPropertyTag.PR_ATTACHMENT_HIDDEN, 1L);
		createdAttachment.setProperty(MapiPropertyTag.PR_ATTACHMENT_FLAGS, 2L);
	}

	private MapiMessage buildEmbeddedMessage(MapiCalendar exceptionEmbeddedMessageInfo)
	{
		MapiCalendar exceptionEmbeddedMessage  = new MapiCalendar(exceptionEmbeddedMessageInfo.getProperties().get_Item(MapiPropertyTag.PR_STORE_SUPPORT_MASK).getLong());

		//Change message class to exception message class
		exceptionEmbeddedMessage.setMessageClass(messageClass);
		
		// Copy the exception times, then take overridden values or fall back to the source calendar
		exceptionEmbeddedMessage.setNamedProperty(getOriginalStartDateValue().toUniversalTime().Clone(), 33320, KnownPropertySets.APPOINTMENT.getGuid());
		exceptionEmbeddedMessage.setNamedProperty(getStartDateTimeValue().toUniversalTime().Clone(), 33293, KnownPropertySets.APPOINTMENT.getGuid());
		exceptionEmbeddedMessage.setNamedProperty(getEndDateTimeValue().toUniversalTime().Clone(), 33294, KnownPropertySets.APPOINTMENT.getGuid());
		
		
		exceptionEmbeddedMessage.setSubject(this.isOverrideFlagSet(MapiCalendarOverrideFlags.Subject) ? subject : exceptionEmbeddedMessageInfo.getSubject());
		exceptionEmbeddedMessage.setStateFlags(this.isOverrideFlagSet(MapiCalendarOverrideFlags.MeetingType) ? meetingType : exceptionEmbeddedMessageInfo.getStateFlags());
		exceptionEmbeddedMessage.setReminderDelta(this.isOverrideFlagSet(MapiCalendarOverrideFlags.ReminderDelta) ? reminderDelta : exceptionEmbeddedMessageInfo.getReminderDelta());
		exceptionEmbeddedMessage.setReminderSet(this.isOverrideFlagSet(MapiCalendarOverrideFlags.Reminder) ? reminderSet : exceptionEmbeddedMessageInfo.getReminderSet());
		exceptionEmbeddedMessage.setLocation(this.isOverrideFlagSet(MapiCalendarOverrideFlags.Location) ? location : exceptionEmbeddedMessageInfo.getLocation());
		exceptionEmbeddedMessage.setBusyStatus(this.isOverrideFlagSet(MapiCalendarOverrideFlags.BusyStatus) ? busyStatus : exceptionEmbeddedMessageInfo.getBusyStatus());
		exceptionEmbeddedMessage.setBody(this.isOverrideFlagSet(MapiCalendarOverrideFlags.ExceptionalBody) ? body : exceptionEmbeddedMessageInfo.getBody());
		
		if (attachments != null)
		{
			exceptionEmbeddedMessage.getAttachments().addRange(attachments);
		}
		

		return exceptionEmbeddedMessage.toMapiMessage();
	}

	final boolean hasOverrideFlag(int flag)
	{
		if ((this.getOverrideFlags() & flag) == flag)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private boolean isOverrideFlagSet(int flag)
	{
		if ((this.overrideFlags & flag) == flag)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/** 
	 Returns the same list or creates an empty one if the list is null.
	 
	 @param attachments The list of attachments to check.
	 
	 @return The attached files.
	*/
	private MapiAttachmentCollection orEmptyAttachments(MapiAttachmentCollection attachments)
	{
		if (attachments == null)
		{
			return new MapiAttachmentCollection();
		}

		return attachments;
	}

	/** 
	 Finds matching attachment for exception info.
	 
	 @param attachments List of attachments.
	 
	 @return Matching exception attachment.
	*/
	final MapiAttachment findExceptionAttachment(MapiAttachmentCollection attachments)
	{
		for (MapiAttachment attachment : (Iterable<MapiAttachment>)orEmptyAttachments(attachments))
		{
			com.aspose.email.system.DateTime exceptionStartTime = attachment.getDateTimeValue(MapiPropertyTag.PR_EXCEPTION_STARTTIME);
			boolean matchingExceptionStart = 
				exceptionStartTime != null &&
					com.aspose.email.system.DateTime.op_Equality(exceptionStartTime, this.getStartDateTimeValue());

			// Only detect item as exception object if special flag is set.
			boolean isExceptionAttachment = MapiCalendarExceptionInfo.isExceptionAttachment(attachment);

			if (isExceptionAttachment && matchingExceptionStart)
			{
				return attachment;
			}
		}

		return null;
	}

	private static boolean isExceptionAttachment(MapiAttachment item)
	{
		MapiObjectProperty messageData = item.getObjectData();
		boolean attachmentFlagRaised = Boolean.TRUE.equals(item.getPropertyBoolean(MapiPropertyTag.PR_ATTACHMENT_HIDDEN));
		if (	messageData != null && 
				messageData.isOutlookMessage() && 
				attachmentFlagRaised)
		{
			if (
				(messageData.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_A) && 
					messageClass.equals(messageData.getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_A).getString()) 
					)
					||
					 messageData.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_W) && 
					messageClass.equals(messageData.getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_W).getString())
				)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}
}
