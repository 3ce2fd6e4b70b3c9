/*
 * Immutable pair of an automatic reply body and a date range, set once by the package-private
 * constructor and read through two getters.
 */
package com.aspose.email;

public final class OutOfOfficeMailTip
{
	private final com.aspose.email.ReplyBody replyBody;
	private final com.aspose.email.DateRange duration;

	OutOfOfficeMailTip(com.aspose.email.ReplyBody replyBody, com.aspose.email.DateRange duration)
	{
		this.replyBody = replyBody;
		this.duration = duration;
	}

	public final com.aspose.email.ReplyBody getReplyBody()
	{
		return replyBody;
	}

	public final com.aspose.email.DateRange getDuration()
	{
		return duration;
	}
}
