package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * State of a phone call placed by the unified messaging server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneCallInformationType", propOrder = {"phoneCallState", "connectionFailureCause", "sipResponseText", "sipResponseCode"})
public class PhoneCallInformationType {

    @XmlElement(name = "PhoneCallState")
    protected PhoneCallStateType phoneCallState;

    @XmlElement(name = "ConnectionFailureCause")
    protected ConnectionFailureCauseType connectionFailureCause;

    @XmlElement(name = "SIPResponseText")
    protected String sipResponseText;

    @XmlElement(name = "SIPResponseCode")
    protected Integer sipResponseCode;

    /**
     * Gets the value of the PhoneCallState property.
     */
    public PhoneCallStateType getPhoneCallState() {
        return phoneCallState;
    }

    /**
     * Sets the value of the PhoneCallState property.
     */
    public void setPhoneCallState(PhoneCallStateType value) {
        this.phoneCallState = value;
    }

    /**
     * Gets the value of the ConnectionFailureCause property.
     */
    public ConnectionFailureCauseType getConnectionFailureCause() {
        return connectionFailureCause;
    }

    /**
     * Sets the value of the ConnectionFailureCause property.
     */
    public void setConnectionFailureCause(ConnectionFailureCauseType value) {
        this.connectionFailureCause = value;
    }

    /**
     * Gets the value of the SIPResponseText property.
     */
    public String getSIPResponseText() {
        return sipResponseText;
    }

    /**
     * Sets the value of the SIPResponseText property.
     */
    public void setSIPResponseText(String value) {
        this.sipResponseText = value;
    }

    /**
     * Gets the value of the SIPResponseCode property.
     */
    public Integer getSIPResponseCode() {
        return sipResponseCode;
    }

    /**
     * Sets the value of the SIPResponseCode property.
     */
    public void setSIPResponseCode(Integer value) {
        this.sipResponseCode = value;
    }

}
