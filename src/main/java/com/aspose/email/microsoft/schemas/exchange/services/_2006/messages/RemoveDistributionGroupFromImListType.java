/*
 * Request holder carrying a single group item identifier; the setter stores any value, null
 * included, without checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

public class RemoveDistributionGroupFromImListType extends BaseRequestType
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
