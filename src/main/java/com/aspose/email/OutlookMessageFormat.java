package com.aspose.email;

/**
 * Specifies the format of a saved Msg file.
 */
public final class OutlookMessageFormat extends com.aspose.email.system.Enum
{
	/**
	 * Msg file will be in ascii format
	 */
	public static final int ASCII =0;

	/**
	 * Msg file will be in unicode format
	 */
	public static final int Unicode =1;

	static
	{
		com.aspose.email.system.Enum.register(new StatusCodeEnum(OutlookMessageFormat.class, Integer.class));
	}

}
