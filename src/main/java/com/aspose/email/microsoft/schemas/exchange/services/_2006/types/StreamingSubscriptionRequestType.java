/*
 * Carries the folder ids, the event types and an all-folders flag for a streaming subscription
 * request. All three start null, and the setters store values as given without checking them
 * against each other.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class StreamingSubscriptionRequestType {

	protected NonEmptyArrayOfBaseFolderIdsType folderIds;
	protected NonEmptyArrayOfNotificationEventTypesType eventTypes;
	/**
	 * Boxed Boolean, so null means unset, which is distinct from false.
	 */
	protected Boolean subscribeToAllFolders;

	public NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
		return folderIds;
	}

	public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
		this.folderIds = value;
	}

	public NonEmptyArrayOfNotificationEventTypesType getEventTypes() {
		return eventTypes;
	}

	public void setEventTypes(NonEmptyArrayOfNotificationEventTypesType value) {
		this.eventTypes = value;
	}

	public Boolean isSubscribeToAllFolders() {
		return subscribeToAllFolders;
	}

	public void setSubscribeToAllFolders(Boolean value) {
		this.subscribeToAllFolders = value;
	}

}
