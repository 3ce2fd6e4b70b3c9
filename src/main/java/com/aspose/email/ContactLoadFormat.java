package com.aspose.email;

/**
 
 Provides values to specify contact format.
*/
public final class ContactLoadFormat extends com.aspose.email.system.Enum
{
	private ContactLoadFormat()
	{
	}

	/**
	 
	 Contact in vCard format.
	*/
	public static final int VCard = 0;

	/**
	 
	 Contact in WebDav format.
	*/
	public static final int WebDav = 1;

	/**
	 
	 Contact in MSG format.
	*/
	public static final int Msg = 2;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleEnumValues(ContactLoadFormat.class, Integer.class));
	}
}
