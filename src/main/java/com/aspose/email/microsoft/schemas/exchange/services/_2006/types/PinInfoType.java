package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PIN of a unified messaging mailbox and its state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PinInfoType", propOrder = {"pin", "isExpired", "isLockedOut", "isFirstTimeUser"})
public class PinInfoType {

    @XmlElement(name = "PIN")
    protected String pin;

    @XmlElement(name = "IsExpired")
    protected boolean isExpired;

    @XmlElement(name = "IsLockedOut")
    protected boolean isLockedOut;

    @XmlElement(name = "IsFirstTimeUser")
    protected boolean isFirstTimeUser;

    /**
     * Gets the value of the PIN property.
     */
    public String getPIN() {
        return pin;
    }

    /**
     * Sets the value of the PIN property.
     */
    public void setPIN(String value) {
        this.pin = value;
    }

    /**
     * Gets the value of the IsExpired property.
     */
    public boolean isIsExpired() {
        return isExpired;
    }

    /**
     * Sets the value of the IsExpired property.
     */
    public void setIsExpired(boolean value) {
        this.isExpired = value;
    }

    /**
     * Gets the value of the IsLockedOut property.
     */
    public boolean isIsLockedOut() {
        return isLockedOut;
    }

    /**
     * Sets the value of the IsLockedOut property.
     */
    public void setIsLockedOut(boolean value) {
        this.isLockedOut = value;
    }

    /**
     * Gets the value of the IsFirstTimeUser property.
     */
    public boolean isIsFirstTimeUser() {
        return isFirstTimeUser;
    }

    /**
     * Sets the value of the IsFirstTimeUser property.
     */
    public void setIsFirstTimeUser(boolean value) {
        this.isFirstTimeUser = value;
    }

}
