/*
 * Converts a task between a Task, a calendar MessageItem, a MapiTask and an XML stream. The
 * constructor used sets sourceKind, and buildItem, toMapiTask and toMapiMessage switch on that
 * value to pick a route. A Task becomes a MapiTask through convertTask, or a calendar item through
 * buildGeItem. A MessageItem is read back into a MapiTask from its to-do component. XML is read
 * element by element, and the element names are matched by their position in propertyNameMap.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

class MapiTaskConverter
{
	/**
	 * 0 for a Task, 4 for a MessageItem, 5 for an XmlReader. The no-argument constructor leaves 0.
	 */
	protected int sourceKind;
	protected String label;
	protected Task task;
	protected MapiTask mapiTask;
	protected MessageItem item;
	protected XmlReader reader = null;
	/**
	 * The position returned by indexOf picks the case in readMapiMessage and in mapStatusCode;
	 * positions 12 to 15 are the status values.
	 */
	private static final StringLookup propertyNameMap = new StringLookup(StringDecoder.decode(new byte[]{}),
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
	StringDecoder.decode(new byte[]{}));
	
	public MapiTaskConverter()
	{
	}
	
	public MapiTaskConverter(Task source)
	{
		this.sourceKind = 0;
		this.task = source;
	}
	
	public MapiTaskConverter(MessageItem source)
	{
		this.sourceKind = 4;
		this.item = source;
	}
	
	public MapiTaskConverter(XmlReader source)
	{
		this.sourceKind = 5;
		this.reader = source;
	}
	
	/** 
	 Builds the calendar item for the current source.
	 
	 @param iCalMethod the calendar method
	 @return MessageItem object
	*/
	MessageItem buildItem(AppointmentMethodValue iCalMethod)
	{
		switch (this.sourceKind)
		{
			case 0:
				// Convert the Task to a calendar item
				return buildGeItem(this.task, iCalMethod);
			case 1:
				throw new NotImplementedException();
			case 2:
				throw new NotImplementedException();
			case 3:
				return buildUnsupported(iCalMethod);
			// A MessageItem source is returned unchanged. A reader source (5) falls to default and
			// throws.
			case 4:
				return this.item;
			default:
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", this.sourceKind);
		}
		
	}
	
	/** 
	 Converts the current source to a MapiTask.
	 
	 @return Instance of MapiTask object
	*/
	MapiTask toMapiTask()
	{
		switch (this.sourceKind)
		{
			case 0:
				// Convert Task to MapiTask
				return convertCurrentTask();
			case 1:
				throw new NotImplementedException();
			case 2:
				throw new NotImplementedException();
			case 3:
				// Return the stored MapiTask
				return this.mapiTask;
			case 4:
				// Convert MessageItem to MapiTask
				return readTaskFromItem();
			case 5:
				// Convert the data read from the reader
				return (MapiTask)readMapiMessage().toMapiMessageItem();
			default:
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", this.sourceKind);
		}
		
	}
	
	/** 
	 Converts the current source to a MapiMessage.
	 
	 @return Instance of MapiMessage object
	*/
	MapiMessage toMapiMessage()
	{
		// Only an XML reader source can produce a MapiMessage; every other kind throws.
		switch (this.sourceKind)
		{
			case 5:
				return readMapiMessage();
			default:
				throw new NotImplementedException();
		}
		
	}
	
	private MapiMessage readMapiMessage()
	{
		// Without a reader there is nothing to read, so null is returned instead of an empty
		// message.
		if (reader == null)
			return null;
		MapiMessage mm = new MapiMessage(1);
		mm.setProperty(KnownPropertyList.MESSAGE_CLASS, StringDecoder.decode(new byte[]{}));
		// Reading only starts when the reader sits on an element node (type 1) at depth 0 with the
		// expected root name; otherwise null is returned.
		if (reader.getNodeType() == 1 && reader.getDepth() == 0 && StringDecoder.decode(new byte[]{}).equals(reader.getName()))
		{
			// The loop ends at end of input or when depth falls back to 0, which is the root's
			// closing node.
			while (reader.read() && reader.getDepth() > 0)
			{
				switch (reader.getNodeType())
				{
					case 1:
						{
							// Names that are not in the map, or whose position has no case, are
							// skipped without error.
							switch (propertyNameMap.indexOf(reader.getName()))
							{
								case 2:
									{
										DateTime date = MapiPropertyHelper.readDateTime(reader).Clone();
										mm.setProperty(KnownPropertyList.REMINDER_TIME, date.Clone());
									}
									break;
								case 3:
									{
										DateTime date = MapiPropertyHelper.readDateTime(reader).Clone();
										mm.setProperty(KnownPropertyList.TASK_DATE_COMPLETED, date.Clone());
									}
									break;
								case 4:
									{
										DateTime date = MapiPropertyHelper.readDateTime(reader).Clone();
										// A minimum date stands for no value, so the modification
										// time is only set when a real date was read.
										if (DateTime.op_Inequality(date, DateTime.MinValue))
										{
											mm.setProperty(KnownPropertyList.LAST_MODIFICATION_TIME, date.Clone());
										}
									}
									break;
								case 6:
									{
										String body = MapiPropertyHelper.readString(reader);
										mm.setBodyContent(body, 1);
									}
									break;
								case 5:
									{
										String subject = MapiPropertyHelper.readString(reader);
										mm.setProperty(KnownPropertyList.TAG_SUBJECT, subject);
									}
									break;
								case 9:
									{
										DateTime date = MapiPropertyHelper.readDateTime(reader).Clone();
										mm.setProperty(KnownPropertyList.TASK_DUE_DATE, date.Clone());
									}
									break;
								case 10:
									{
										DateTime date = MapiPropertyHelper.readDateTime(reader).Clone();
										mm.setProperty(KnownPropertyList.TASK_START_DATE, date.Clone());
									}
									break;
								case 8:
									{
										int value = MapiPropertyHelper.readInt(reader);
										mm.setProperty(KnownPropertyList.PRIORITY, value);
									}
									break;
							}
						}
						break;
				}
			}
			return mm;
		}
		return null;
	}
	
	protected final MapiTask convertTask(Task task)
	{
		// Subject, body, start and due date go through the MapiTask constructor; the other fields
		// are set afterwards.
		MapiTask mapiTask = new MapiTask(task.getSubject(), task.getBody(), task.getStartDateValue().Clone(), task.getDueDateValue().Clone());
		mapiTask.setPercentComplete(TypeCast.toInt(task.getPercentComplete(), 13));
		// The organizer fills both the assigner and the owner; with no organizer, both keep
		// whatever MapiTask starts with.
		if (task.getOrganizer() != null)
		{
			mapiTask.getUsers().getAssigner().setDisplayName(task.getOrganizer().getDisplayName());
			mapiTask.getUsers().getAssigner().setEmailAddress(task.getOrganizer().getAddress());
			mapiTask.getUsers().setOwner(task.getOrganizer().getDisplayName());
		}
		
		if (task.getAttendees() != null)
		{
			for (MailAddress addr : (Iterable<MailAddress>) task.getAttendees())
			{
				mapiTask.getUsers().getAttendees().add(addr.getAddress(),addr.getDisplayName(),1);
			}
		}
		
		if (task.getAttachments() != null)
		{
			// Each attachment is copied whole into memory, and its bytes are added under the
			// attachment's name.
			for (Attachment att : (Iterable<Attachment>) task.getAttachments())
			{
				MemoryStream sourceStream = new MemoryStream();
				att.copyTo(sourceStream);
				mapiTask.getAttachments().add(att.getName(), sourceStream.toArray());
			}
		}
		
		return mapiTask;
	}
	
	/** 
	 Build a calendar item from a Task object.
	 
	 @return Instance of the calendar item
	*/
	protected final MessageItem buildGeItem(Task task, AppointmentMethodValue iCalMethod)
	{
		// Build the calendar header section
		HeaderList icsBlock = new HeaderList();
		// A null method is replaced by AppointmentMethodValue.DEFAULT.
		icsBlock.add(iCalMethod == null ? AppointmentMethodValue.DEFAULT : iCalMethod);
		String vcalendar = StringDecoder.decode(new byte[]{});
		NamedStringOption element = new NamedStringOption(vcalendar);
		icsBlock.add(element);
		icsBlock.add(ParameterizedValue.EMPTY);
		HeaderList vevent = new HeaderList();
		// Build the organizer node if it is present
		if (task.getOrganizer() != null)
		{
			Owner propertyPh = new Owner();
			// Prefer the display name of the organizer over the address
			String owner = task.getOrganizer().getAddress();
			// The display name is used when it is not empty; otherwise the address is used. The
			// formatted address is added either way.
			if (!StringFormatter.isNullOrEmpty(task.getOrganizer().getDisplayName()))
			{
				owner = task.getOrganizer().getDisplayName();
			}
			
			propertyPh.add(new EncodedStringProperty(owner));
			vevent.add(new MailAddressElement(propertyPh, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {task.getOrganizer().getAddress()})));
		}
		
		// Build attendee list if it is present
		if (task.getAttendees() != null)
		{
			for (MailAddress component : (Iterable<MailAddress>) task.getAttendees())
			{
				Owner propertyPh = new Owner();
				// Every attendee is written with the REQUIRED role, whatever the source says.
				propertyPh.add(RoleValue.REQUIRED);
				String val = component.getAddress();
				if (!StringFormatter.isNullOrEmpty(component.getDisplayName()))
				{
					val = component.getDisplayName();
				}
				
				propertyPh.add(new EncodedStringProperty(val));
				vevent.add(new ParsedText(propertyPh, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {component.getAddress()})));
			}
		}
		
		// Add the body
		Owner attr = new Owner();
		vevent.add(new NamedStringNode(attr, task.getBody()));
		// Add the subject
		String subject = task.getSubject();
		vevent.add(new NamedStringProperty(subject));
		// Add the unique id, generating one if missing
		if (StringFormatter.isNullOrEmpty(task.getUniqueId()))
		{
			// The generated id is written back to the Task, so the caller's object changes, and
			// later builds reuse the same id.
			task.setUniqueId(Guid.newGuid().toString());
		}
		
		vevent.add(new ImapFolderNameProperty(task.getUniqueId()));
		// Add the related-to value
		if (!StringFormatter.isNullOrEmpty(task.getRelatedTo()))
		{
			vevent.add(new DefaultTextSetting(task.getRelatedTo()));
		}
		
		// The status is always INITIAL here, whatever status the task has.
		vevent.add(NamedValue.DEFAULT);
		// Add the priority
		vevent.add(new PriorityProperty(task.getPriority()));
		// Add the current time stamp
		vevent.add(new DefaultRecord(DateTime.getNow().Clone()));
		// Add the status
		vevent.add(ElementKind.INITIAL);
		// Add Task completion percentage
		vevent.add(new PercentCompleteProperty(TypeCast.toInt(task.getPercentComplete(), 13)));
		// Add the sequence ID
		vevent.add(new SequenceProperty(task.getSequenceId()));
		// Add the attachments
		for (Attachment mimeAtt : (Iterable<Attachment>) task.getAttachments())
		{
			AttachmentContent attachment = mimeAtt.toMimeEntity();
			// Attachments that produce no MIME entity are left out.
			if (attachment != null)
			{
				vevent.add(attachment);
			}
		}
		
		// One zone from the default rule cache is shared by both dates, and its id is added as a
		// parameter on each.
		CalendarTimeZone tz = new CalendarTimeZone(RuleCache.getDefault());
		// Add Task start date if not empty
		if (DateTime.op_Inequality(task.getStartDateValue(), DateTime.MinValue))
		{
			// A start date of kind 2 is used as it is; any other kind is converted with
			// toLocalTime first.
			DateTime begin = (task.getStartDateValue().getKind() != 2L ? task.getStartDateValue().toLocalTime() : task.getStartDateValue()).Clone();
			RecipientValue startDate = new RecipientValue(tz);
			startDate.setValue(new ZonedDateTime(begin.Clone()));
			startDate.getParameters().add(new NamedSetting(RuleCache.getDefault().getId()));
			vevent.add(startDate);
		}
		
		// Add Task due date if not empty
		if (DateTime.op_Inequality(task.getDueDateValue(), DateTime.MinValue))
		{
			DateTime end = (task.getDueDateValue().getKind() != 2L ? task.getDueDateValue().toLocalTime() : task.getDueDateValue()).Clone();
			DueDateProperty taskDueDate = new DueDateProperty(tz);
			taskDueDate.setValue(new ZonedDateTime(end.Clone()));
			taskDueDate.getParameters().add(new NamedSetting(RuleCache.getDefault().getId()));
			vevent.add(taskDueDate);
		}
		
		// Wrap the properties into the task component
		PropertyComponent veventBlock = new PropertyComponent(vevent);
		FieldCollection contentLines = new FieldCollection();
		contentLines.addItem(veventBlock);
		return new MessageItem(icsBlock, contentLines);
	}
	
	private MapiTask convertCurrentTask()
	{
		return convertTask(this.task);
	}
	
	private MessageItem buildUnsupported(AppointmentMethodValue iCalMethod)
	{
		throw new NotImplementedException();
	}
	
	private MapiTask readTaskFromItem()
	{
		MapiTask task = new MapiTask();
		PropertyComponent vevent;
		// The item must contain a to-do component; if not, an InvalidOperationException is thrown.
		if ((vevent = (PropertyComponent)this.item.getParameter(ContentComponent.TYPE_TODO)) == null)
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
		
		if (vevent.getAttachmentSet() != null)
		{
			// Percent complete is parsed from the trimmed text, so text that is not numeric makes
			// Integer.parseInt throw.
			task.setPercentComplete(Integer.parseInt(vevent.getAttachmentSet().getValue().trim()));
		}
		
		if (vevent.getEntryId() != null && vevent.getEntryId().getDate() != null)
		{
			task.setStartDateTime(vevent.getEntryId().getDate().getDateTime().Clone());
		}
		
		if (vevent.getContactValue() != null && vevent.getContactValue().getDate() != null)
		{
			task.setDueDateTime(vevent.getContactValue().getDate().getDateTime().Clone());
		}
		else if (vevent.getStorageInfo() != null && vevent.getStorageInfo().getTypedValue() != null && DateTime.op_Inequality(task.getStartDateTime(), DateTime.MinValue))
		{
			task.setDueDateTime(vevent.getStorageInfo().getTypedValue().applyTo(task.getStartDateTime().Clone()).Clone());
		}
		
		// This can replace the start date after the due date has been worked out from the earlier
		// one; the due date is not computed again.
		if (vevent.getHeaders() != null && vevent.getHeaders().getDate() != null)
		{
			task.setStartDateTime(vevent.getHeaders().getDate().getDateTime().Clone());
		}
		
		if (DateTime.op_Inequality(task.getDueDateTime(), DateTime.MinValue) && DateTime.op_Inequality(task.getStartDateTime(), DateTime.MinValue))
		{
			// The estimated effort is the span in minutes, for example start 09:00 and due 11:00
			// gives 120.
			task.setEstimatedEffort(TypeCast.toInt(task.getDueDateTime().subtract(task.getStartDateTime().Clone()).Clone().getTotalMinutes(), 14));
		}
		
		// The division is on integers: 120 minutes at 50% gives 60, and 10 minutes at 33% gives 3.
		// Without an estimate the result stays at the task's existing value times percent.
		task.setActualEffort(task.getEstimatedEffort() * task.getPercentComplete() / 100);
		if (vevent.getSubjectPrefix() != null && vevent.getSubjectPrefix().getValue2() != null)
		{
			task.setDateCompletedTime(vevent.getSubjectPrefix().getValue2().getDateTime().Clone());
		}
		
		byte[] calendarPattern;
		// A recurrence is only set when the factory returns a blob; with null the task is not
		// recurring.
		if ((calendarPattern = MapiCalendarRecurrencePatternFactory.createRecurrenceBlob(vevent, null, null, task)) != null)
		{
			task.setRecurrence(MapiCalendarRecurrencePatternFactory.parsePattern(calendarPattern));
		}
		
		if (vevent.getBodyPart() != null)
		{
			HeaderParameter o;
			if ((o = vevent.getBodyPart().getParameter("")) != null)
			{
				task.getUsers().getAssigner().setDisplayName(o.getValue());
			}
			
			// The assigner address is the value with a decoded prefix removed.
			task.getUsers().getAssigner().setEmailAddress(StringFormatter.replace(vevent.getBodyPart().getValue(),StringDecoder.decode(new byte[]{}),StringFormatter.EMPTY));
		}
		
		Iterable props;
		if ((props = vevent.getParameterList(HeaderField.ATTENDEE)) != null)
		{
			for (HeaderField key : (Iterable<HeaderField>) props)
			{
				ParsedText attendee = (ParsedText) key;
				String name = StringFormatter.EMPTY;
				HeaderParameter p;
				if ((p = attendee.getParameter("")) != null)
				{
					name = p.getValue();
				}
				
				String address = StringFormatter.replace(attendee.getValue(), StringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);
				// An attendee with an empty name parameter uses its address as the display name.
				task.getUsers().getAttendees().add(address,(StringFormatter.isNullOrEmpty(name) ? address : name),1);
			}
		}
		
		if (vevent.getNamedProperties() != null)
		{
			task.setStatus(mapStatusCode(vevent.getNamedProperties()));
		}
		
		// This must come after the recurrence is set, because computeFlags reads
		// task.getRecurrence().
		task.setFlags(computeFlags(task, vevent));
		if (vevent.getRecipientTable() != null)
		{
			task.setSubject(vevent.getRecipientTable().getValue());
		}
		
		if (vevent.getPersonalName() != null)
		{
			task.setBody(vevent.getPersonalName().getValue());
		}
		
		return task;
	}
	
	/**
	 * Status code 2 sets bit 1 and a recurrence adds bit 8, so a recurring task with status 2
	 * gives 9.
	 */
	private static int computeFlags(MapiTask task, PropertyComponent calItem)
	{
		int flags = 0;
		if (calItem.getNamedProperties() != null && mapStatusCode(calItem.getNamedProperties()) == 2)
		{
			flags = 1;
		}
		
		if (task.getRecurrence() != null)
		{
			flags |= 8;
		}
		
		return flags;
	}
	
	/**
	 * Map positions 12, 13, 14 and 15 give 1 to 4; an unknown value gives 0.
	 */
	private static int mapStatusCode(ElementKind status)
	{
		switch (propertyNameMap.indexOf(status.getValue()))
		{
			case 12:
				return 1;
			case 13:
				return 2;
			case 14:
				return 3;
			case 15:
				return 4;
			default:
				return 0;
		}
		
	}
}
