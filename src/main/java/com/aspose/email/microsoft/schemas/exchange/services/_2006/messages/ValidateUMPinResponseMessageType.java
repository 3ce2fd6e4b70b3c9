package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PinInfoType;

/**
 * ResponseMessage type for ValidateUMPin
 * 
 * <p>Java class for ValidateUMPinResponseMessageType complex type.
 * 
 */
public class ValidateUMPinResponseMessageType extends ResponseMessageType {

    /**
     * Null until set; holds the PIN details returned with this response.
     */
    protected PinInfoType pinInfo;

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

}
