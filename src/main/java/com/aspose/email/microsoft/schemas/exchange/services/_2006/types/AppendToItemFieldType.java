package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Appends to a property of an item in an UpdateItem change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppendToItemFieldType", propOrder = {"item", "message", "calendarItem", "contact", "distributionList", "meetingMessage", "meetingRequest", "meetingResponse", "meetingCancellation", "task", "postItem"})
public class AppendToItemFieldType extends ItemChangeDescriptionType {

    @XmlElement(name = "Item")
    protected ItemType item;

    @XmlElement(name = "Message")
    protected MessageType message;

    @XmlElement(name = "CalendarItem")
    protected CalendarItemType calendarItem;

    @XmlElement(name = "Contact")
    protected ContactItemType contact;

    @XmlElement(name = "DistributionList")
    protected DistributionListType distributionList;

    @XmlElement(name = "MeetingMessage")
    protected MeetingMessageType meetingMessage;

    @XmlElement(name = "MeetingRequest")
    protected MeetingRequestMessageType meetingRequest;

    @XmlElement(name = "MeetingResponse")
    protected MeetingResponseMessageType meetingResponse;

    @XmlElement(name = "MeetingCancellation")
    protected MeetingCancellationMessageType meetingCancellation;

    @XmlElement(name = "Task")
    protected TaskType task;

    @XmlElement(name = "PostItem")
    protected PostItemType postItem;

    /**
     * Gets the value of the Item property.
     */
    public ItemType getItem() {
        return item;
    }

    /**
     * Sets the value of the Item property.
     */
    public void setItem(ItemType value) {
        this.item = value;
    }

    /**
     * Gets the value of the Message property.
     */
    public MessageType getMessage() {
        return message;
    }

    /**
     * Sets the value of the Message property.
     */
    public void setMessage(MessageType value) {
        this.message = value;
    }

    /**
     * Gets the value of the CalendarItem property.
     */
    public CalendarItemType getCalendarItem() {
        return calendarItem;
    }

    /**
     * Sets the value of the CalendarItem property.
     */
    public void setCalendarItem(CalendarItemType value) {
        this.calendarItem = value;
    }

    /**
     * Gets the value of the Contact property.
     */
    public ContactItemType getContact() {
        return contact;
    }

    /**
     * Sets the value of the Contact property.
     */
    public void setContact(ContactItemType value) {
        this.contact = value;
    }

    /**
     * Gets the value of the DistributionList property.
     */
    public DistributionListType getDistributionList() {
        return distributionList;
    }

    /**
     * Sets the value of the DistributionList property.
     */
    public void setDistributionList(DistributionListType value) {
        this.distributionList = value;
    }

    /**
     * Gets the value of the MeetingMessage property.
     */
    public MeetingMessageType getMeetingMessage() {
        return meetingMessage;
    }

    /**
     * Sets the value of the MeetingMessage property.
     */
    public void setMeetingMessage(MeetingMessageType value) {
        this.meetingMessage = value;
    }

    /**
     * Gets the value of the MeetingRequest property.
     */
    public MeetingRequestMessageType getMeetingRequest() {
        return meetingRequest;
    }

    /**
     * Sets the value of the MeetingRequest property.
     */
    public void setMeetingRequest(MeetingRequestMessageType value) {
        this.meetingRequest = value;
    }

    /**
     * Gets the value of the MeetingResponse property.
     */
    public MeetingResponseMessageType getMeetingResponse() {
        return meetingResponse;
    }

    /**
     * Sets the value of the MeetingResponse property.
     */
    public void setMeetingResponse(MeetingResponseMessageType value) {
        this.meetingResponse = value;
    }

    /**
     * Gets the value of the MeetingCancellation property.
     */
    public MeetingCancellationMessageType getMeetingCancellation() {
        return meetingCancellation;
    }

    /**
     * Sets the value of the MeetingCancellation property.
     */
    public void setMeetingCancellation(MeetingCancellationMessageType value) {
        this.meetingCancellation = value;
    }

    /**
     * Gets the value of the Task property.
     */
    public TaskType getTask() {
        return task;
    }

    /**
     * Sets the value of the Task property.
     */
    public void setTask(TaskType value) {
        this.task = value;
    }

    /**
     * Gets the value of the PostItem property.
     */
    public PostItemType getPostItem() {
        return postItem;
    }

    /**
     * Sets the value of the PostItem property.
     */
    public void setPostItem(PostItemType value) {
        this.postItem = value;
    }

}
