package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateUserType;

/**
 * Response message for a single delegate user, as returned by the delegate operations.
 */
public class DelegateUserResponseMessageType
    extends ResponseMessageType
{
    /**
     * Delegate named in this response message. It may be null.
     */
    protected DelegateUserType delegateUser;

    /**
     * Obtém o valor da propriedade delegateUser.
     * 
     * @return
     *     possible object is
     *     {@link DelegateUserType }
     *     
     */
    public DelegateUserType getDelegateUser() {
        return delegateUser;
    }

    /**
     * Define o valor da propriedade delegateUser.
     * 
     * @param value
     *     allowed object is
     *     {@link DelegateUserType }
     *     
     */
    public void setDelegateUser(DelegateUserType value) {
        this.delegateUser = value;
    }

}
