package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SetClientExtensionActionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetClientExtensionActionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClientExtension" type="{http://schemas.microsoft.com/exchange/services/2006/types}ClientExtensionType"/>
 *         &lt;element name="ActionId" type="{http://schemas.microsoft.com/exchange/services/2006/types}SetClientExtensionActionIdType"/>
 *         &lt;element name="ExtensionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SetClientExtensionActionType {

    /**
     * All three elements are required by the schema, but the setters accept null and nothing
     * checks it before use.
     */
    protected ClientExtensionType clientExtension;
    /**
     * Holds one of the SetClientExtensionActionIdType constants. Null means no action was chosen.
     */
    protected SetClientExtensionActionIdType actionId;
    /**
     * Kept as an unvalidated string.
     */
    protected String extensionId;

    /**
     * Gets the value of the clientExtension property.
     * 
     * @return
     *     possible object is
     *     {@link ClientExtensionType }
     *     
     */
    public ClientExtensionType getClientExtension() {
        return clientExtension;
    }

    /**
     * Sets the value of the clientExtension property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientExtensionType }
     *     
     */
    public void setClientExtension(ClientExtensionType value) {
        this.clientExtension = value;
    }

    /**
     * Gets the value of the actionId property.
     * 
     * @return
     *     possible object is
     *     {@link SetClientExtensionActionIdType }
     *     
     */
    public SetClientExtensionActionIdType getActionId() {
        return actionId;
    }

    /**
     * Sets the value of the actionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetClientExtensionActionIdType }
     *     
     */
    public void setActionId(SetClientExtensionActionIdType value) {
        this.actionId = value;
    }

    /**
     * Gets the value of the extensionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionId() {
        return extensionId;
    }

    /**
     * Sets the value of the extensionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionId(String value) {
        this.extensionId = value;
    }

}
