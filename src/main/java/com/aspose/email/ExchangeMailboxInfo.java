/*
 * Base for mailbox descriptions. The mailbox URI is stored and exposed here, but each folder URI
 * (calendar, contacts, inbox, root and the rest) is only declared as an abstract get/set pair.
 * Subclasses therefore decide how those values are held and whether their setters keep them.
 */
package com.aspose.email;

public abstract class ExchangeMailboxInfo
{

	protected ExchangeMailboxInfo()
	{

	}

	/**
	 * Chains to the no-argument constructor, which does nothing, then keeps the URI exactly as
	 * given; null is accepted.
	 */
	protected ExchangeMailboxInfo(String mailboxUri)
	{
		this();
		this.mailboxUri = mailboxUri;
	}

	private String mailboxUri;

	public String getMailboxUri()
	{
		return mailboxUri;
	}

	/**
	 * Replaces the URI without any validation, so null is stored as given.
	 */
	public void setMailboxUri(String value)
	{
		mailboxUri = value;
	}

	public abstract String getCalendarUri();

	public abstract void setCalendarUri(String value);

	public abstract String getContactsUri();

	public abstract void setContactsUri(String value);

	public abstract String getDeletedItemsUri();

	public abstract void setDeletedItemsUri(String value);

	public abstract String getDraftsUri();

	public abstract void setDraftsUri(String value);

	public abstract String getInboxUri();

	public abstract void setInboxUri(String value);

	public abstract String getJournalUri();

	public abstract void setJournalUri(String value);

	public abstract String getSubmissionUri();

	public abstract void setSubmissionUri(String value);

	public abstract String getNotesUri();

	public abstract void setNotesUri(String value);

	public abstract String getOutboxUri();

	public abstract void setOutboxUri(String value);

	public abstract String getRootUri();

	public abstract void setRootUri(String value);

	public abstract String getSentItemsUri();

	public abstract void setSentItemsUri(String value);

	public abstract String getTasksUri();

	public abstract void setTasksUri(String value);

	public abstract String getJunkeMailsUri();

	public abstract void setJunkeMailsUri(String value);
}
