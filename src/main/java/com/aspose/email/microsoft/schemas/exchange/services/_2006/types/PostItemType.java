package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A post item in a public or mail folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostItemType", propOrder = {"conversationIndex", "conversationTopic", "from", "internetMessageId", "isRead", "postedTime", "references", "sender"})
public class PostItemType extends ItemType {

    @XmlElement(name = "ConversationIndex")
    protected byte[] conversationIndex;

    @XmlElement(name = "ConversationTopic")
    protected String conversationTopic;

    @XmlElement(name = "From")
    protected SingleRecipientType from;

    @XmlElement(name = "InternetMessageId")
    protected String internetMessageId;

    @XmlElement(name = "IsRead")
    protected Boolean isRead;

    @XmlElement(name = "PostedTime")
    protected XMLGregorianCalendar postedTime;

    @XmlElement(name = "References")
    protected String references;

    @XmlElement(name = "Sender")
    protected SingleRecipientType sender;

    /**
     * Gets the value of the ConversationIndex property.
     */
    public byte[] getConversationIndex() {
        return conversationIndex;
    }

    /**
     * Sets the value of the ConversationIndex property.
     */
    public void setConversationIndex(byte[] value) {
        this.conversationIndex = value;
    }

    /**
     * Gets the value of the ConversationTopic property.
     */
    public String getConversationTopic() {
        return conversationTopic;
    }

    /**
     * Sets the value of the ConversationTopic property.
     */
    public void setConversationTopic(String value) {
        this.conversationTopic = value;
    }

    /**
     * Gets the value of the From property.
     */
    public SingleRecipientType getFrom() {
        return from;
    }

    /**
     * Sets the value of the From property.
     */
    public void setFrom(SingleRecipientType value) {
        this.from = value;
    }

    /**
     * Gets the value of the InternetMessageId property.
     */
    public String getInternetMessageId() {
        return internetMessageId;
    }

    /**
     * Sets the value of the InternetMessageId property.
     */
    public void setInternetMessageId(String value) {
        this.internetMessageId = value;
    }

    /**
     * Gets the value of the IsRead property.
     */
    public Boolean isIsRead() {
        return isRead;
    }

    /**
     * Sets the value of the IsRead property.
     */
    public void setIsRead(Boolean value) {
        this.isRead = value;
    }

    /**
     * Gets the value of the PostedTime property.
     */
    public XMLGregorianCalendar getPostedTime() {
        return postedTime;
    }

    /**
     * Sets the value of the PostedTime property.
     */
    public void setPostedTime(XMLGregorianCalendar value) {
        this.postedTime = value;
    }

    /**
     * Gets the value of the References property.
     */
    public String getReferences() {
        return references;
    }

    /**
     * Sets the value of the References property.
     */
    public void setReferences(String value) {
        this.references = value;
    }

    /**
     * Gets the value of the Sender property.
     */
    public SingleRecipientType getSender() {
        return sender;
    }

    /**
     * Sets the value of the Sender property.
     */
    public void setSender(SingleRecipientType value) {
        this.sender = value;
    }

    /**
     * True when the post is read; false when not, or not told.
     */
    public boolean isRead() {
        return isRead != null && isRead.booleanValue();
    }

    /**
     * True when the post was submitted; false when not, or not told.
     */
    public boolean isSubmitted() {
        return isSubmitted != null && isSubmitted.booleanValue();
    }

    /**
     * True when the post is a draft; false when not, or not told.
     */
    public boolean isDraft() {
        return isDraft != null && isDraft.booleanValue();
    }

    /**
     * True when the post is from the mailbox owner; false when not, or not told.
     */
    public boolean isFromMe() {
        return isFromMe != null && isFromMe.booleanValue();
    }

    /**
     * True when the post was sent again; false when not, or not told.
     */
    public boolean isResend() {
        return isResend != null && isResend.booleanValue();
    }

    /**
     * True when the post is unmodified; false when it was modified, or not told.
     */
    public boolean isUnmodified() {
        return isUnmodified != null && isUnmodified.booleanValue();
    }
}
