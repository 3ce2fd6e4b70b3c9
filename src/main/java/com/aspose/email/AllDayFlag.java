package com.aspose.email;

/**
 * The calendar field that marks an event as lasting all day; named
 * {@link HeaderField#ALL_DAY_EVENT}, its value kept as text.
 */
class AllDayFlag extends HeaderField
{
	private String value;

	public AllDayFlag(String value)
	{
		super(ALL_DAY_EVENT);
		setValue(value);
	}

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return value;
	}
}
