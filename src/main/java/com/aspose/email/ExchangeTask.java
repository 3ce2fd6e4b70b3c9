package com.aspose.email;

import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.Stream;

/**
* Represents the items in the task list.
*/
public final class ExchangeTask extends com.aspose.email.Task
{
	/**
	* Get status of Task
	* (not-start, in-progress, complete, waiting-on-others, or deferred).
	* 
	* @return The exchange task status.
	*/
	private int status = 0;
	public final int getStatus()
	{
		return status;
	}
	public final void setStatus(int value)
	{
		status = value;
	}
	/**
	* Get the number of hours taken to complete this task.
	* 
	* @return The total work value.
	*/
	private int totalWork;
	public final int getTotalWork()
	{
		return totalWork;
	}
	public final void setTotalWork(int value)
	{
		totalWork = value;
	}
	/**
	* Gets or sets the actual amount of work performed on the task.
	*/
	private int actualWork;
	public final int getActualWork()
	{
		return actualWork;
	}
	public final void setActualWork(int value)
	{
		actualWork = value;
	}
	/**
	* Gets or sets plain text field for miscellaneous information about the amount of mileage travelled in variant units.
	*/
	private String mileage;
	public final String getMileage()
	{
		return mileage;
	}
	public final void setMileage(String value)
	{
		mileage = value;
	}
	/**
	* Gets or sets plain text field containing billing information for the task.
	*/
	private String billingInformation;
	public final String getBillingInformation()
	{
		return billingInformation;
	}
	public final void setBillingInformation(String value)
	{
		billingInformation = value;
	}
	/**
	* Get or Set strings of one or more company names associated with the task.
	*/
	private com.aspose.email.system.collections.specialized.StringCollection companies = new com.aspose.email.system.collections.specialized.StringCollection();
	public final com.aspose.email.system.collections.specialized.StringCollection getCompanies()
	{
		return companies;
	}
	public final void setCompanies(com.aspose.email.system.collections.specialized.StringCollection value)
	{
		companies = value;
	}
	/**
	* Gets or sets one or more information about the recurrence pattern for the task.
	*/
	private RecurrencePattern recurrencePattern;
	public final RecurrencePattern getRecurrencePattern()
	{
		return recurrencePattern;
	}
	public final void setRecurrencePattern(RecurrencePattern value)
	{
		recurrencePattern = value;
	}
	/**
	* Gets or sets date and time the reminder is set to occur for the task.
	*/
	public final java.util.Date getReminderDate() 
	{
		return DateTime.toJava(getReminderDateTime());
	}
	private DateTime reminderDateTime = new DateTime();

	final DateTime getReminderDateTime() 
	{ 
		return reminderDateTime;
	}

	public final void setReminderDate(java.util.Date value)
	{
		setReminderDateTime(DateTime.fromJava(value));
	}

	final void setReminderDateTime(DateTime value)
	{
		value.CloneTo(reminderDateTime);
	}

	/** The reminder date (the same as getReminderDateTime). */
	final DateTime getReminderDueByInternal()
	{
		return getReminderDateTime();
	}

	/** Sets the reminder date (the same as setReminderDateTime). */
	final void setReminderDueByInternal(DateTime value)
	{
		setReminderDateTime(value);
	}
	/**
	* Gets or sets a flag indicating whether the body contains HTML content.
	*/
	private boolean bodyHtml;
	public final boolean isBodyHtml()
	{
		return bodyHtml;
	}
	public final void setBodyHtml(boolean value)
	{
		bodyHtml = value;
	}
	/**
	* Gets or sets the completion date for the task.
	*/
	public final java.util.Date getCompletionDate() 
	{
		return DateTime.toJava(getCompletionDateTime());
	}
	private DateTime completionDateTime = new DateTime();

	final DateTime getCompletionDateTime() 
	{ 
		return completionDateTime;
	}

	public final void setCompletionDate(java.util.Date value)
	{
		setCompletionDateTime(DateTime.fromJava(value));
	}

	final void setCompletionDateTime(DateTime value)
	{
		value.CloneTo(completionDateTime);
	}

	/** The completion date (the same as getCompletionDateTime). */
	final DateTime getCompleteDateInternal()
	{
		return getCompletionDateTime();
	}

	/** Sets the completion date (the same as setCompletionDateTime). */
	final void setCompleteDateInternal(DateTime value)
	{
		setCompletionDateTime(value);
	}
	/**
	* The identifier of the system time zone of the task.
	*/
	private String timezoneId;
	public final String getTimezoneId()
	{
		return timezoneId;
	}
	public final void setTimezoneId(String value)
	{
		timezoneId = value;
	}
	/**
	* Gets or sets the unique identifier.
	*/
	private String uniqueUri;
	public final String getUniqueUri()
	{
		return uniqueUri;
	}
	public final void setUniqueUri(String value)
	{
		uniqueUri = value;
	}

	/**
	* Saves the task to stream specifies task format.
	* @param stream The stream to save task to.
	* @param format The format for saving.
	*/
	@Override
	public final void save(java.io.OutputStream stream, int format)
	{
		StreamUtil.resetState(new ExchangeTaskStreamWriter(this, stream, format));
	}

	@Override
	final void saveToStreamWithFormat(Stream stream, int format)
	{
		TaskHolder wrapper = new TaskHolder(this);
		MapiTask mapiTask = wrapper.toMapiTask();
		mapiTask.writeToStream(stream, format);
	}

	/**
	* Saves the task to a file.
	* @param fileName Name of the file for saving.
	* @param format Defines file format to save.
	*/
	@Override
	public final void save(String fileName, int format)
	{
		TaskHolder wrapper = new TaskHolder(this);
		MapiTask mapiTask = wrapper.toMapiTask();
		mapiTask.save(fileName, format);
	}
}
