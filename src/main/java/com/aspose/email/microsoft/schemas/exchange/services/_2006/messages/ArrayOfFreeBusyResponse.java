package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour ArrayOfFreeBusyResponse complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArrayOfFreeBusyResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FreeBusyResponse" type="{http://schemas.microsoft.com/exchange/services/2006/messages}FreeBusyResponseType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArrayOfFreeBusyResponse {

    /**
     * Created on demand by its getter. Each entry is expected to be a FreeBusyResponseType.
     */
    protected List freeBusyResponse;

    /**
     * Gets the value of the freeBusyResponse property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the freeBusyResponse property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFreeBusyResponse().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FreeBusyResponseType }
     *
     *
     */
    public List getFreeBusyResponse() {
        // Creates the list on first access, so callers never get null.
        if (freeBusyResponse == null) {
            freeBusyResponse = new ArrayList();
        }
        return this.freeBusyResponse;
    }
    /**
     * Calling this creates the list as a side effect, so a new object reports 0 instead of
     * failing.
     */
    public int size()
    {
        return getFreeBusyResponse().size();
    }

}
