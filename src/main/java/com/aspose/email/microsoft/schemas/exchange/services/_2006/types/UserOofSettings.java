package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Out-of-office settings of a mailbox: state, audience, period and replies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserOofSettings", propOrder = {"oofState", "externalAudience", "duration", "internalReply", "externalReply"})
public class UserOofSettings {

    @XmlElement(name = "OofState")
    protected OofState oofState;

    @XmlElement(name = "ExternalAudience")
    protected ExternalAudience externalAudience;

    @XmlElement(name = "Duration")
    protected Duration duration;

    @XmlElement(name = "InternalReply")
    protected ReplyBody internalReply;

    @XmlElement(name = "ExternalReply")
    protected ReplyBody externalReply;

    /**
     * Gets the value of the OofState property.
     */
    public OofState getOofState() {
        return oofState;
    }

    /**
     * Sets the value of the OofState property.
     */
    public void setOofState(OofState value) {
        this.oofState = value;
    }

    /**
     * Gets the value of the ExternalAudience property.
     */
    public ExternalAudience getExternalAudience() {
        return externalAudience;
    }

    /**
     * Sets the value of the ExternalAudience property.
     */
    public void setExternalAudience(ExternalAudience value) {
        this.externalAudience = value;
    }

    /**
     * Gets the value of the Duration property.
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the Duration property.
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the InternalReply property.
     */
    public ReplyBody getInternalReply() {
        return internalReply;
    }

    /**
     * Sets the value of the InternalReply property.
     */
    public void setInternalReply(ReplyBody value) {
        this.internalReply = value;
    }

    /**
     * Gets the value of the ExternalReply property.
     */
    public ReplyBody getExternalReply() {
        return externalReply;
    }

    /**
     * Sets the value of the ExternalReply property.
     */
    public void setExternalReply(ReplyBody value) {
        this.externalReply = value;
    }

}
