package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour ArrayOfServiceConfigurationResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArrayOfServiceConfigurationResponseMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceConfigurationResponseMessageType" type="{http://schemas.microsoft.com/exchange/services/2006/messages}ServiceConfigurationResponseMessageType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArrayOfServiceConfigurationResponseMessageType {

    /**
     * Created on demand by its getter. Entries are expected to be
     * ServiceConfigurationResponseMessageType.
     */
    protected List serviceConfigurationResponseMessageType;

    /**
     * Gets the value of the serviceConfigurationResponseMessageType property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceConfigurationResponseMessageType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceConfigurationResponseMessageType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceConfigurationResponseMessageType }
     *
     *
     */
    public List getServiceConfigurationResponseMessageType() {
        // Creates the list on first access and returns the live list, so changes to it stay in
        // this object.
        if (serviceConfigurationResponseMessageType == null) {
            serviceConfigurationResponseMessageType = new ArrayList();
        }
        return this.serviceConfigurationResponseMessageType;
    }
}
