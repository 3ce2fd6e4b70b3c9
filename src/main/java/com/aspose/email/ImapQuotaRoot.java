package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

/** 
 IMAP QUOTA ROOT response.
*/
public class ImapQuotaRoot
{
    private final String mailboxName;
    private final List quotas;

    ImapQuotaRoot(String mailboxName, String quotaRootName)
    {
        quotas = new List();
        this.quotaRootName = quotaRootName;
        this.mailboxName = mailboxName;
    }

    ImapQuotaRoot(String mailboxName, String quotaRootName, IGenericEnumerable quotas)
    {
        this.quotas = new List();
        this.quotaRootName = quotaRootName;
        this.mailboxName = mailboxName;
        this.quotas.addRange(quotas);
    }

    private final String quotaRootName;

    /**
     Returns name of the QUOTA ROOT.
     
     @return Value of <see cref="getQuotaRootName()"/> property.
     This is an immutable property.
    */
    public final String getQuotaRootName() {
        return quotaRootName;
    }

    /**
     Returns name of the mailbox for which this QUOTA ROOT response was obtained.
     
     @return Value of <see cref="getMailboxName()"/> property.
     This is an immutable property.
    */
    public final String getMailboxName() {
        return mailboxName;
    }

    /** 
     Returns List of quotas for QUOTA ROOT in this mailbox.
    */
    public final java.util.List getQuotas() {
        return List.toJava(quotaList());
    }

    List quotaList() {
        return quotas;
    }
}
