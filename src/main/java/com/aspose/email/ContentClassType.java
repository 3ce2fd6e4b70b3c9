package com.aspose.email;

/** 
 <p>Provides methods that retrieve common content types.</p>
*/
public final class ContentClassType
{
	/** 
	 <p>Gets the header for an activity.</p>
	*/
	public static ContentClassType getActivity()
	{
		return activity;
	}
	/** 
	 <p>Gets the header for an appointment.</p>
	*/
	public static ContentClassType getAppointment()
	{
		return appointment;
	}
	/** 
	 <p>Gets the header for a calendar folder.</p>
	*/
	public static ContentClassType getCalendarFolder()
	{
		return calendarFolder;
	}
	/** 
	 <p>Gets the header for a calendar message.</p>
	*/
	public static ContentClassType getCalendarMessage()
	{
		return calendarMessage;
	}
	/** 
	 <p>Gets the header for a contact folder.</p>
	*/
	public static ContentClassType getContactFolder()
	{
		return contactFolder;
	}
	/** 
	 <p>Gets the header for a document.</p>
	*/
	public static ContentClassType getDocument()
	{
		return document;
	}
	/** 
	 <p>Gets the header for a delivery status notification.</p>
	*/
	public static ContentClassType getDSN()
	{
		return dsn;
	}
	/** 
	 <p>Gets the header for a folder.</p>
	*/
	public static ContentClassType getFolder()
	{
		return folder;
	}
	/** 
	 <p>Gets the header for a group.</p>
	*/
	public static ContentClassType getGroup()
	{
		return group;
	}
	/** 
	 <p>Gets the header for a journal folder.</p>
	*/
	public static ContentClassType getJournalFolder()
	{
		return journalFolder;
	}
	/** 
	 <p>Gets the header for a mail folder.</p>
	*/
	public static ContentClassType getMailFolder()
	{
		return mailFolder;
	}
	/** 
	 <p>Gets the header for a message disposition notification.</p>
	*/
	public static ContentClassType getMDN()
	{
		return mdn;
	}
	/** 
	 <p>Gets the header for a message.</p>
	*/
	public static ContentClassType getMessage()
	{
		return message;
	}
	/** 
	 <p>Gets the header for a note.</p>
	*/
	public static ContentClassType getNote()
	{
		return note;
	}
	/** 
	 <p>Gets the header for a note folder.</p>
	*/
	public static ContentClassType getNoteFolder()
	{
		return noteFolder;
	}
	/** 
	 <p>Gets the header for a person.</p>
	*/
	public static ContentClassType getPerson()
	{
		return person;
	}
	/** 
	 <p>Gets the header for a recalled message.</p>
	*/
	public static ContentClassType getRecallMesage()
	{
		return recallMessage;
	}
	/** 
	 <p>Gets the header for a recall report.</p>
	*/
	public static ContentClassType getRecallReport()
	{
		return recallReport;
	}
	/** 
	 <p>Gets the header for a report.</p>
	*/
	public static ContentClassType getReportMessage()
	{
		return reportMessage;
	}
	/** 
	 <p>Gets the header for a task.</p>
	*/
	public static ContentClassType getTask()
	{
		return task;
	}
	/** 
	 <p>Gets the header for a task folder.</p>
	*/
	public static ContentClassType getTaskFolder()
	{
		return taskFolder;
	}

	private final String value;

	private static final ContentClassType activity = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType appointment = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType calendarMessage = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType document = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType dsn = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType group = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType mdn = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType message = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType person = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType recallMessage = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType recallReport = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType reportMessage = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType note = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType task = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType calendarFolder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType contactFolder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType folder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType journalFolder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType mailFolder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType noteFolder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	private static final ContentClassType taskFolder = new ContentClassType(StringDecoder.decode(new byte[]{}));

	/** 
	 <p>Initializes a new instance of the <see cref="ContentClassType"  className="" /> class with the specified header value.</p>
	 <param name="value">The header value.</param>
	*/
	public ContentClassType(final String value)
	{
		this.value = value;
	}
	/** 
	 <p>Returns the header value of the type.</p>
	 
	 @return The header value.
	*/
	@Override
	public final String toString()
	{
		return value;
	}
}
