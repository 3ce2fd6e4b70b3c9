package com.aspose.email;

/**
 * The calendar field that holds a comma separated list of the dates (and times) added to a
 * recurrence (RFC 5545 RDATE), with an optional time zone parameter; written like
 * {@link DateListProperty}.
 */
class RecurrenceDateValue extends HeaderField
{
	/** The name of the field. */
	static final String NAME = StringDecoder.decode(new byte[] {});

	private MailAddressList values;

	public RecurrenceDateValue(MailAddressList values)
	{
		super(NAME);
		this.values = values;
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
		CalendarTimeZone zone = null;
		HeaderParameter parameter = getParameter(HeaderParameter.TIME_ZONE);
		if (parameter != null)
		{
			TimeZoneRules rules;
			if ((rules = RuleCache.getCached(parameter.getValue())) == null)
			{
				rules = RuleCache.load(parameter.getValue());
			}
			zone = rules != null ? new CalendarTimeZone(rules) : null;
		}
		values = new MailAddressList(value == null ? "" : value, format, zone);
	}

	@Override
	protected String getValue()
	{
		return values == null ? null : values.toString();
	}
}
