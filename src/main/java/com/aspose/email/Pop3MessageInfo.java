package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;

import java.util.Date;

/**
 * Represents information about a POP3 mail message.
 */
public final class Pop3MessageInfo implements IDisposable {
    /**
     * Creates a new instance of the {@link Pop3MessageInfo} class.
     */
    Pop3MessageInfo() {
    }

    /**
     * Creates a new instance of the {@link Pop3MessageInfo} class.
     * @param sequenceNumber number of the email message in the inbox.
     * @param uniqueId unique identifier of the email message.
     * @param size size of the message in bytes.
     */
    Pop3MessageInfo(int sequenceNumber, String uniqueId, long size) {
        this.sequenceNumber = sequenceNumber;
        this.size = size;
        this.uniqueId = uniqueId;
        m_Message = new MailMessage();
    }

    /**
     * Creates a new instance of the {@link Pop3MessageInfo} class.
     *
     * @param sequenceNumber number of the email message in the inbox.
     * @param uniqueId unique identifier of the email message.
     */
    Pop3MessageInfo(int sequenceNumber, String uniqueId) {
        this.sequenceNumber = sequenceNumber;
        this.uniqueId = uniqueId;
        m_Message = new MailMessage();
    }

    /**
     * Gets the unique ID of the message.
     * @return The unique ID of the message.
     */
    public final String getUniqueId() {
        return uniqueId;
    }
    private String uniqueId;

    /**
     * Gets the sequence number of the message.
     * @return Sequence number of the message.
     */
    public final int getSequenceNumber() {
        return sequenceNumber;
    }
    private int sequenceNumber;

    /**
     * Gets the size of the message.
     *
     * @return The size of the message.
     */
    public final long getSize() {
        return size;
    }
    private long size;

    /**
     * Gets the message's subject.
     * @return Subject of the message, or an empty string when no message is set.
     */
    public final String getSubject() {
        if (m_Message == null) {
            return "";
        }
        return m_Message.getSubject();
    }

    /**
     * Gets the message's date.
     * @return The message's date.
     */ 
    public final java.util.Date getDate() {
        return DateTime.toJava(getDateTime());
    }

    /**
     * The date and time of the message as a {@link DateTime}.
     */
    final DateTime getDateTime() {
        return m_Message.getDateTime();
    }

    /**
     * Gets the From fields of mail message.
     * @return The email address of the sender (person responsible for the mail message creation).
     */
    public final MailAddressCollection getFrom() {
        return MailAddressCollection.to_MailAddressCollection(m_Message.getFrom());
    }

    /**
     * Gets the sender fields of the current message. If potential clients have sent the mail on behalf of the other party,
     * the Sender property will be used to get the sender's email address.
     * @return The email address of the sender.
     */
    public final MailAddress getSender() {
        return m_Message.getSender();
    }

    /**
     * Gets the "To" fields of mail message.
     * @return Email addresses of the receiver(s) (persons for which the mail message is mainly intended).
     */
    public final MailAddressCollection getTo() {
        if (m_Message == null) {
            return MailAddressCollection.to_MailAddressCollection("");
        }
        return m_Message.getTo();
    }

    /**
     * Gets the "CC" fields of mail message.
     * @return Recipients email addresses that will receive a copy of the mail.
     */
    public final MailAddressCollection getCC() {
        return m_Message.getCC();
    }

    /**
     * Gets the other parties email addresses to which replies to this email should get sent.
     * @return ReplyTo fields of mail message.
     */
    public final MailAddressCollection getReplyTo() {
        return m_Message.getReplyToList();
    }

    /**
     * Gets a collection of the headers lines of the email message.
     * @return The collection of the headers of the email message.
     */
    public final HeaderCollection getHeaders() {
        return m_Message.getHeaders();
    }

    /**
     * Sets an instance of the {@link MailMessage} class representing the message.
     * @param value The object which contains  message to set
     */
    final void setMessage(MailMessage value) {
        m_Message = value;
    }
    private MailMessage m_Message;

    /**
     * Sets a new UIDL value.
     * @param value The value to set.
     */
    final void setUniqueId(String value) {
        uniqueId = value;
    }

    /**
     * Gets a string that represents the current {@link Object}.
     * @return text containing the subject of the message
     */
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getSubject()});
    }

    /** 
     * Disposes the underlying {@link MailMessage}.
     */
    @Override
    public final void dispose() {
        if (m_Message != null) {
            m_Message.dispose();
        }
    }
}
