/*
 * Holds one created or updated item in one of eleven typed slots, each a plain nullable property.
 * getItemEx returns the first filled slot from a subset of five. The setters never clear the other
 * slots, so several can be set at once.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SyncFolderItemsCreateOrUpdateType {

	/**
	 * Generic item slot, kept apart from the typed ones; getItem returns only this field and
	 * differs from getItemEx.
	 */
	protected ItemType item;
	protected MessageType message;
	protected CalendarItemType calendarItem;
	protected ContactItemType contact;
	protected DistributionListType distributionList;
	protected MeetingMessageType meetingMessage;
	protected MeetingRequestMessageType meetingRequest;
	protected MeetingResponseMessageType meetingResponse;
	protected MeetingCancellationMessageType meetingCancellation;
	protected TaskType task;
	protected PostItemType postItem;

	public ItemType getItem() {
		return item;
	}

	public void setItem(ItemType value) {
		this.item = value;
	}

	public MessageType getMessage() {
		return message;
	}

	public void setMessage(MessageType value) {
		this.message = value;
	}

	public CalendarItemType getCalendarItem() {
		return calendarItem;
	}

	public void setCalendarItem(CalendarItemType value) {
		this.calendarItem = value;
	}

	public ContactItemType getContact() {
		return contact;
	}

	public void setContact(ContactItemType value) {
		this.contact = value;
	}

	public DistributionListType getDistributionList() {
		return distributionList;
	}

	public void setDistributionList(DistributionListType value) {
		this.distributionList = value;
	}

	public MeetingMessageType getMeetingMessage() {
		return meetingMessage;
	}

	public void setMeetingMessage(MeetingMessageType value) {
		this.meetingMessage = value;
	}

	public MeetingRequestMessageType getMeetingRequest() {
		return meetingRequest;
	}

	public void setMeetingRequest(MeetingRequestMessageType value) {
		this.meetingRequest = value;
	}

	public MeetingResponseMessageType getMeetingResponse() {
		return meetingResponse;
	}

	public void setMeetingResponse(MeetingResponseMessageType value) {
		this.meetingResponse = value;
	}

	public MeetingCancellationMessageType getMeetingCancellation() {
		return meetingCancellation;
	}

	public void setMeetingCancellation(MeetingCancellationMessageType value) {
		this.meetingCancellation = value;
	}

	public TaskType getTask() {
		return task;
	}

	public void setTask(TaskType value) {
		this.task = value;
	}

	public PostItemType getPostItem() {
		return postItem;
	}

	public void setPostItem(PostItemType value) {
		this.postItem = value;
	}

	/**
	 * Checks in this order: message, post item, task, contact, calendar item. The first non-null
	 * wins, so with message and task both set the message is returned. The item, distributionList
	 * and four meeting slots are not checked, so an entry holding only one of those returns null,
	 * as does an entry with nothing set.
	 */
	public ItemType getItemEx() {
		if (this.getMessage() != null)
			return this.getMessage();
		if (this.getPostItem() != null)
			return this.getPostItem();
		if (this.getTask() != null)
			return this.getTask();
		if (this.getContact() != null)
			return this.getContact();
		if (this.getCalendarItem() != null)
			return this.getCalendarItem();
		return null;
	}

}
