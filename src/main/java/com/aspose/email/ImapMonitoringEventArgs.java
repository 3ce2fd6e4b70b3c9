package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
*Represents the event arguments that are sent to ImapMonitor event hadler. Returned by IMAP Monitor.
*/
public class ImapMonitoringEventArgs extends EventArgs
{
	private final Throwable error;
	private final ImapMessageInfo[] newMessages;
	private final ImapMessageInfo[] deletedMessages;
	private final String folderName;
	
	/**
	*Initializes a new instance of the ImapMonitoringEventArgs class.
	*@param folderName - Name of the folder.
	*@param newMessages - The new messages in the folder.
	*@param deletedMessages - Messages that have been deleted from the folder.
	*/
	public ImapMonitoringEventArgs(String folderName, final ImapMessageInfo[] newMessages, final ImapMessageInfo[] deletedMessages)
	{
		this.folderName = folderName;
		this.error = null;
		this.newMessages = (newMessages == null) ? new ImapMessageInfo[0] : newMessages;
		this.deletedMessages = (deletedMessages == null) ? new ImapMessageInfo[0] : deletedMessages;
	}
	
	/**
	*Initializes a new instance of the ImapMonitoringEventArgs class.
	*@param folderName - Name of the folder.
	*@param error - Error that occured on message monitoring.
	*/
	public ImapMonitoringEventArgs(String folderName, Throwable error)
	{
		this.folderName = folderName;
		this.error = error;
		this.newMessages = new ImapMessageInfo[0];
		this.deletedMessages = new ImapMessageInfo[0];
	}
	
	/**
	*Gets the name of the folder.
	*@return The name of the folder.
	*/
	public final String getFolderName()
	{
		return folderName;
	}
	
	/**
	*Gets the error that occured on message monitoring.
	*@return The error that occured on message monitoring.
	*/
	public final Throwable getError()
	{
		return error;
	}
	
	/**
	*Gets an array of new messages in the folder.
	*@return An array of new messages in the folder.
	*/
	public final ImapMessageInfo[] getNewMessages()
	{
		return newMessages;
	}
	
	/**
	*Gets an array of messages that have been deleted from the folder.
	*@return An array of messages that have been deleted from the folder.
	*/
	public final ImapMessageInfo[] getDeletedMessages()
	{
		return deletedMessages;
	}
}
