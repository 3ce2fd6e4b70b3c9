package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfDelegateUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeliverMeetingRequestsType;

/**
 * <p>Classe Java pour AddDelegateType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="AddDelegateType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseDelegateType">
 *       &lt;sequence>
 *         &lt;element name="DelegateUsers" type="{http://schemas.microsoft.com/exchange/services/2006/types}ArrayOfDelegateUserType"/>
 *         &lt;element name="DeliverMeetingRequests" type="{http://schemas.microsoft.com/exchange/services/2006/types}DeliverMeetingRequestsType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddDelegateType
    extends BaseDelegateType
{

    /**
     * Holds the DelegateUsers element, which the schema lists before DeliverMeetingRequests. Both
     * are required there, but nothing here checks that either is set.
     */
    protected ArrayOfDelegateUserType delegateUsers;
    protected DeliverMeetingRequestsType deliverMeetingRequests;

    /**
     * Obtient la valeur de la propriÈtÈ delegateUsers.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfDelegateUserType }
     *
     */
    public ArrayOfDelegateUserType getDelegateUsers() {
        return delegateUsers;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ delegateUsers.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfDelegateUserType }
     *
     */
    public void setDelegateUsers(ArrayOfDelegateUserType value) {
        this.delegateUsers = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ deliverMeetingRequests.
     *
     * @return
     *     possible object is
     *     {@link DeliverMeetingRequestsType }
     *
     */
    public DeliverMeetingRequestsType getDeliverMeetingRequests() {
        return deliverMeetingRequests;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ deliverMeetingRequests.
     *
     * @param value
     *     allowed object is
     *     {@link DeliverMeetingRequestsType }
     *
     */
    public void setDeliverMeetingRequests(DeliverMeetingRequestsType value) {
        this.deliverMeetingRequests = value;
    }

    /**
     * Copies the current delegate users into a new array, so changes to the array do not reach the
     * list. Throws NullPointerException if no ArrayOfDelegateUserType has been set yet.
     */
    public DelegateUserType[] getDelegateUsersArray() 
    {
        return (DelegateUserType[]) this.delegateUsers.getDelegateUser().toArray(new DelegateUserType[0]);
    }

    /**
     * Replaces any earlier list with a fresh one that holds the non-null entries of value, in
     * their order. Null entries are dropped, so the result can be shorter than value. A null array
     * throws NullPointerException.
     */
    public void setDelegateUsers(DelegateUserType[] value)
    {
        this.delegateUsers = new ArrayOfDelegateUserType();
        for(DelegateUserType _item: value)
            if (_item != null)
            	this.delegateUsers.add(_item);
    }
}
