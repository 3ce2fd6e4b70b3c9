package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour ArrayOfServiceConfigurationType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArrayOfServiceConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConfigurationName" type="{http://schemas.microsoft.com/exchange/services/2006/messages}ServiceConfigurationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArrayOfServiceConfigurationType {

    /**
     * The list of ConfigurationName elements, each a ServiceConfigurationType. It stays null until
     * the getter first reads it.
     */
    protected List configurationName;

    /**
     * Gets the value of the configurationName property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the configurationName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfigurationName().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceConfigurationType }
     *
     *
     */
    public List getConfigurationName() {
        // Creates the list on first access, so callers never get null and can add to it straight
        // away.
        if (configurationName == null) {
            configurationName = new ArrayList();
        }
        return this.configurationName;
    }

}
