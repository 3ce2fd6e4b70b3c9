package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;

/**
 * The calendar field that holds how many more times an alarm repeats after it first fires.
 */
class RepeatProperty extends HeaderField
{
	/** The name of the field. */
	static final String NAME = StringDecoder.decode(new byte[] {});

	private int count;

	public RepeatProperty(int count)
	{
		super(NAME);
		this.count = count;
	}

	/**
	 * Gets the number of repetitions.
	 */
	public final int getCount()
	{
		return count;
	}

	/**
	 * Sets the number of repetitions from its text; the text must be an integer.
	 */
	@Override
	protected void setValue(String value)
	{
		this.count = IntFormatter.parse(value.trim());
	}

	@Override
	protected String getValue()
	{
		return IntFormatter.format(count);
	}
}
