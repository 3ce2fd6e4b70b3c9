package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A group of the instant messaging contact list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImGroupType", propOrder = {"displayName", "groupType", "exchangeStoreId", "memberCorrelationKey", "extendedProperties", "smtpAddress"})
public class ImGroupType {

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "GroupType")
    protected String groupType;

    @XmlElement(name = "ExchangeStoreId")
    protected ItemIdType exchangeStoreId;

    @XmlElement(name = "MemberCorrelationKey")
    protected ArrayOfStringsType memberCorrelationKey;

    @XmlElement(name = "ExtendedProperties")
    protected NonEmptyArrayOfExtendedPropertyType extendedProperties;

    @XmlElement(name = "SmtpAddress")
    protected String smtpAddress;

    /**
     * Gets the value of the DisplayName property.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the DisplayName property.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the GroupType property.
     */
    public String getGroupType() {
        return groupType;
    }

    /**
     * Sets the value of the GroupType property.
     */
    public void setGroupType(String value) {
        this.groupType = value;
    }

    /**
     * Gets the value of the ExchangeStoreId property.
     */
    public ItemIdType getExchangeStoreId() {
        return exchangeStoreId;
    }

    /**
     * Sets the value of the ExchangeStoreId property.
     */
    public void setExchangeStoreId(ItemIdType value) {
        this.exchangeStoreId = value;
    }

    /**
     * Gets the value of the MemberCorrelationKey property.
     */
    public ArrayOfStringsType getMemberCorrelationKey() {
        return memberCorrelationKey;
    }

    /**
     * Sets the value of the MemberCorrelationKey property.
     */
    public void setMemberCorrelationKey(ArrayOfStringsType value) {
        this.memberCorrelationKey = value;
    }

    /**
     * Gets the value of the ExtendedProperties property.
     */
    public NonEmptyArrayOfExtendedPropertyType getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Sets the value of the ExtendedProperties property.
     */
    public void setExtendedProperties(NonEmptyArrayOfExtendedPropertyType value) {
        this.extendedProperties = value;
    }

    /**
     * Gets the value of the SmtpAddress property.
     */
    public String getSmtpAddress() {
        return smtpAddress;
    }

    /**
     * Sets the value of the SmtpAddress property.
     */
    public void setSmtpAddress(String value) {
        this.smtpAddress = value;
    }

}
