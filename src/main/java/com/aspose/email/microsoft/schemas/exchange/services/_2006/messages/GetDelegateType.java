/*
 * Delegate request holding a collection of user ids and a permissions flag on top of
 * BaseDelegateType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfUserIdType;

public class GetDelegateType extends BaseDelegateType {

    protected ArrayOfUserIdType userIds;
    /**
     * A primitive boolean, so unlike the boxed flags elsewhere it defaults to false and can never
     * be null.
     */
    protected boolean includePermissions;

    public ArrayOfUserIdType getUserIds() {
        return userIds;
    }


    public void setUserIds(ArrayOfUserIdType value) {
        this.userIds = value;
    }


    public boolean isIncludePermissions() {
        return includePermissions;
    }


    public void setIncludePermissions(boolean value) {
        this.includePermissions = value;
    }

}
