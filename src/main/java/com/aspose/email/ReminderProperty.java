package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;

/**
 * The calendar field ({@link HeaderField#REMINDER}) that holds how many minutes before the start
 * of an item its reminder fires; its text is a count of minutes or a duration ({@code [-]P...}).
 */
class ReminderProperty extends HeaderField
{
	private int minutes;

	public ReminderProperty(int minutes)
	{
		super(REMINDER);
		this.minutes = minutes;
	}

	/**
	 * Gets the number of minutes before the start.
	 */
	public final int getMinutes()
	{
		return minutes;
	}

	@Override
	protected void setValue(String value)
	{
		String text = value == null ? "" : value.trim();
		if (text.indexOf('P') >= 0 || text.indexOf('p') >= 0)
		{
			Duration duration = new Duration(text.toUpperCase());
			this.minutes = ((duration.getWeeks() * 7 + duration.getDays()) * 24 + duration.getHours()) * 60
					+ duration.getMinutes();
		}
		else
		{
			this.minutes = IntFormatter.parse(text);
		}
	}

	@Override
	protected String getValue()
	{
		return IntFormatter.format(minutes);
	}
}
