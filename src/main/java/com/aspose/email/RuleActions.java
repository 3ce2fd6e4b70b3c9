/*
 * Plain mutable holder for the actions a mailbox rule applies, with no logic tying its properties
 * together. Collection properties start as empty collections, strings start null, booleans start
 * false, and importance starts at -1. Setters keep the reference they are given, so a collection
 * passed in stays shared with the caller and null is accepted.
 */
package com.aspose.email;

import com.aspose.email.system.collections.specialized.StringCollection;

public final class RuleActions
{
	/**
	 * The getter returns this instance itself, so adding categories to it changes the rule
	 * directly.
	 */
	private StringCollection assignCategories = new StringCollection();
	
	public final StringCollection getAssignCategories()
	{
		return assignCategories;
	}
	
	public final void setAssignCategories(StringCollection value)
	{
		assignCategories = value;
	}
	private String copyToFolder;
	
	public final String getCopyToFolder()
	{
		return copyToFolder;
	}
	
	public final void setCopyToFolder(String value)
	{
		copyToFolder = value;
	}
	private boolean delete;
	
	public final boolean getDelete()
	{
		return delete;
	}
	
	public final void setDelete(boolean value)
	{
		delete = value;
	}
	/**
	 * Starts empty, so having no recipients is the unset state; the same holds for the other
	 * recipient collections.
	 */
	private MailAddressCollection forwardAsAttachmentToRecipients = new MailAddressCollection();
	
	public final MailAddressCollection getForwardAsAttachmentToRecipients()
	{
		return forwardAsAttachmentToRecipients;
	}
	
	public final void setForwardAsAttachmentToRecipients(MailAddressCollection value)
	{
		forwardAsAttachmentToRecipients = value;
	}
	private MailAddressCollection forwardToRecipients = new MailAddressCollection();
	
	public final MailAddressCollection getForwardToRecipients()
	{
		return forwardToRecipients;
	}
	
	public final void setForwardToRecipients(MailAddressCollection value)
	{
		forwardToRecipients = value;
	}
	
	/**
	 * -1 is held until a value is set; the setter does no range check.
	 */
	private int markImportance = -1;
	
	public final int getMarkImportance()
	{
		return markImportance;
	}
	
	public final void setMarkImportance(int value)
	{
		markImportance = value;
	}
	
	private boolean markAsRead;
	
	public final boolean getMarkAsRead()
	{
		return markAsRead;
	}
	
	public final void setMarkAsRead(boolean value)
	{
		markAsRead = value;
	}
	
	private String moveToFolder;
	
	public final String getMoveToFolder()
	{
		return moveToFolder;
	}
	
	public final void setMoveToFolder(String value)
	{
		moveToFolder = value;
	}
	
	/**
	 * Stored independently of delete; both flags can be true at once.
	 */
	private boolean permanentDelete;
	
	public final boolean getPermanentDelete()
	{
		return permanentDelete;
	}
	
	public final void setPermanentDelete(boolean value)
	{
		permanentDelete = value;
	}
	
	private MailAddressCollection redirectToRecipients = new MailAddressCollection();
	
	public final MailAddressCollection getRedirectToRecipients()
	{
		return redirectToRecipients;
	}
	
	public final void setRedirectToRecipients(MailAddressCollection value)
	{
		redirectToRecipients = value;
	}
	
	private MailAddressCollection sendSMSAlertToRecipients = new MailAddressCollection();
	
	public final MailAddressCollection getSendSMSAlertToRecipients()
	{
		return sendSMSAlertToRecipients;
	}
	
	public final void setSendSMSAlertToRecipients(MailAddressCollection value)
	{
		sendSMSAlertToRecipients = value;
	}
	
	private String serverReplyWithMessage;
	
	public final String getServerReplyWithMessage()
	{
		return serverReplyWithMessage;
	}
	
	public final void setServerReplyWithMessage(String value)
	{
		serverReplyWithMessage = value;
	}
	
	/**
	 * A plain flag with no link to the other actions; it does not change what they hold.
	 */
	private boolean stopProcessingRules;
	
	public final boolean getStopProcessingRules()
	{
		return stopProcessingRules;
	}
	
	public final void setStopProcessingRules(boolean value)
	{
		stopProcessingRules = value;
	}
}
