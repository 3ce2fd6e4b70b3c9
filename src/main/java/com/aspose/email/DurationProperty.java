package com.aspose.email;

/**
 * The calendar field that holds a {@link Duration} (such as the delay between the repetitions of
 * an alarm), written as {@code [-]PnW} or {@code [-]P[nD][T[nH][nM][nS]]}.
 */
class DurationProperty extends HeaderField
{
	/** The name of the field. */
	static final String NAME = StringDecoder.decode(new byte[]{});

	private Duration duration;

	public DurationProperty(Duration duration)
	{
		super(NAME);
		this.duration = duration;
	}

	/**
	 * Gets the duration held by the field.
	 *
	 * @return The duration, or null when none is set.
	 */
	public final Duration getDuration()
	{
		return duration;
	}

	@Override
	protected void setValue(String value)
	{
		duration = value == null ? null : new Duration(value);
	}

	@Override
	protected String getValue()
	{
		return duration == null ? null : duration.toString();
	}
}
