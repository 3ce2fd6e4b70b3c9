package com.aspose.email;

/** 
 Represents the name of a user configuration object and the folder that contains it.
*/
public final class UserConfigurationName
{
	/** 
	 Gets the name of the configuration.
	*/
	private String name;

	/** 
	 Gets folder ID that contains the configuration. (Inbox Folder,Calendar folder,Contacts folder)
	*/
	private String folderId;

	/** 
	 Initializes a new instance of the UserConfigurationName class.
	 
	 @param configurationName The name of the configuration.
	 @param folderId Folder ID that contains the configuration.
	*/
	public UserConfigurationName(String configurationName, String folderId)
	{
		setName(configurationName);
		setFolderId(folderId);
	}

	/** 
	 Gets the name of the configuration.
	*/
	public final String getName()
	{
		return name;
	}
	public final void setName(String value)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(value))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		name = value;
	}


	/** 
	 Gets folder ID that contains the configuration. (Inbox Folder,Calendar folder,Contacts folder)
	*/
	public final String getFolderId()
	{
		return folderId;
	}
	public final void setFolderId(String value)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(value))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		folderId = value;
	}
}
