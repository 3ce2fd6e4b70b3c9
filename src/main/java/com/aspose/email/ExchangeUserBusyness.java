package com.aspose.email;

/**
* Specifies a value indicating the free or busy state.
*/
public final class ExchangeUserBusyness extends com.aspose.email.system.Enum
{
	/**
	* Busy status.
	*/
	public final static int Busy = 0;
	/**
	* Free status.
	*/
	public final static int Free = 1;
	/**
	* No information about user availability.
	*/
	public final static int NoData = 2;
	/**
	* Out of office status.
	*/
	public final static int OOF = 3;
	/**
	* Tentative status.
	*/
	public final static int Tentative = 4;
	/**
	* Working Elsewhere status.
	*/
	public final static int WorkingElsewhere = 5;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeUserBusynessValues(ExchangeUserBusyness.class, Integer.class));
	}

	private ExchangeUserBusyness()
	{
	}
}
