/*
 * Request holder pairing a contact identifier with a group identifier; the two fields are
 * independent and set and read with no checks, so either may stay null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

public class RemoveImContactFromGroupType extends BaseRequestType
{

    protected ItemIdType contactId;
    protected ItemIdType groupId;

    public ItemIdType getContactId()
    {
        return contactId;
    }

    public void setContactId(ItemIdType value)
    {
        contactId = value;
    }

    public ItemIdType getGroupId()
    {
        return groupId;
    }

    public void setGroupId(ItemIdType value)
    {
        groupId = value;
    }
}
