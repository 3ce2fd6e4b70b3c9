package com.aspose.email;

/// 
///  Represents settings for paginated message collections. 
///

public class PageSettings
{
	private IConnection connection;
	private boolean ignoreExceptions;
	private String folderName;


	/// 
	///  Gets or sets the connection that is used to fetch folder content.
	///
	public final IConnection getConnection()
	{
		return connection;
	}
	public final void setConnection(IConnection value)
	{
		connection = value;
	}

	/// 
	///  Gets or sets value indicating whether exceptions are required to be ignored. 
	///
	public final boolean getIgnoreExceptions()
	{
		return ignoreExceptions;
	}
	public final void setIgnoreExceptions(boolean value)
	{
		ignoreExceptions = value;
	}

	/// 
	///  Gets or sets the name of the folder to fetch.
	///
	public final String getFolderName()
	{
		return folderName;
	}
	public final void setFolderName(String value)
	{
		folderName = value;
	}	
}
