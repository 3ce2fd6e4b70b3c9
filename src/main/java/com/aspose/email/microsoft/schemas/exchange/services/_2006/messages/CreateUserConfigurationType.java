package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationType;

/**
 * Encapsula a entrada para a operação CreateUserConfiguration.
 */
public class CreateUserConfigurationType
    extends BaseRequestType
{
    /**
     * Whole user configuration object that is sent to be created.
     */
    protected UserConfigurationType userConfiguration;

    /**
     * Obtém o valor da propriedade userConfiguration.
     * 
     * @return
     *     possible object is
     *     {@link UserConfigurationType }
     *     
     */
    public UserConfigurationType getUserConfiguration() {
        return userConfiguration;
    }

    /**
     * Define o valor da propriedade userConfiguration.
     * 
     * @param value
     *     allowed object is
     *     {@link UserConfigurationType }
     *     
     */
    public void setUserConfiguration(UserConfigurationType value) {
        this.userConfiguration = value;
    }

}
