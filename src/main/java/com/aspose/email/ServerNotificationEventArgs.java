package com.aspose.email;

/** An EventArgs type for when notifications come from the server.
*/
public class ServerNotificationEventArgs extends com.aspose.email.system.EventArgs
{
	private int folderType;
	private int eventTypes;
	
	public ServerNotificationEventArgs(int folderType, int eventTypes)
	{
		this.setFolderType(folderType);
		this.setEventTypes(eventTypes);
	}
	
	/** Returns the folder type that the event is associated with.
	*/
	public final int getFolderType()
	{
		return folderType;
	}
	
	final void setFolderType(int value)
	{
		folderType = value;
	}
	
	/** Returns a number representative of the EventTypes that are being reported from the server.
	*/
	public final int getEventTypes()
	{
		return eventTypes;
	}
	
	final void setEventTypes(int value)
	{
		eventTypes = value;
	}
}
