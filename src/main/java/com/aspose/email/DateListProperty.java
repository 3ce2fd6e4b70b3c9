package com.aspose.email;

/**
 * The calendar field that holds a comma separated list of dates (and times), such as the dates
 * excluded from a recurrence; named {@link HeaderField#EXCEPTION_DATES}, with an optional time
 * zone parameter.
 */
class DateListProperty extends HeaderField
{
	private MailAddressList values;

	public DateListProperty()
	{
		super(EXCEPTION_DATES);
		values = new MailAddressList();
	}

	public DateListProperty(MailAddressList values)
	{
		super(EXCEPTION_DATES);
		this.values = values;
	}

	public DateListProperty(HeaderParameters parameters, String value)
	{
		super(EXCEPTION_DATES, parameters);
		setValue(value);
	}

	/**
	 * Gets the dates of the field.
	 *
	 * @return The list of {@link NowStampedProperty} values.
	 */
	public final MailAddressList getValues()
	{
		return values;
	}

	@Override
	protected void setValue(String value)
	{
		NamedConstant format = NamedConstant.Kind3.matchesParameter(getParameter(HeaderParameter.VALUE_KIND))
				? NamedConstant.Kind3
				: null;
		values = new MailAddressList(value == null ? "" : value, format, getTimeZone());
	}

	@Override
	protected String getValue()
	{
		return values == null ? null : values.toString();
	}

	/** Gets the time zone named by the time zone parameter of the field, or null. */
	private CalendarTimeZone getTimeZone()
	{
		HeaderParameter parameter = getParameter(HeaderParameter.TIME_ZONE);
		if (parameter == null)
		{
			return null;
		}

		TimeZoneRules rules;
		if ((rules = RuleCache.getCached(parameter.getValue())) == null)
		{
			rules = RuleCache.load(parameter.getValue());
		}

		return rules != null ? new CalendarTimeZone(rules) : null;
	}
}
