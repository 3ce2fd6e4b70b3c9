/*
 * An attachment that carries an item, with ten separately typed slots: a general ItemType and nine
 * more specific item kinds such as message, calendar item, contact, meeting messages, task and
 * post item. Each slot has its own plain getter and setter. The slots share no state, and the
 * class neither chooses between them nor checks them against each other.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class ItemAttachmentType extends AttachmentType {
    /**
     * Each of these ten fields is read and written only through its own accessor pair; no setter
     * clears the others, so nothing here keeps just one of them filled.
     */
    protected ItemType item;
    protected MessageType message;
    protected CalendarItemType calendarItem;
    protected ContactItemType contact;
    protected MeetingMessageType meetingMessage;
    protected MeetingRequestMessageType meetingRequest;
    protected MeetingResponseMessageType meetingResponse;
    protected MeetingCancellationMessageType meetingCancellation;
    protected TaskType task;
    protected PostItemType postItem;

    /**
     * Returns only the general item field; it does not fall back to any of the typed slots when
     * this one is null.
     */
    public ItemType getItem() {
        return this.item;
    }

    public void setItem(ItemType item) {
        this.item = item;
    }

    public MessageType getMessage() {
        return this.message;
    }

    public void setMessage(MessageType message) {
        this.message = message;
    }

    public CalendarItemType getCalendarItem() {
        return this.calendarItem;
    }

    public void setCalendarItem(CalendarItemType calendarItem) {
        this.calendarItem =  calendarItem;
    }

    public ContactItemType getContact() {
        return this.contact;
    }

    public void setContact(ContactItemType contact) {
        this.contact =  contact;
    }

    public MeetingMessageType getMeetingMessage() {
        return this.meetingMessage;
    }

    public void setMeetingMessage(MeetingMessageType meetingMessage) {
        this.meetingMessage =  meetingMessage;
    }

    public MeetingRequestMessageType getMeetingRequest() {
        return this.meetingRequest;
    }

    public void setMeetingRequest(MeetingRequestMessageType meetingRequest) {
        this.meetingRequest =  meetingRequest;
    }

    public MeetingResponseMessageType getMeetingResponse() {
        return this.meetingResponse;
    }

    public void setMeetingResponse(MeetingResponseMessageType meetingResponse) {
        this.meetingResponse = meetingResponse;
    }

    public MeetingCancellationMessageType getMeetingCancellation() {
        return this.meetingCancellation;
    }

    public void setMeetingCancellation(MeetingCancellationMessageType meetingCancellation) {
        this.meetingCancellation =  meetingCancellation;
    }

    public TaskType getTask() {
        return this.task;
    }

    public void setTask(TaskType task) {
        this.task =  task;
    }

    public PostItemType getPostItem() {
        return this.postItem;
    }

    public void setPostItem(PostItemType postItem) {
        this.postItem =  postItem;
    }
}
