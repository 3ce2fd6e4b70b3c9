package com.aspose.email;

/**
* Specifies the exchange version for communicate exchange web service.
*/
public final class ExchangeVersion extends com.aspose.email.system.Enum
{
	/**
	* Exchange 2007 version.
	*/
	public final static int Exchange2007 = 0;
	/**
	* Exchange 2007 SP1 version.
	*/
	public final static int Exchange2007_SP1 = 1;
	/**
	* Exchange 2010 version.
	*/
	public final static int Exchange2010 = 2;
	/**
	* Exchange 2010 SP1 version.
	*/
	public final static int Exchange2010_SP1 = 3;
	/**
	* Exchange 2010 SP2 version.
	*/
	public final static int Exchange2010_SP2 = 4;
	/**
	* Exchange 2013 version.
	*/
	public final static int Exchange2013 = 5;
	/**
	* Exchange 2013 SP1 version.
	*/
	public final static int Exchange2013_SP1 = 6;
	/**
	* Exchange 2016 version.
	*/
	public final static int Exchange2016 = 7;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeVersionValues(ExchangeVersion.class, Integer.class));
	}

	private ExchangeVersion()
	{
	}
}
