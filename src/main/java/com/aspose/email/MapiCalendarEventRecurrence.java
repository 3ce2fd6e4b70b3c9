package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

/** 
 <p>Represents an event recurrence.</p>
*/
public final class MapiCalendarEventRecurrence
{
	final Event changeEvent = new RecurrenceEvent(this);

	private boolean exception;

	private com.aspose.email.system.DateTime clipStart;

	private com.aspose.email.system.DateTime clipEnd;

	private MapiCalendarTimeZone timeZoneStruct;

	private MapiCalendarTimeZone appointmentTimeZoneDefinitionRecur;

	private MapiCalendarRecurrencePattern recurrencePattern;

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarEventRecurrence"/> class.
	 
	*/
	public MapiCalendarEventRecurrence()
	{
		this.clipStart = new com.aspose.email.system.DateTime();
		this.clipEnd = new com.aspose.email.system.DateTime();
	}

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarEventRecurrence"/> class.
	 
	 @param item The <see cref="MapiMessageItemBase"/> item to parse recurrence from.
	*/
	MapiCalendarEventRecurrence(MapiMessageItemBase item)
	{
		Arguments.requireNonNull(item, StringDecoder.decode(new byte[]{}));
		this.clipStart = new com.aspose.email.system.DateTime();
		this.clipEnd = new com.aspose.email.system.DateTime();
		Boolean obj = null;
		if ((obj = item.getPropertyBoolean(item.getTagById(10))) == null)
		{
			obj = false;
		}

		this.exception = obj;
		long startTag = item.getTagById(33333);
		com.aspose.email.system.DateTime[] clipStartHolder = new com.aspose.email.system.DateTime[]{this.clipStart};
		item.tryGetDateTimeValue(startTag, clipStartHolder);
		clipStartHolder[0].CloneTo(this.clipStart);
		long endTag = item.getTagById(33334);
		com.aspose.email.system.DateTime[] clipEndHolder = new com.aspose.email.system.DateTime[]{this.clipEnd};
		item.tryGetDateTimeValue(endTag, clipEndHolder);
		clipEndHolder[0].CloneTo(this.clipEnd);
		byte[] tzBinary = null;
		if ((tzBinary = item.tryGetPropertyData(item.getTagById(33331))) != null && tzBinary.length > 47)
		{
			this.timeZoneStruct = MapiCalendarTimeZone.fromInfoBytes(tzBinary);
			long tzNameTag = item.getTagById(33332);
			this.timeZoneStruct.setKeyName(item.tryGetPropertyString(tzNameTag));
		}

		byte[] apptDefData = null;
		if ((apptDefData = item.tryGetPropertyData(item.getTagById(33376))) != null)
		{
			this.appointmentTimeZoneDefinitionRecur = MapiCalendarTimeZone.fromBytes(apptDefData);
		}

		byte[] recurrenceData = null;
		if ((recurrenceData = item.tryGetPropertyData(item.getTagById(33302))) != null)
		{
			this.recurrencePattern = MapiCalendarRecurrencePatternFactory.parsePattern(recurrenceData);
		}

		if (getRecurrencePattern() != null)
		{
			for (MapiCalendarExceptionInfo exceptionInfo : (Iterable<MapiCalendarExceptionInfo>)getRecurrencePattern().getExceptions())
			{
				MapiAttachment exceptionAttachment = null;
				if ((exceptionAttachment = exceptionInfo.findExceptionAttachment(item.getAttachments())) != null)
				{
					MapiCalendar exceptionEmbeddedMessageInfo = new MapiCalendar(exceptionAttachment.toMessage(),false);
					exceptionInfo.parseExceptionEmbeddedMessage(exceptionEmbeddedMessageInfo);
				}
			}
		}
	}

	/** 
	 Gets a recurrence pattern.
	 
	*/
	public final MapiCalendarRecurrencePattern getRecurrencePattern()
	{
		return recurrencePattern;
	}

	/** 
	 Sets a recurrence pattern.
	 
	*/
	public final void setRecurrencePattern(MapiCalendarRecurrencePattern value)
	{
		recurrencePattern = value;
		this.notifyChanged();
	}

	/** 
	 Gets time zone data for the appointment.
	 
	*/
	public final MapiCalendarTimeZone getAppointmentTimeZoneDefinitionRecur()
	{
		return appointmentTimeZoneDefinitionRecur;
	}

	/** 
	 Sets time zone data for the appointment.
	 
	*/
	public final void setAppointmentTimeZoneDefinitionRecur(MapiCalendarTimeZone value)
	{
		appointmentTimeZoneDefinitionRecur = value;
	}

	/** 
	 Gets time zone information specifying what time zone was used to determine the set of occurrences.
	 
	*/
	public final MapiCalendarTimeZone getTimeZoneStruct()
	{
		return timeZoneStruct;
	}

	/** 
	 Sets time zone information specifying what time zone was used to determine the set of occurrences.
	 
	*/
	public final void setTimeZoneStruct(MapiCalendarTimeZone value)
	{
		timeZoneStruct = value;
	}

	/** 
	 Gets whether the enumerated calendar item is an exception.
	 
	*/
	public final boolean isException()
	{
		return exception;
	}

	/** 
	 Sets whether the enumerated calendar item is an exception.
	 
	*/
	public final void setException(boolean value)
	{
		exception = value;
	}

	/** 
	 Gets the start-part of the restriction portion of the recurrence.
	 
	*/
	public final java.util.Date getClipStart()
	{
		return DateConverter.toJavaDate(this.getClipStartTime());
	}

	final com.aspose.email.system.DateTime getClipStartTime()
	{
		return clipStart;
	}

	/** 
	 Sets the start-part of the restriction portion of the recurrence.
	 
	*/
	public final void setClipStart(java.util.Date value)
	{
		this.setClipStartTime(com.aspose.email.system.DateTime.fromJava(value));
	}

	final void setClipStartTime(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(clipStart);
	}

	/** 
	 Gets the end-part of the restriction portion of the recurrence.
	 
	*/
	public final java.util.Date getClipEnd()
	{
		return DateConverter.toJavaDate(this.getClipEndTime());
	}

	final com.aspose.email.system.DateTime getClipEndTime()
	{
		return clipEnd;
	}

	/** 
	 Sets the end-part of the restriction portion of the recurrence.
	 
	*/
	public final void setClipEnd(java.util.Date value)
	{
		this.setClipEndTime(com.aspose.email.system.DateTime.fromJava(value));
	}

	final void setClipEndTime(com.aspose.email.system.DateTime value)
	{
		value.CloneTo(clipEnd);
	}

	EventHandler changeHandler;

	private void notifyChanged()
	{
		if (changeHandler != null)
		{
			changeHandler.invoke(this, null);
		}
	}

	final void writeRecurrence(MessageItem item)
	{
		if (recurrencePattern != null)
		{
			if (timeZoneStruct != null)
			{
				timeZoneStruct.addToComponent(item);
			}

			ItemWithProperties recurrence = TypeCast.safeCast(item.getParameter(ContentComponent.ITEM_WITH_PROPERTIES), ItemWithProperties.class);
			if (recurrence == null)
			{
				recurrence = new ItemWithProperties();
				item.getParameters().addItem(recurrence);
			}

			HeaderList headers = recurrence.getHeaders();

			ParameterList recurrenceRule = recurrencePattern.toRecurrenceRule();

			if (recurrencePattern.getEndType() == MapiCalendarRecurrenceEndType.EndAfterDate)
			{
				recurrenceRule.setValue(new NowStampedProperty(clipEnd.Clone()));
			}

			headers.add(new RecurrenceRuleProperty(recurrenceRule));
		}
	}
}
