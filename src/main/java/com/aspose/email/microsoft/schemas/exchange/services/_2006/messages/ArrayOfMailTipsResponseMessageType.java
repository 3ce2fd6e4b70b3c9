package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour ArrayOfMailTipsResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArrayOfMailTipsResponseMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MailTipsResponseMessageType" type="{http://schemas.microsoft.com/exchange/services/2006/messages}MailTipsResponseMessageType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArrayOfMailTipsResponseMessageType {

    /**
     * Created on demand by its getter. Entries are expected to be MailTipsResponseMessageType.
     */
    protected List mailTipsResponseMessageType;

    /**
     * Gets the value of the mailTipsResponseMessageType property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mailTipsResponseMessageType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMailTipsResponseMessageType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MailTipsResponseMessageType }
     *
     *
     */
    public List getMailTipsResponseMessageType() {
        // Creates the list on first access and returns the live list, so adding to it changes this
        // object.
        if (mailTipsResponseMessageType == null) {
            mailTipsResponseMessageType = new ArrayList();
        }
        return this.mailTipsResponseMessageType;
    }

}
