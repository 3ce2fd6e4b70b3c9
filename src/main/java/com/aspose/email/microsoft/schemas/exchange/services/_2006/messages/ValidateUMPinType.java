package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PinInfoType;

/**
 * ValidateUMPin Request
 * 
 * <p>Java class for ValidateUMPinType complex type.
 * 
 */
public class ValidateUMPinType extends BaseRequestType {

    /**
     * Both fields default to null and are never validated by this class.
     */
    protected PinInfoType pinInfo;
    /**
     * Kept as a plain String, so its format is not checked here.
     */
    protected String userUMMailboxPolicyGuid;

    /**
     * Gets the value of the pinInfo property.
     * 
     * @return possible object is {@link PinInfoType }
     * 
     */
    public PinInfoType getPinInfo() {
        return pinInfo;
    }

    /**
     * Sets the value of the pinInfo property.
     * 
     * @param value allowed object is {@link PinInfoType }
     * 
     */
    public void setPinInfo(PinInfoType value) {
        this.pinInfo = value;
    }

    /**
     * Gets the value of the userUMMailboxPolicyGuid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserUMMailboxPolicyGuid() {
        // May return null when no value has been set.
        return userUMMailboxPolicyGuid;
    }

    /**
     * Sets the value of the userUMMailboxPolicyGuid property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserUMMailboxPolicyGuid(String value) {
        this.userUMMailboxPolicyGuid = value;
    }

}
