package com.aspose.email;

/**
 * The names of the MHTML header templates: the keys of {@link MhtSaveOptions#getFormatTemplates()}.
 * Where no template is set for a name, the default template shows the name itself as the title
 * of its header line.
 */
public final class MhtTemplateName
{
	private MhtTemplateName()
	{
	}

	/** The template of the From line. */
	public static final String FROM = "From";

	/** The template of the Sent line. */
	public static final String SENT = "Sent";

	/** The template of the Bcc line. */
	public static final String BCC = "Bcc";

	/** The template of the Subject line. */
	public static final String SUBJECT = "Subject";

	/** The template of the Attachments line. */
	public static final String ATTACHMENTS = "Attachments";

	/** The template of the Importance line. */
	public static final String IMPORTANCE = "Importance";

	/** The template of the Location line of a calendar item. */
	public static final String LOCATION = "Location";

	/** The template of the Start line of a calendar item. */
	public static final String START = "Start";

	/** The template of the End line of a calendar item. */
	public static final String END = "End";

	/** The template of the Organizer line of a calendar item. */
	public static final String ORGANIZER = "Organizer";

	/** The template of the Required Attendees line of a calendar item. */
	public static final String REQUIRED_ATTENDEES = "RequiredAttendees";

	/** The template of the Recurrence line of a calendar item. */
	public static final String RECURRENCE = "Recurrence";

	/** The template of the Recurrence Pattern line of a calendar item. */
	public static final String RECURRENCE_PATTERN = "RecurrencePattern";

	/** The template of the Show Time As line of a calendar item. */
	public static final String SHOW_TIME_AS = "ShowTimeAs";

	/** The format of the dates and times written. */
	public static final String DATE_TIME = "DateTime";

	/** The template of the page header. */
	public static final String PAGE_HEADER = "PageHeader";

	/** The template of a field of a tab (a contact's or a task's page). */
	public static final String TAB_FIELD = "TabField";
}
