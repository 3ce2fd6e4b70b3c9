package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationNameType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to read a user configuration object and the parts asked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserConfigurationType", propOrder = {"userConfigurationName", "userConfigurationProperties"})
public class GetUserConfigurationType extends BaseRequestType {

    @XmlElement(name = "UserConfigurationName")
    protected UserConfigurationNameType userConfigurationName;

    @XmlList
    @XmlElement(name = "UserConfigurationProperties")
    protected List<String> userConfigurationProperties;

    /**
     * Gets the value of the UserConfigurationName property.
     */
    public UserConfigurationNameType getUserConfigurationName() {
        return userConfigurationName;
    }

    /**
     * Sets the value of the UserConfigurationName property.
     */
    public void setUserConfigurationName(UserConfigurationNameType value) {
        this.userConfigurationName = value;
    }

    /**
     * Gets the live list of the UserConfigurationProperties entries, created empty on first access; add to it to set
     * the UserConfigurationProperties content.
     */
    public List<String> getUserConfigurationProperties() {
        if (userConfigurationProperties == null) {
            userConfigurationProperties = new ArrayList<String>();
        }
        return this.userConfigurationProperties;
    }

}
