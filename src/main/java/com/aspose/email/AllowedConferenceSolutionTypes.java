package com.aspose.email;

/**
 
 <p>Specifies set of conference solution types that user is allowed to create.</p>
*/
public final class AllowedConferenceSolutionTypes extends com.aspose.email.system.Enum
{
	/**
	 
	 <p>Not defined</p>
	*/
	public static final int NotDefined = 0;
	/**
	 
	 <p>Event hangout</p>
	*/
	public static final int eventHangout = 1;
	/**
	 
	 <p>Event named hangout</p>
	*/
	public static final int eventNamedHangout = 2;
	/**
	 
	 <p>Hangouts meet</p>
	*/
	public static final int hangoutsMeet = 3;
	static
	{
		register(new FlagEnum(AllowedConferenceSolutionTypes.class, Integer.class));
	}

	private AllowedConferenceSolutionTypes() {}
}
