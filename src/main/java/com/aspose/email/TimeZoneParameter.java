package com.aspose.email;

/**
 * The time zone parameter of a calendar date-time field: the id of the time zone whose rules
 * the value is read in.
 */
class TimeZoneParameter extends NamedSetting
{
	public TimeZoneParameter(TimeZoneRules rules)
	{
		super(rules.getId());
	}
}
