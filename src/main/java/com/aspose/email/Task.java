package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.Stream;

/** 
 Encapsulates information used to create schedule element.
*/
public class Task implements com.aspose.email.system.IDisposable
{
	/** 
	 Gets the subject related to the task.
	*/
	protected String relatedTofield;
	/** 
	 Gets the subject of the task.
	*/
	protected String subjectfield;
	/** 
	 Gets the start date of the task.
	*/
	protected DateTime startDatefield = new DateTime();
	/** 
	 Gets the due date of the task.
	*/
	protected DateTime dueDatefield = new DateTime();
	/** 
	 Gets the priority value for the task.
	*/
	protected int priorityfield;
	/** 
	 Gets the task completion percentile value.
	*/
	protected float percentCompletefield;
	/** 
	 Gets the task description.
	*/
	protected String bodyfield;
	/** 
	 Gets the unique identifier of the task.
	*/
	protected String uidfield;
	/** 
	 Gets the task sequence id.
	*/
	protected int sequeneIdfield;
	/** 
	 Gets the collection of attendees for the task.
	*/
	protected MailAddressCollection attendeesfield;
	/** 
	 Gets or sets the organizer of the task.
	*/
	protected MailAddress organizerfield;
	/** 
	 Gets the method of the task.
	*/
	protected int methodfield;
	/** 
	 Gets the collection of attachments for the task.
	*/
	protected AttachmentCollection attachmentsfield = new AttachmentCollection();
	private final com.aspose.email.system.collections.generic.Dictionary properties = new com.aspose.email.system.collections.generic.Dictionary();

	final com.aspose.email.system.collections.generic.Dictionary getProperties()
	{
		return properties;
	}

	/**
	 The extended properties of the task, by property descriptor (the same as getProperties).
	*/
	final com.aspose.email.system.collections.generic.Dictionary getExtendedProperties()
	{
		return getProperties();
	}

	/** 
	 Gets the subject related to the task.
	*/
	public final String getRelatedTo()
	{
		return relatedTofield;
	}
	public final void setRelatedTo(String value)
	{
		relatedTofield = value;
	}

	/** 
	 Gets the subject of the task.
	*/
	public final String getSubject()
	{
		return subjectfield;
	}
	public final void setSubject(String value)
	{
		subjectfield = value;
	}

	/** 
	 Gets the start date of the task.
	*/
	public final java.util.Date getStartDate()
	{
		return DateTime.toJava(getStartDateTime());
	}
	DateTime getStartDateTime()
	{
		return startDatefield;
	}
	/**
	 The start date of the task (the same as getStartDateTime).
	*/
	DateTime getStartDateValue()
	{
		return getStartDateTime();
	}
	/**
	 The start date of the task (the same as getStartDateTime).
	*/
	DateTime getStartDateInternal()
	{
		return getStartDateTime();
	}
	public final void setStartDate(java.util.Date value)
	{
		setStartDateTime(DateTime.fromJava(value));
	}
	void setStartDateTime(DateTime value)
	{
		value.CloneTo(startDatefield);
	}
	/**
	 Sets the start date of the task (the same as setStartDateTime).
	*/
	void setStartDateInternal(DateTime value)
	{
		setStartDateTime(value);
	}

	/** 
	 Gets the due date of the task.
	*/
	public final java.util.Date getDueDate()
	{
		return DateTime.toJava(getDueDateTime());
	}
	DateTime getDueDateTime()
	{
		return dueDatefield;
	}
	/**
	 The due date of the task (the same as getDueDateTime).
	*/
	DateTime getDueDateValue()
	{
		return getDueDateTime();
	}
	/**
	 The due date of the task (the same as getDueDateTime).
	*/
	DateTime getDueDateInternal()
	{
		return getDueDateTime();
	}
	public final void setDueDate(java.util.Date value)
	{
		setDueDateTime(DateTime.fromJava(value));
	}
	void setDueDateTime(DateTime value)
	{
		value.CloneTo(dueDatefield);
	}
	/**
	 Sets the due date of the task (the same as setDueDateTime).
	*/
	void setDueDateInternal(DateTime value)
	{
		setDueDateTime(value);
	}

	/** 
	 Gets the priority value for the task.
	*/
	public final int getPriority()
	{
		return priorityfield;
	}
	public final void setPriority(int value)
	{
		priorityfield = value;
	}

	/** 
	 Gets the task completion percentile value.
	*/
	public final float getPercentComplete()
	{
		return percentCompletefield;
	}
	public final void setPercentComplete(float value)
	{
		percentCompletefield = value;
	}

	/** 
	 Gets the task description.
	*/
	public final String getBody()
	{
		return bodyfield;
	}
	public final void setBody(String value)
	{
		bodyfield = value;
	}

	/** 
	 Gets the unique identifier of the task.
	*/
	public final String getUniqueId()
	{
		return uidfield;
	}
	public final void setUniqueId(String value)
	{
		uidfield = value;
	}

	/** 
	 Gets the task sequence id.
	*/
	public final int getSequenceId()
	{
		return sequeneIdfield;
	}
	public final void setSequenceId(int value)
	{
		sequeneIdfield = value;
	}

	/** 
	 Gets the collection of attendees for the task.
	*/
	public final MailAddressCollection getAttendees()
	{
		return attendeesfield;
	}
	public final void setAttendees(MailAddressCollection value)
	{
		attendeesfield = value;
	}

	/** 
	 Gets or sets the organizer of the task.
	*/
	public final MailAddress getOrganizer()
	{
		return organizerfield;
	}
	public final void setOrganizer(MailAddress value)
	{
		organizerfield = value;
	}

	/** 
	 Gets the method of the task.
	*/
	public final int getMethod()
	{
		return methodfield;
	}
	public final void setMethod(int value)
	{
		methodfield = value;
	}

	/** 
	 Gets the collection of attachments for the task.
	*/
	public final AttachmentCollection getAttachments()
	{
		return attachmentsfield;
	}
	public final void setAttachments(AttachmentCollection value)
	{
		attachmentsfield = value;
	}

	/** 
	 Creates calendar request.
	 
	 @return AlternateView, containing request.
	*/
	public final AlternateView request()
	{
		AppointmentMethodValue appointmentType = getMethod() == 1 ? AppointmentMethodValue.iCalendarRequest : AppointmentMethodValue.iCalendarPublish;

		MapiTaskConverter taskMessageConverter = new MapiTaskConverter(this);
		MessageItem item = taskMessageConverter.buildItem(appointmentType);
		AlternateView view = AlternateView.createFromStringWithEncoding(item.toString(), com.aspose.email.internal.encoding.Encoding.getUtf8(), com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{appointmentType.getMethodName()}));
		view.setTransferEncoding(1);
		view.content2 = this;
		return view;
	}

	/** 
	 Disposes resources.
	*/
	@Override
	public void dispose()
	{
		if (getAttachments() != null)
		{
			getAttachments().dispose();
		}
	}

	/** 
	 Saves the task into stream.
	 
	 @param stream The stream to save to.
	*/
	public void save(java.io.OutputStream stream)
	{
		com.aspose.email.internal.streams.StreamUtil.resetState(new TaskStreamWriter(this,stream));
	}
	void saveToStream(Stream stream)
	{
		saveToStreamWithFormat(stream, TaskSaveFormat.Msg);
	}
	/** 
	 Saves the task into stream with the given file format.
	 
	 @param stream The stream to save to.
	 @param format The format to save.
	*/
	public void save(java.io.OutputStream stream, int format)
	{
		com.aspose.email.internal.streams.StreamUtil.resetState(new TaskIndexWriter(this,stream,format));
	}
	void saveToStreamWithFormat(Stream stream, int format)
	{
		MapiTask task = new MapiTaskConverter(this).toMapiTask();
		task.writeToStream(stream, format);
	}

	/** 
	 Saves the task into the specified file.
	 
	 @param path The path to save the task to.
	*/
	public void save(String path)
	{
		save(path, TaskSaveFormat.Msg);
	}

	/** 
	 Saves the task into the specified file with the given save format.
	 
	 @param path The path to save to.
	 @param format The format to save.
	*/
	public void save(String path, int format)
	{
		MapiTask task = new MapiTaskConverter(this).toMapiTask();
		task.save(path, format);
	}
}
