package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SearchableMailboxType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchableMailboxType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Guid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PrimarySmtpAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IsExternalMailbox" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ExternalEmailAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IsMembershipGroup" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ReferenceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SearchableMailboxType {

    /**
     * The identifier is kept as a plain string and is never parsed or checked for format.
     */
    protected String guid;
    /**
     * This and the other String fields are optional elements, where null means the element is
     * absent.
     */
    protected String primarySmtpAddress;
    /**
     * Primitive because the schema requires this element. It defaults to false, so a value that
     * was never set cannot be told apart from an explicit false.
     */
    protected boolean isExternalMailbox;
    protected String externalEmailAddress;
    protected String displayName;
    /**
     * Also primitive and required, with the same default of false.
     */
    protected boolean isMembershipGroup;
    protected String referenceId;

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the primarySmtpAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimarySmtpAddress() {
        return primarySmtpAddress;
    }

    /**
     * Sets the value of the primarySmtpAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimarySmtpAddress(String value) {
        this.primarySmtpAddress = value;
    }

    /**
     * Gets the value of the isExternalMailbox property.
     * 
     */
    public boolean isIsExternalMailbox() {
        // The "isIs" prefix comes from the boolean getter convention applied to a property already
        // named isExternalMailbox. Renaming it would break callers that use this accessor name.
        return isExternalMailbox;
    }

    /**
     * Sets the value of the isExternalMailbox property.
     * 
     */
    public void setIsExternalMailbox(boolean value) {
        this.isExternalMailbox = value;
    }

    /**
     * Gets the value of the externalEmailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalEmailAddress() {
        return externalEmailAddress;
    }

    /**
     * Sets the value of the externalEmailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalEmailAddress(String value) {
        this.externalEmailAddress = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the isMembershipGroup property.
     * 
     */
    public boolean isIsMembershipGroup() {
        // The name follows the same doubled prefix as isIsExternalMailbox.
        return isMembershipGroup;
    }

    /**
     * Sets the value of the isMembershipGroup property.
     * 
     */
    public void setIsMembershipGroup(boolean value) {
        this.isMembershipGroup = value;
    }

    /**
     * Gets the value of the referenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the value of the referenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

}
