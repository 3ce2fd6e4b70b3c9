package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A mail app (client extension) installed for a mailbox: its manifest and settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientExtensionType", propOrder = {"specificUsers", "manifest"})
public class ClientExtensionType {

    @XmlElement(name = "SpecificUsers")
    protected ArrayOfStringsType specificUsers;

    @XmlElement(name = "Manifest")
    protected byte[] manifest;

    @XmlAttribute(name = "IsAvailable")
    protected Boolean isAvailable;

    @XmlAttribute(name = "IsMandatory")
    protected Boolean isMandatory;

    @XmlAttribute(name = "IsEnabledByDefault")
    protected Boolean isEnabledByDefault;

    @XmlAttribute(name = "ProvidedTo")
    protected ClientExtensionProvidedToType providedTo;

    @XmlAttribute(name = "Type")
    protected ClientExtensionTypeType type;

    @XmlAttribute(name = "Scope")
    protected ClientExtensionScopeType scope;

    @XmlAttribute(name = "MarketplaceAssetId")
    protected String marketplaceAssetId;

    @XmlAttribute(name = "MarketplaceContentMarket")
    protected String marketplaceContentMarket;

    @XmlAttribute(name = "AppStatus")
    protected String appStatus;

    @XmlAttribute(name = "Etoken")
    protected String etoken;

    /**
     * Gets the value of the SpecificUsers property.
     */
    public ArrayOfStringsType getSpecificUsers() {
        return specificUsers;
    }

    /**
     * Sets the value of the SpecificUsers property.
     */
    public void setSpecificUsers(ArrayOfStringsType value) {
        this.specificUsers = value;
    }

    /**
     * Gets the value of the Manifest property.
     */
    public byte[] getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the Manifest property.
     */
    public void setManifest(byte[] value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the IsAvailable property.
     */
    public Boolean isIsAvailable() {
        return isAvailable;
    }

    /**
     * Sets the value of the IsAvailable property.
     */
    public void setIsAvailable(Boolean value) {
        this.isAvailable = value;
    }

    /**
     * Gets the value of the IsMandatory property.
     */
    public Boolean isIsMandatory() {
        return isMandatory;
    }

    /**
     * Sets the value of the IsMandatory property.
     */
    public void setIsMandatory(Boolean value) {
        this.isMandatory = value;
    }

    /**
     * Gets the value of the IsEnabledByDefault property.
     */
    public Boolean isIsEnabledByDefault() {
        return isEnabledByDefault;
    }

    /**
     * Sets the value of the IsEnabledByDefault property.
     */
    public void setIsEnabledByDefault(Boolean value) {
        this.isEnabledByDefault = value;
    }

    /**
     * Gets the value of the ProvidedTo property.
     */
    public ClientExtensionProvidedToType getProvidedTo() {
        return providedTo;
    }

    /**
     * Sets the value of the ProvidedTo property.
     */
    public void setProvidedTo(ClientExtensionProvidedToType value) {
        this.providedTo = value;
    }

    /**
     * Gets the value of the Type property.
     */
    public ClientExtensionTypeType getType() {
        return type;
    }

    /**
     * Sets the value of the Type property.
     */
    public void setType(ClientExtensionTypeType value) {
        this.type = value;
    }

    /**
     * Gets the value of the Scope property.
     */
    public ClientExtensionScopeType getScope() {
        return scope;
    }

    /**
     * Sets the value of the Scope property.
     */
    public void setScope(ClientExtensionScopeType value) {
        this.scope = value;
    }

    /**
     * Gets the value of the MarketplaceAssetId property.
     */
    public String getMarketplaceAssetId() {
        return marketplaceAssetId;
    }

    /**
     * Sets the value of the MarketplaceAssetId property.
     */
    public void setMarketplaceAssetId(String value) {
        this.marketplaceAssetId = value;
    }

    /**
     * Gets the value of the MarketplaceContentMarket property.
     */
    public String getMarketplaceContentMarket() {
        return marketplaceContentMarket;
    }

    /**
     * Sets the value of the MarketplaceContentMarket property.
     */
    public void setMarketplaceContentMarket(String value) {
        this.marketplaceContentMarket = value;
    }

    /**
     * Gets the value of the AppStatus property.
     */
    public String getAppStatus() {
        return appStatus;
    }

    /**
     * Sets the value of the AppStatus property.
     */
    public void setAppStatus(String value) {
        this.appStatus = value;
    }

    /**
     * Gets the value of the Etoken property.
     */
    public String getEtoken() {
        return etoken;
    }

    /**
     * Sets the value of the Etoken property.
     */
    public void setEtoken(String value) {
        this.etoken = value;
    }

}
