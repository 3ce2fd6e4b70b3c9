/*
 * Request holder for user identifiers, which are set either as a ready container or built from an
 * array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfUserIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserIdType;

public class RemoveDelegateType extends BaseDelegateType
{

    protected ArrayOfUserIdType userIds;

    public ArrayOfUserIdType getUserIds()
    {
        return userIds;
    }

    public void setUserIds(ArrayOfUserIdType value)
    {
        userIds = value;
    }

    /**
     * Builds a new container holding each non-null element in order, so {a, null, b} stores a and
     * b; a null array throws NullPointerException.
     */
    public void setUserIds(UserIdType value[])
    {
        userIds = new ArrayOfUserIdType();
        int i = value.length;
        for(int j = 0; j < i; j++)
        {
            UserIdType value1;
            if((value1 = value[j]) != null)
                userIds.add(value1);
        }

    }
}
