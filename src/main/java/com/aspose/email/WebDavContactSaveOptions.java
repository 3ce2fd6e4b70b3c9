package com.aspose.email;

/**
 
 Represents the options to save a Contact in the WebDAV (XML) format.
*/
public final class WebDavContactSaveOptions extends ContactSaveOptions
{
	/**
	 Initializes a new instance of the WebDavContactSaveOptions class.
	*/
	public WebDavContactSaveOptions()
	{
		super(ContactSaveFormat.WebDav);
	}

	/**
	 Gets the default options to save a contact in the WebDAV format.
	*/
	public static WebDavContactSaveOptions getDefault()
	{
		return new WebDavContactSaveOptions();
	}
}
