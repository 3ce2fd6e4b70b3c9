package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a user by SID, SMTP address, display name or as a distinguished user (Default, Anonymous).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserIdType", propOrder = {"sid", "primarySmtpAddress", "displayName", "distinguishedUser", "externalUserIdentity"})
public class UserIdType {

    @XmlElement(name = "SID")
    protected String sid;

    @XmlElement(name = "PrimarySmtpAddress")
    protected String primarySmtpAddress;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "DistinguishedUser")
    protected DistinguishedUserType distinguishedUser;

    @XmlElement(name = "ExternalUserIdentity")
    protected String externalUserIdentity;

    /**
     * Gets the value of the SID property.
     */
    public String getSID() {
        return sid;
    }

    /**
     * Sets the value of the SID property.
     */
    public void setSID(String value) {
        this.sid = value;
    }

    /**
     * Gets the value of the PrimarySmtpAddress property.
     */
    public String getPrimarySmtpAddress() {
        return primarySmtpAddress;
    }

    /**
     * Sets the value of the PrimarySmtpAddress property.
     */
    public void setPrimarySmtpAddress(String value) {
        this.primarySmtpAddress = value;
    }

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
     * Gets the value of the DistinguishedUser property.
     */
    public DistinguishedUserType getDistinguishedUser() {
        return distinguishedUser;
    }

    /**
     * True when the DistinguishedUser property holds a value.
     */
    public boolean getDistinguishedUserSpecified() {
        return distinguishedUser != null;
    }

    /**
     * Sets the value of the DistinguishedUser property.
     */
    public void setDistinguishedUser(DistinguishedUserType value) {
        this.distinguishedUser = value;
    }

    /**
     * Gets the value of the ExternalUserIdentity property.
     */
    public String getExternalUserIdentity() {
        return externalUserIdentity;
    }

    /**
     * Sets the value of the ExternalUserIdentity property.
     */
    public void setExternalUserIdentity(String value) {
        this.externalUserIdentity = value;
    }

}
