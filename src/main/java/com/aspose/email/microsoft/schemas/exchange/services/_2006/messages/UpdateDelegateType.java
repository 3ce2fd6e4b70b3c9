/*
 * Request holding a list of delegate users and a meeting-request delivery setting. The list can be
 * set either as a ready-made holder or from a plain array. A getter turns it back into an array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfDelegateUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeliverMeetingRequestsType;
import java.util.List;

public class UpdateDelegateType extends BaseDelegateType
{
    /**
     * This stays null until one of the two setDelegateUsers overloads is called.
     */
    protected ArrayOfDelegateUserType delegateUsers;
    protected DeliverMeetingRequestsType deliverMeetingRequests;
    
    
    
    public ArrayOfDelegateUserType getDelegateUsers() {
        return this.delegateUsers;
    }
    
    public void setDelegateUsers(final ArrayOfDelegateUserType value) {
        this.delegateUsers = value;
    }
    
    public DeliverMeetingRequestsType getDeliverMeetingRequests() {
        return this.deliverMeetingRequests;
    }
    
    public void setDeliverMeetingRequests(final DeliverMeetingRequestsType value) {
        this.deliverMeetingRequests = value;
    }
    
    /**
     * Throws away any existing holder and builds a new one from the array, so earlier entries are
     * lost. For example, {a, null, b} leaves two users. A null array throws NullPointerException
     * as soon as the loop starts.
     */
    public void setDelegateUsers(final DelegateUserType[] array) {
        this.delegateUsers = new ArrayOfDelegateUserType();
        for (final DelegateUserType item : array) {
            // Null elements are skipped rather than added.
            if (item != null) {
                this.delegateUsers.add(item);
            }
        }
    }
    
    /**
     * Copies the list returned by getDelegateUser into a new array of matching size. It throws
     * NullPointerException if delegateUsers was never set.
     */
    public DelegateUserType[] getDelegateUsersArray() {
        final List<DelegateUserType> list = this.delegateUsers.getDelegateUser();
        return list.toArray(new DelegateUserType[0]);
    }
}
