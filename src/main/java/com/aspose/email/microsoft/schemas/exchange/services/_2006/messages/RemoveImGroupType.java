/*
 * Request holder carrying one group item identifier, stored and returned as given with no
 * validation.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

public class RemoveImGroupType extends BaseRequestType
{

    protected ItemIdType groupId;

    public ItemIdType getGroupId()
    {
        return groupId;
    }

    public void setGroupId(ItemIdType value)
    {
        groupId = value;
    }
}
