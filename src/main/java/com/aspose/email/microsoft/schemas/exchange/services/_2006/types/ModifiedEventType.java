package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Change event that also carries the unread count.
 */
public class ModifiedEventType extends BaseObjectChangedEventType 
{

	/**
	 * Fields section
	 */
	protected Integer unreadCount;

	
	/**
	 * Property for unreadCount.
	 */
	public Integer getUnreadCount(){
		// Null when the event carries no unread count.
		return unreadCount;
	}
	/**
	 * Property for unreadCount.
	 */
	public void setUnreadCount(Integer value) {
		unreadCount = value;
	}
}
