package com.aspose.email;

/**
* Specifies values for the message flag.
*/
public final class ExchangeMessageFlag extends com.aspose.email.system.Enum
{
	/**
	* The message is marked as read.
	*/
	public final static int IsRead = 1;
	/**
	* The message has one or more attached files.
	*/
	public final static int HasAttachment = 2;
	/**
	* The message has been submitted.
	*/
	public final static int IsSubmitted = 4;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeMessageFlagValues(ExchangeMessageFlag.class, Integer.class));
	}

	private ExchangeMessageFlag()
	{
	}
}
