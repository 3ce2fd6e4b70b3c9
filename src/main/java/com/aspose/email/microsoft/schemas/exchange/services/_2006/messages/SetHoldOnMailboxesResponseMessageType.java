/*
 * Response message adding a mailbox hold result to the inherited common response fields; the
 * result is stored as given and stays null until assigned.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxHoldResultType;

public class SetHoldOnMailboxesResponseMessageType extends ResponseMessageType
{

    protected MailboxHoldResultType mailboxHoldResult;

    public MailboxHoldResultType getMailboxHoldResult()
    {
        return mailboxHoldResult;
    }

    public void setMailboxHoldResult(MailboxHoldResultType value)
    {
        mailboxHoldResult = value;
    }
}
