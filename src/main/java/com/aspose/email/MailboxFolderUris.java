package com.aspose.email;

class MailboxFolderUris extends ExchangeMailboxInfo
{
	private ExtendedProperty calendarUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty contactsUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	, StringDecoder.decode(new byte[]{}));

	private ExtendedProperty deletedItemsUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
,StringDecoder.decode(new byte[]{}));

	private ExtendedProperty draftsUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty inboxUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	, StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty journalUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	,StringDecoder.decode(new byte[]{}));
		
	private ExtendedProperty notesUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty outboxUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
			,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty sentItemsUri	= new ExtendedProperty(StringDecoder.decode(new byte[]{})
			,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty tasksUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
	,StringDecoder.decode(new byte[]{}));

	private ExtendedProperty submissionUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
			,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty rootUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
			,StringDecoder.decode(new byte[]{}));
	
	private ExtendedProperty junkMailUri = new ExtendedProperty(StringDecoder.decode(new byte[]{})
			,StringDecoder.decode(new byte[]{}));
	
	public MailboxFolderUris() {
	}

	/**
	* Gets the folder URI properties, without the junk mail folder.
	*/
	final ExtendedProperty[] getFolderUris()
	{
		return new ExtendedProperty[] 
				{
					this.calendarUri,
					this.contactsUri,
					this.deletedItemsUri,
					this.draftsUri,
					this.inboxUri,
					this.journalUri,
					this.notesUri,
					this.outboxUri,
					this.sentItemsUri,
					this.tasksUri,
					this.submissionUri,
					this.rootUri
				};
	}

	/**
	* Gets the URI of the calendar folder.
	* 
	* @return The calendar URI.
	*/
	public String getCalendarUri()
	{
		return this.calendarUri.getValue(); 
	}

	
	/**
	* Sets the URI of the calendar folder.
	*  
	* @param value The calendar URI. 
	*/
	public void setCalendarUri(String value) 
	{ 
		this.calendarUri.setValue(value); 
	}

	/**
	* Gets the URI of the contacts folder.
	* 
	* @return The contacts URI.
	*/
	public String getContactsUri() 
	{ 
	    return this.contactsUri.getValue(); 
	}

	/**
	* Sets the URI of the contacts folder.
	*  
	* @param value The contacts URI.
	*/
	public void setContactsUri(String value) 
	{ 
		this.contactsUri.setValue(value); 
	}
	
	/**
	* Gets the URI of the deleted items folder.
	* 
	* @return The deleted folder URI.
	*/
	public String getDeletedItemsUri() 
	{ 
	    return this.deletedItemsUri.getValue(); 
	}

	/**
	* Sets the URI of the deleted items folder.
	*  
	* @param value The deleted folder URI.
	*/
	public void setDeletedItemsUri(String value) 
	{ 
		this.deletedItemsUri.setValue(value); 
	}
	
	/**
	* Gets the URI of the drafts folder.
	* 
	* @return The drafts folder URI.
	*/
	public String getDraftsUri()
	{
		return this.draftsUri.getValue();
	}
	
	/**
	* Sets the URI of the drafts folder.
	*  
	* @param value The drafts folder URI.
	*/
	public void setDraftsUri(String value)
	{
		this.draftsUri.setValue(value); 
	}
	
	/**
	* Gets the URI of the inbox.
	* 
	* @return The inbox.
	*/
	public String getInboxUri()
	{
		return this.inboxUri.getValue();
	}
	
	/**
	* Sets the URI of the inbox.
	*  
	* @param value The inbox URI.
	*/
	public void setInboxUri(String value)
	{
		this.inboxUri.setValue(value);
	}
	
	/**
	* Gets the URI of the journal folder.
	* 
	* @return The journal folder URI.
	*/
	public String getJournalUri()
	{
		return this.journalUri.getValue();
	}

	
	/**
	* Sets the URI of the journal folder.
	*  
	* @param value The journal folder URI.
	*/
	
	public void setJournalUri(String value)
	{ 
		this.journalUri.setValue(value); 
	}
	
	/**
	* Gets the URI of the message submission folder.
	* 
	* @return The message submission folder URI.
	*/
	public String getSubmissionUri()
	{ 
	    return this.submissionUri.getValue(); 
	}
	
	/**
	* Sets the URI of the message submission folder.
	*  
	* @param value The message submission folder URI.
	*/
	
	public void setSubmissionUri(String value)
	{ 
		this.submissionUri.setValue(value); 
	}
	
	/**
	* Gets the URI of the notes folder.
	* 
	* @return The notes folder URI.
	*/
	public String getNotesUri()
	{ 
	    return this.notesUri.getValue(); 
	}

	
	
	/**
	* Sets the URI of the notes folder.
	*  
	* @param value The notes folder URI.
	*/
	public void setNotesUri(String value)
	{ 
		this.notesUri.setValue(value); 
	}
	
	
	/**
	* Gets the URI of the outbox folder.
	* 
	* @return The outbox.
	*/
	public String getOutboxUri()
	{ 
	    return this.outboxUri.getValue(); 
	}
	
	/**
	* Sets the URI of the outbox folder.
	*  
	* @param value The outbox URI.
	*/
	public void setOutboxUri(String value)
	{ 
		this.outboxUri.setValue(value); 
	}
	
	

	
	/**
	* Gets the URI of the mailbox root.
	* 
	* @return The mailbox root.
	*/
	public String getRootUri() 
	{ 
	    return this.rootUri.getValue(); 
	}
	
	/**
	* Sets the URI of the mailbox root.
	*  
	* @param value The mailbox root URI.
	*/
	public void setRootUri(String value) 
	{
		this.rootUri.setValue(value);
	}
	
	/**
	* Gets the URI of the sent items folder.
	* 
	* @return The sent items folder URI.
	*/
	public String getSentItemsUri() 
	{ 
	    return this.sentItemsUri.getValue(); 
	}
	
	/**
	* Sets the URI of the sent items folder.
	*  
	* @param value The sent items folder URI.
	*/
	public void setSentItemsUri(String value) 
	{ 
		this.sentItemsUri.setValue(value); 
	}

	
	
	/**
	* Gets the URI of the tasks folder.
	* 
	* @return The tasks folder URI.
	*/
	public String getTasksUri() 
	{ 
	    return this.tasksUri.getValue(); 
	}

	/**
	* Sets the URI of the tasks folder.
	*  
	* @param value The tasks folder URI.
	*/
	public void setTasksUri(String value) 
	{ 
		this.tasksUri.setValue(value);
	}

	
	
	/**
	* Gets the URI of the junk e-mail folder.
	* 
	* @return The junk e-mail folder URI.
	*/
	public String getJunkeMailsUri()
	{
		return this.junkMailUri.getValue();
	}

	/**
	* Sets the URI of the junk e-mail folder.
	*  
	* @param value The junk e-mail folder URI.
	*/
	public void setJunkeMailsUri(String value)
	{
		this.junkMailUri.setValue(value);
	}


}
