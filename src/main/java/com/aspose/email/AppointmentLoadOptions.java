package com.aspose.email;

/** Class that represents options for loading appointment object.
 */
public class AppointmentLoadOptions
{
	private boolean ignoreSmtpAddressCheck;

	private boolean applyLocalTZ;

	private boolean detectEncoding;

	private int eventIndex;

	/**
	 * A {@link boolean} indicating whether the appointment.Organizer will be replaced by smtp address (if possible) the exact value will be preserved otherwise.
	 * 
	 * @return whether organizer should be checked for smtp exсhange form.
	 */
	public final boolean getIgnoreSmtpAddressCheck()
	{
		return ignoreSmtpAddressCheck;
	}

	/**
	 * A {@link boolean} indicating whether the appointment.Organizer will be replaced by smtp address (if possible) the exact value will be preserved otherwise.
	 * 
	 * @param value Whether organizer should be checked for smtp exсhange form.
	 */
	public final void setIgnoreSmtpAddressCheck(boolean value)
	{
		ignoreSmtpAddressCheck = value;
	}

	/**
	 * A {@link boolean} indicating whether the algoritm for time zone evaluation should be based on system time zone or not
	 * @return whether the algoritm for time zone evaluation should be based on system time zone or not.
	 */
	public final boolean getApplyLocalTZ()
	{
		return applyLocalTZ;
	}

	/**
	 * A {@link boolean} indicating whether the algoritm for time zone evaluation should be based on system time zone or not
	 * @param value whether the algoritm for time zone evaluation should be based on system time zone or not.
	 */
	public final void setApplyLocalTZ(boolean value)
	{
		applyLocalTZ = value;
	}

	/**
	 * A {@link boolean} indicating whether the algoritm for encoding detection is applied.
	 * @return whether the algoritm for encoding detection is applied.
	 */
	public final boolean getDetectEncoding()
	{
		return detectEncoding;
	}

	/**
	 * A {@link boolean} indicating whether the algoritm for encoding detection is applied.
	 * @param value whether the algoritm for encoding detection is applied.
	 */
	public final void setDetectEncoding(boolean value)
	{
		detectEncoding = value;
	}

	/**
	 * A {@link int} indicating the index of the event to retrieve when an ICS file contains multiple events.
	 * Default is 0.
	 * 
	 * @return the index.
	 */
	public final int getEventIndex()
	{
		return eventIndex;
	}

	/**
	 * A {@link int} indicating the index of the event to retrieve when an ICS file contains multiple events.
	 * Default is 0.
	 * 
	 * @param value the index.
	 */
	public final void setEventIndex(int value)
	{
		eventIndex = value;
	}

}
