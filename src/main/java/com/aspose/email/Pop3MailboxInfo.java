package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Contains information about POP3 mailbox.
 */
public class Pop3MailboxInfo extends java.lang.Object {
    /**
     * Creates a new instance of the {@link Pop3MailboxInfo} class.
     * @param messageCount total number of messages in the mailbox.
     * @param occupiedSize size of messages in mailbox expressed in bytes.
     */
    public Pop3MailboxInfo(int messageCount, long occupiedSize) {
        m_MessageCount = messageCount;
        m_OccupiedSize = occupiedSize;
    }

    /**
     * Gets total number of messages in the mailbox.
     */
    public final int getMessageCount() {
        return m_MessageCount;
    }
    private final int m_MessageCount;

    /**
     * Gets size of messages in mailbox expressed in bytes.
     */
    public final long getOccupiedSize() {
        return m_OccupiedSize;
    }
    private final long m_OccupiedSize;

    /**
     * Gets a string that represents the current object.
     */
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{TypeCast.box(m_MessageCount), TypeCast.box(m_OccupiedSize)});
    }
}
