/*
 * Request holding a mailbox SMTP address string, an optional flag to remove a rule blob, and a
 * list of rule operations. The operations can be given as a holder or built from an array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleOperationType;

public class UpdateInboxRulesRequestType extends BaseRequestType
{
    protected String mailboxSmtpAddress;
    /**
     * This is a boxed Boolean, so null means the flag was left out, not that it is false. Unboxing
     * the value returned by isRemoveOutlookRuleBlob throws NullPointerException when it is null.
     */
    protected Boolean removeOutlookRuleBlob;
    protected ArrayOfRuleOperationsType operations;
    
    
    
    public String getMailboxSmtpAddress() {
        return this.mailboxSmtpAddress;
    }
    
    public void setMailboxSmtpAddress(final String value) {
        this.mailboxSmtpAddress = value;
    }
    
    public Boolean isRemoveOutlookRuleBlob() {
        return this.removeOutlookRuleBlob;
    }
    
    public void setRemoveOutlookRuleBlob(final Boolean value) {
        this.removeOutlookRuleBlob = value;
    }
    
    public ArrayOfRuleOperationsType getOperations() {
        return this.operations;
    }
    
    public void setOperations(final ArrayOfRuleOperationsType value) {
        this.operations = value;
    }
    
    /**
     * Replaces any existing operations with a new holder built from the array, so earlier
     * operations are lost. For example, {op1, null, op2} keeps two operations. A null array throws
     * NullPointerException.
     */
    public void setOperations(final RuleOperationType[] array) {
        this.operations = new ArrayOfRuleOperationsType();
        for (final RuleOperationType item : array) {
            // Null elements are skipped here, unlike in the folder-changes setter.
            if (item != null) {
                this.operations.add(item);
            }
        }
    }
}
