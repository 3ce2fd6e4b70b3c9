package com.aspose.email;

/**
 
 Abstract class contains properties for saving Contact in a specified format.
*/
public abstract class ContactSaveOptions
{
	private final int saveFormat;

	/**
	 
	 Gets the contact save format.
	*/
	public final int getSaveFormat()
	{
		return saveFormat;
	}

	/**
	 Constructor for ContactSaveOptions
	*/
	protected ContactSaveOptions(int format)
	{
		saveFormat = format;
	}
}
