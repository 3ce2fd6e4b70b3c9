package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A unified messaging call data record.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDRDataType", propOrder = {"callStartTime", "callType", "callIdentity", "parentCallIdentity", "umServerName", "dialPlanGuid", "dialPlanName", "callDuration", "ipGatewayAddress", "ipGatewayName", "gatewayGuid", "calledPhoneNumber", "callerPhoneNumber", "offerResult", "dropCallReason", "reasonForCall", "transferredNumber", "dialedString", "callerMailboxAlias", "recipientMailboxAlias", "callerLegacyExchangeDN", "recipientLegacyExchangeDN", "organizationId", "audioCodec", "audioQualityMetrics"})
public class CDRDataType {

    @XmlElement(name = "CallStartTime")
    protected XMLGregorianCalendar callStartTime;

    @XmlElement(name = "CallType")
    protected String callType;

    @XmlElement(name = "CallIdentity")
    protected String callIdentity;

    @XmlElement(name = "ParentCallIdentity")
    protected String parentCallIdentity;

    @XmlElement(name = "UMServerName")
    protected String umServerName;

    @XmlElement(name = "DialPlanGuid")
    protected String dialPlanGuid;

    @XmlElement(name = "DialPlanName")
    protected String dialPlanName;

    @XmlElement(name = "CallDuration")
    protected int callDuration;

    @XmlElement(name = "IPGatewayAddress")
    protected String ipGatewayAddress;

    @XmlElement(name = "IPGatewayName")
    protected String ipGatewayName;

    @XmlElement(name = "GatewayGuid")
    protected String gatewayGuid;

    @XmlElement(name = "CalledPhoneNumber")
    protected String calledPhoneNumber;

    @XmlElement(name = "CallerPhoneNumber")
    protected String callerPhoneNumber;

    @XmlElement(name = "OfferResult")
    protected String offerResult;

    @XmlElement(name = "DropCallReason")
    protected String dropCallReason;

    @XmlElement(name = "ReasonForCall")
    protected String reasonForCall;

    @XmlElement(name = "TransferredNumber")
    protected String transferredNumber;

    @XmlElement(name = "DialedString")
    protected String dialedString;

    @XmlElement(name = "CallerMailboxAlias")
    protected String callerMailboxAlias;

    @XmlElement(name = "RecipientMailboxAlias")
    protected String recipientMailboxAlias;

    @XmlElement(name = "CallerLegacyExchangeDN")
    protected String callerLegacyExchangeDN;

    @XmlElement(name = "RecipientLegacyExchangeDN")
    protected String recipientLegacyExchangeDN;

    @XmlElement(name = "OrganizationId")
    protected String organizationId;

    @XmlElement(name = "AudioCodec")
    protected String audioCodec;

    @XmlElement(name = "AudioQualityMetrics")
    protected AudioQualityType audioQualityMetrics;

    /**
     * Gets the value of the CallStartTime property.
     */
    public XMLGregorianCalendar getCallStartTime() {
        return callStartTime;
    }

    /**
     * Sets the value of the CallStartTime property.
     */
    public void setCallStartTime(XMLGregorianCalendar value) {
        this.callStartTime = value;
    }

    /**
     * Gets the value of the CallType property.
     */
    public String getCallType() {
        return callType;
    }

    /**
     * Sets the value of the CallType property.
     */
    public void setCallType(String value) {
        this.callType = value;
    }

    /**
     * Gets the value of the CallIdentity property.
     */
    public String getCallIdentity() {
        return callIdentity;
    }

    /**
     * Sets the value of the CallIdentity property.
     */
    public void setCallIdentity(String value) {
        this.callIdentity = value;
    }

    /**
     * Gets the value of the ParentCallIdentity property.
     */
    public String getParentCallIdentity() {
        return parentCallIdentity;
    }

    /**
     * Sets the value of the ParentCallIdentity property.
     */
    public void setParentCallIdentity(String value) {
        this.parentCallIdentity = value;
    }

    /**
     * Gets the value of the UMServerName property.
     */
    public String getUMServerName() {
        return umServerName;
    }

    /**
     * Sets the value of the UMServerName property.
     */
    public void setUMServerName(String value) {
        this.umServerName = value;
    }

    /**
     * Gets the value of the DialPlanGuid property.
     */
    public String getDialPlanGuid() {
        return dialPlanGuid;
    }

    /**
     * Sets the value of the DialPlanGuid property.
     */
    public void setDialPlanGuid(String value) {
        this.dialPlanGuid = value;
    }

    /**
     * Gets the value of the DialPlanName property.
     */
    public String getDialPlanName() {
        return dialPlanName;
    }

    /**
     * Sets the value of the DialPlanName property.
     */
    public void setDialPlanName(String value) {
        this.dialPlanName = value;
    }

    /**
     * Gets the value of the CallDuration property.
     */
    public int getCallDuration() {
        return callDuration;
    }

    /**
     * Sets the value of the CallDuration property.
     */
    public void setCallDuration(int value) {
        this.callDuration = value;
    }

    /**
     * Gets the value of the IPGatewayAddress property.
     */
    public String getIPGatewayAddress() {
        return ipGatewayAddress;
    }

    /**
     * Sets the value of the IPGatewayAddress property.
     */
    public void setIPGatewayAddress(String value) {
        this.ipGatewayAddress = value;
    }

    /**
     * Gets the value of the IPGatewayName property.
     */
    public String getIPGatewayName() {
        return ipGatewayName;
    }

    /**
     * Sets the value of the IPGatewayName property.
     */
    public void setIPGatewayName(String value) {
        this.ipGatewayName = value;
    }

    /**
     * Gets the value of the GatewayGuid property.
     */
    public String getGatewayGuid() {
        return gatewayGuid;
    }

    /**
     * Sets the value of the GatewayGuid property.
     */
    public void setGatewayGuid(String value) {
        this.gatewayGuid = value;
    }

    /**
     * Gets the value of the CalledPhoneNumber property.
     */
    public String getCalledPhoneNumber() {
        return calledPhoneNumber;
    }

    /**
     * Sets the value of the CalledPhoneNumber property.
     */
    public void setCalledPhoneNumber(String value) {
        this.calledPhoneNumber = value;
    }

    /**
     * Gets the value of the CallerPhoneNumber property.
     */
    public String getCallerPhoneNumber() {
        return callerPhoneNumber;
    }

    /**
     * Sets the value of the CallerPhoneNumber property.
     */
    public void setCallerPhoneNumber(String value) {
        this.callerPhoneNumber = value;
    }

    /**
     * Gets the value of the OfferResult property.
     */
    public String getOfferResult() {
        return offerResult;
    }

    /**
     * Sets the value of the OfferResult property.
     */
    public void setOfferResult(String value) {
        this.offerResult = value;
    }

    /**
     * Gets the value of the DropCallReason property.
     */
    public String getDropCallReason() {
        return dropCallReason;
    }

    /**
     * Sets the value of the DropCallReason property.
     */
    public void setDropCallReason(String value) {
        this.dropCallReason = value;
    }

    /**
     * Gets the value of the ReasonForCall property.
     */
    public String getReasonForCall() {
        return reasonForCall;
    }

    /**
     * Sets the value of the ReasonForCall property.
     */
    public void setReasonForCall(String value) {
        this.reasonForCall = value;
    }

    /**
     * Gets the value of the TransferredNumber property.
     */
    public String getTransferredNumber() {
        return transferredNumber;
    }

    /**
     * Sets the value of the TransferredNumber property.
     */
    public void setTransferredNumber(String value) {
        this.transferredNumber = value;
    }

    /**
     * Gets the value of the DialedString property.
     */
    public String getDialedString() {
        return dialedString;
    }

    /**
     * Sets the value of the DialedString property.
     */
    public void setDialedString(String value) {
        this.dialedString = value;
    }

    /**
     * Gets the value of the CallerMailboxAlias property.
     */
    public String getCallerMailboxAlias() {
        return callerMailboxAlias;
    }

    /**
     * Sets the value of the CallerMailboxAlias property.
     */
    public void setCallerMailboxAlias(String value) {
        this.callerMailboxAlias = value;
    }

    /**
     * Gets the value of the RecipientMailboxAlias property.
     */
    public String getRecipientMailboxAlias() {
        return recipientMailboxAlias;
    }

    /**
     * Sets the value of the RecipientMailboxAlias property.
     */
    public void setRecipientMailboxAlias(String value) {
        this.recipientMailboxAlias = value;
    }

    /**
     * Gets the value of the CallerLegacyExchangeDN property.
     */
    public String getCallerLegacyExchangeDN() {
        return callerLegacyExchangeDN;
    }

    /**
     * Sets the value of the CallerLegacyExchangeDN property.
     */
    public void setCallerLegacyExchangeDN(String value) {
        this.callerLegacyExchangeDN = value;
    }

    /**
     * Gets the value of the RecipientLegacyExchangeDN property.
     */
    public String getRecipientLegacyExchangeDN() {
        return recipientLegacyExchangeDN;
    }

    /**
     * Sets the value of the RecipientLegacyExchangeDN property.
     */
    public void setRecipientLegacyExchangeDN(String value) {
        this.recipientLegacyExchangeDN = value;
    }

    /**
     * Gets the value of the OrganizationId property.
     */
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Sets the value of the OrganizationId property.
     */
    public void setOrganizationId(String value) {
        this.organizationId = value;
    }

    /**
     * Gets the value of the AudioCodec property.
     */
    public String getAudioCodec() {
        return audioCodec;
    }

    /**
     * Sets the value of the AudioCodec property.
     */
    public void setAudioCodec(String value) {
        this.audioCodec = value;
    }

    /**
     * Gets the value of the AudioQualityMetrics property.
     */
    public AudioQualityType getAudioQualityMetrics() {
        return audioQualityMetrics;
    }

    /**
     * Sets the value of the AudioQualityMetrics property.
     */
    public void setAudioQualityMetrics(AudioQualityType value) {
        this.audioQualityMetrics = value;
    }

}
