/*
 * Request holder carrying a single contact item identifier; the setter stores any value, including
 * null, without checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

public class RemoveContactFromImListType extends BaseRequestType
{

    protected ItemIdType contactId;

    public ItemIdType getContactId()
    {
        return contactId;
    }

    public void setContactId(ItemIdType value)
    {
        contactId = value;
    }
}
