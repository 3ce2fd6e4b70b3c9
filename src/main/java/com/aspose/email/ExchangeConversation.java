package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;

import java.util.Date;

/**
 * <p>
 * A conversation found in a mailbox folder: its id and topic, and what its items have in common,
 * both for the folder searched and (the Global... members) for all folders.
 * </p>
 */
public class ExchangeConversation
{
	private String conversationId;
	private String conversationTopic;
	private final StringCollection categories = new StringCollection();
	private final StringCollection globalCategories = new StringCollection();
	private final StringCollection itemClasses = new StringCollection();
	private final StringCollection globalItemClasses = new StringCollection();
	private final StringCollection uniqueRecipients = new StringCollection();
	private final StringCollection globalUniqueRecipients = new StringCollection();
	private final StringCollection uniqueSenders = new StringCollection();
	private final StringCollection globalUniqueSenders = new StringCollection();
	private final StringCollection uniqueUnreadSenders = new StringCollection();
	private final StringCollection globalUniqueUnreadSenders = new StringCollection();
	private final StringCollection itemIds = new StringCollection();
	private final StringCollection globalItemIds = new StringCollection();
	private int flagStatus = -1;
	private int globalFlagStatus = -1;
	private int importance = -1;
	private int globalImportance = -1;
	private int messageCount;
	private int globalMessageCount;
	private int size;
	private int globalSize;
	private int unreadCount;
	private int globalUnreadCount;
	private boolean hasAttachments;
	private boolean globalHasAttachments;
	private final DateTime lastDeliveryDateTime = new DateTime();
	private final DateTime globalLastDeliveryDateTime = new DateTime();

	ExchangeConversation()
	{
	}

	/**
	 * <p>The conversation id.</p>
	 */
	public final String getConversationId()
	{
		return conversationId;
	}

	final void setConversationId(String value)
	{
		conversationId = value;
	}

	/**
	 * <p>The conversation topic.</p>
	 */
	public final String getConversationTopic()
	{
		return conversationTopic;
	}

	final void setConversationTopic(String value)
	{
		conversationTopic = value;
	}

	/**
	 * <p>The categories of the conversation in the folder.</p>
	 */
	public final StringCollection getCategories()
	{
		return categories;
	}

	/**
	 * <p>The categories of the conversation in all folders.</p>
	 */
	public final StringCollection getGlobalCategories()
	{
		return globalCategories;
	}

	/**
	 * <p>The item classes of the conversation in the folder.</p>
	 */
	public final StringCollection getItemClasses()
	{
		return itemClasses;
	}

	/**
	 * <p>The item classes of the conversation in all folders.</p>
	 */
	public final StringCollection getGlobalItemClasses()
	{
		return globalItemClasses;
	}

	/**
	 * <p>The recipients of the conversation in the folder.</p>
	 */
	public final StringCollection getUniqueRecipients()
	{
		return uniqueRecipients;
	}

	/**
	 * <p>The recipients of the conversation in all folders.</p>
	 */
	public final StringCollection getGlobalUniqueRecipients()
	{
		return globalUniqueRecipients;
	}

	/**
	 * <p>The senders of the conversation in the folder.</p>
	 */
	public final StringCollection getUniqueSenders()
	{
		return uniqueSenders;
	}

	/**
	 * <p>The senders of the conversation in all folders.</p>
	 */
	public final StringCollection getGlobalUniqueSenders()
	{
		return globalUniqueSenders;
	}

	/**
	 * <p>The senders of unread items of the conversation in the folder.</p>
	 */
	public final StringCollection getUniqueUnreadSenders()
	{
		return uniqueUnreadSenders;
	}

	/**
	 * <p>The senders of unread items of the conversation in all folders.</p>
	 */
	public final StringCollection getGlobalUniqueUnreadSenders()
	{
		return globalUniqueUnreadSenders;
	}

	/**
	 * <p>The ids of the conversation's items in the folder.</p>
	 */
	public final StringCollection getItemIds()
	{
		return itemIds;
	}

	/**
	 * <p>The ids of the conversation's items in all folders.</p>
	 */
	public final StringCollection getGlobalItemIds()
	{
		return globalItemIds;
	}

	/**
	 * <p>The flag status in the folder (0 not flagged, 1 flagged, 2 complete; -1 unknown).</p>
	 */
	public final int getFlagStatus()
	{
		return flagStatus;
	}

	final void setFlagStatus(int value)
	{
		flagStatus = value;
	}

	/**
	 * <p>The flag status in all folders (0 not flagged, 1 flagged, 2 complete; -1 unknown).</p>
	 */
	public final int getGlobalFlagStatus()
	{
		return globalFlagStatus;
	}

	final void setGlobalFlagStatus(int value)
	{
		globalFlagStatus = value;
	}

	/**
	 * <p>The importance in the folder (0 low, 1 normal, 2 high; -1 unknown).</p>
	 */
	public final int getImportance()
	{
		return importance;
	}

	final void setImportance(int value)
	{
		importance = value;
	}

	/**
	 * <p>The importance in all folders (0 low, 1 normal, 2 high; -1 unknown).</p>
	 */
	public final int getGlobalImportance()
	{
		return globalImportance;
	}

	final void setGlobalImportance(int value)
	{
		globalImportance = value;
	}

	/**
	 * <p>The number of messages in the folder.</p>
	 */
	public final int getMessageCount()
	{
		return messageCount;
	}

	final void setMessageCount(int value)
	{
		messageCount = value;
	}

	/**
	 * <p>The number of messages in all folders.</p>
	 */
	public final int getGlobalMessageCount()
	{
		return globalMessageCount;
	}

	final void setGlobalMessageCount(int value)
	{
		globalMessageCount = value;
	}

	/**
	 * <p>The size of the conversation in the folder.</p>
	 */
	public final int getSize()
	{
		return size;
	}

	final void setSize(int value)
	{
		size = value;
	}

	/**
	 * <p>The size of the conversation in all folders.</p>
	 */
	public final int getGlobalSize()
	{
		return globalSize;
	}

	final void setGlobalSize(int value)
	{
		globalSize = value;
	}

	/**
	 * <p>The number of unread messages in the folder.</p>
	 */
	public final int getUnreadCount()
	{
		return unreadCount;
	}

	final void setUnreadCount(int value)
	{
		unreadCount = value;
	}

	/**
	 * <p>The number of unread messages in all folders.</p>
	 */
	public final int getGlobalUnreadCount()
	{
		return globalUnreadCount;
	}

	final void setGlobalUnreadCount(int value)
	{
		globalUnreadCount = value;
	}

	/**
	 * <p>Whether a message of the conversation in the folder has attachments.</p>
	 */
	public final boolean getHasAttachments()
	{
		return hasAttachments;
	}

	final void setHasAttachments(boolean value)
	{
		hasAttachments = value;
	}

	/**
	 * <p>Whether a message of the conversation in any folder has attachments.</p>
	 */
	public final boolean getGlobalHasAttachments()
	{
		return globalHasAttachments;
	}

	final void setGlobalHasAttachments(boolean value)
	{
		globalHasAttachments = value;
	}

	/**
	 * <p>The last delivery time of a message of the conversation in the folder.</p>
	 */
	public final Date getLastDeliveryDateTime()
	{
		return DateTime.toJava(lastDeliveryDateTime);
	}

	final void setLastDeliveryDateTime(DateTime value)
	{
		value.CloneTo(lastDeliveryDateTime);
	}

	/**
	 * <p>The last delivery time of a message of the conversation in any folder.</p>
	 */
	public final Date getGlobalLastDeliveryDateTime()
	{
		return DateTime.toJava(globalLastDeliveryDateTime);
	}

	final void setGlobalLastDeliveryDateTime(DateTime value)
	{
		value.CloneTo(globalLastDeliveryDateTime);
	}
}
