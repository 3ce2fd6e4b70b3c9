/*
 * Numbered codes from 0 to 10 for Autodiscover error results, registered so that Enum.parse can
 * map code names to these values.
 */
package com.aspose.email;

public final class AutodiscoverErrorCode extends com.aspose.email.system.Enum
{
	private AutodiscoverErrorCode()
	{
	}
	public static final int NoError = 0;
	public static final int RedirectAddress = 1;
	public static final int RedirectUrl = 2;
	public static final int InvalidUser = 3;
	public static final int InvalidRequest = 4;
	public static final int InvalidSetting = 5;
	public static final int SettingIsNotAvailable = 6;
	public static final int ServerBusy = 7;
	public static final int InvalidDomain = 8;
	public static final int NotFederated = 9;
	public static final int InternalServerError = 10;
	static
	{
		// The registration runs when the class loads, before any parse of a code name.
		register(new NumberedEnum(AutodiscoverErrorCode.class, Integer.class));
	}
}
