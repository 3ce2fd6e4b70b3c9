package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationType;

/**
 * UpdateUserConfiguration Request
 * 
 * <p>Java class for UpdateUserConfigurationType complex type.
 * 
 */
public class UpdateUserConfigurationType extends BaseRequestType {

    /**
     * The only payload of this request; it stays null until set, and no check here requires it.
     */
    protected UserConfigurationType userConfiguration;

    /**
     * Gets the value of the userConfiguration property.
     * 
     * @return possible object is {@link UserConfigurationType }
     * 
     */
    public UserConfigurationType getUserConfiguration() {
        return userConfiguration;
    }

    /**
     * Sets the value of the userConfiguration property.
     * 
     * @param value allowed object is {@link UserConfigurationType }
     * 
     */
    public void setUserConfiguration(UserConfigurationType value) {
        // Keeps the caller's object itself, so later edits to it change what this request carries.
        this.userConfiguration = value;
    }

}
