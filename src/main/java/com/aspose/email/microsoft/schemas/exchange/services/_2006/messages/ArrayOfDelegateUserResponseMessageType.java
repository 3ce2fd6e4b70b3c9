package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour ArrayOfDelegateUserResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArrayOfDelegateUserResponseMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DelegateUserResponseMessageType" type="{http://schemas.microsoft.com/exchange/services/2006/messages}DelegateUserResponseMessageType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArrayOfDelegateUserResponseMessageType {

    /**
     * Created on demand by its getter, so an empty response and a missing element look the same to
     * callers.
     */
    protected List delegateUserResponseMessageType;

    /**
     * Gets the value of the delegateUserResponseMessageType property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the delegateUserResponseMessageType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDelegateUserResponseMessageType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DelegateUserResponseMessageType }
     *
     *
     */
    public List getDelegateUserResponseMessageType() {
        // Creates the list on first access, so callers never get null.
        if (delegateUserResponseMessageType == null) {
            delegateUserResponseMessageType = new ArrayList();
        }
        return this.delegateUserResponseMessageType;
    }
    /**
     * Calling this creates the empty list if it is missing, and then returns 0.
     */
    public int size()
    {
        return getDelegateUserResponseMessageType().size();
    }
}
