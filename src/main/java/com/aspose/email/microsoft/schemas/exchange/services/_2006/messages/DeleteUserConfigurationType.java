package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationNameType;

/**
 * Contém a entrada para a operação DeleteUserConfiguration.
 */
public class DeleteUserConfigurationType
    extends BaseRequestType
{
    /**
     * Name that identifies the user configuration to delete.
     */
    protected UserConfigurationNameType userConfigurationName;

    /**
     * Obtém o valor da propriedade userConfigurationName.
     * 
     * @return
     *     possible object is
     *     {@link UserConfigurationNameType }
     *     
     */
    public UserConfigurationNameType getUserConfigurationName() {
        return userConfigurationName;
    }

    /**
     * Define o valor da propriedade userConfigurationName.
     * 
     * @param value
     *     allowed object is
     *     {@link UserConfigurationNameType }
     *     
     */
    public void setUserConfigurationName(UserConfigurationNameType value) {
        this.userConfigurationName = value;
    }

}
