package com.aspose.email;

/** <summary>
 *             Email message list conversion format options.
 *             </summary>*/
public final class HtmlFormatOptions extends com.aspose.email.system.Enum
{
	/** <summary>
	 *             No formating options.
	 *             </summary>*/
	public static final int None = 0;
	/** <summary>
	 *             Selects sender name of the email message.
	 *             </summary>*/
	public static final int WriteHeader = 1;
	/** <summary>
	 *             Selects display name of the email message.
	 *             </summary>*/
	public static final int WriteCompleteEmailAddress = 2;
	/** <summary>
	 *             Selects Send mail To name of email message.
	 *             </summary>*/
	public static final int WriteCompleteToEmailAddress = 4;
	/** <summary>
	 *             Selects From mail To name of the email message.
	 *             </summary>*/
	public static final int WriteCompleteFromEmailAddress = 8;
	/** <summary>
	 *             Selects include mail cc name of the email message.
	 *             </summary>*/
	public static final int WriteCompleteCcEmailAddress = 16;
	/** <summary>
	 *             Selects include mail bcc name of the email message.
	 *             </summary>*/
	public static final int WriteCompleteBccEmailAddress = 32;
	/** <summary>
	 *             Convert MSG file as Outlook does when it exports MSG files to HTML.
	 *             </summary>*/
	public static final int DisplayAsOutlook = 64;
	
	static
	{
		register(new FlaggedEnumType(HtmlFormatOptions.class, Integer.class));
	}
	
	private HtmlFormatOptions() {}
}
