package com.aspose.email;

/**
 
 Represents the options to save a Contact as an Outlook MSG file.
*/
public final class MapiContactSaveOptions extends ContactSaveOptions
{
	/**
	 Initializes a new instance of the MapiContactSaveOptions class.
	*/
	public MapiContactSaveOptions()
	{
		super(ContactSaveFormat.Msg);
	}

	/**
	 Gets the default options to save a contact as MSG.
	*/
	public static MapiContactSaveOptions getDefault()
	{
		return new MapiContactSaveOptions();
	}
}
