package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * <p>Classe Java pour ArrayOfResponseMessagesType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArrayOfResponseMessagesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/messages}CreateItemResponseMessage"/>
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/messages}DeleteItemResponseMessage"/>
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/messages}GetItemResponseMessage"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArrayOfResponseMessagesType {

    /**
     * Each entry is a JAXBElement that wraps a Create, Delete or GetItem response. The wrapper
     * keeps the element name, which tells the three kinds apart.
     */
    protected List createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage;

    /**
     * Gets the value of the createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link DeleteItemResponseMessageType }{@code >}
     * {@link JAXBElement }{@code <}{@link CreateItemResponseMessageType }{@code >}
     * {@link JAXBElement }{@code <}{@link GetItemResponseMessageType }{@code >}
     *
     *
     */
    
    public List getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() {
        // Creates the list on first access, so callers never get null.
        if (createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage == null) {
            createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage = new ArrayList();
        }
        return this.createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage;
    }
    
    /**
     * Unlike the getter above, this returns null when the list was never created and never creates
     * it. It returns an empty list when the list exists but holds nothing.
     */
    public List getItems() {
        if (createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage == null) {
            return null;
        }
        // Builds a new list of the unwrapped values. Adding to it does not change this object.
        List _items = new ArrayList();
        // Expects every entry to be a JAXBElement. Any other object fails with ClassCastException
        // here, and a null entry fails with NullPointerException.
        for(JAXBElement _item : (List<JAXBElement>) createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage)
        {
           _items.add(_item.getValue());
        }
        return _items;
    }
}
