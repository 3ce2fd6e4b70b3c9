package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PersonaType;

/**
 * <p>Java class for AddNewTelUriContactToGroupResponseMessageType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="AddNewTelUriContactToGroupResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="Persona" type="{http://schemas.microsoft.com/exchange/services/2006/types}PersonaType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddNewTelUriContactToGroupResponseMessageType
    extends ResponseMessageType
{

    /**
     * The Persona element of the response. It stays null until it is set or filled from XML.
     */
    protected PersonaType persona;

    /**
     * Gets the value of the persona property.
     *
     * @return
     *     possible object is
     *     {@link PersonaType }
     *
     */
    public PersonaType getPersona() {
        return persona;
    }

    /**
     * Sets the value of the persona property.
     *
     * @param value
     *     allowed object is
     *     {@link PersonaType }
     *
     */
    public void setPersona(PersonaType value) {
        this.persona = value;
    }

}
