package com.aspose.email;

/** 
 Defines task regenerating types.
*/
public final class TaskRegeneratingType extends com.aspose.email.system.Enum
{
	/**
	 Represent regenerating types daily.
	*/
	public static final int Daily = 0;
	/**
	 Represent regenerating types weekly.
	*/
	public static final int Weekly = 1;
	/**
	 Represent regenerating types monthly.
	*/
	public static final int Monthly = 2;
	/**
	 Represent regenerating types yearly.
	*/
	public static final int Yearly = 3;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleEnumFour(TaskRegeneratingType.class, Integer.class));
	}

	private TaskRegeneratingType()
	{
	}
}
