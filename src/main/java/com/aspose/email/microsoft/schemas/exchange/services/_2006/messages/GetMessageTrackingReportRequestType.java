package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTrackingPropertiesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the tracking report of one message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMessageTrackingReportRequestType", propOrder = {"scope", "reportTemplate", "recipientFilter", "messageTrackingReportId", "returnQueueEvents", "diagnosticsLevel", "properties"})
public class GetMessageTrackingReportRequestType extends BaseRequestType {

    @XmlElement(name = "Scope")
    protected String scope;

    @XmlElement(name = "ReportTemplate")
    protected MessageTrackingReportTemplateType reportTemplate;

    @XmlElement(name = "RecipientFilter")
    protected EmailAddressType recipientFilter;

    @XmlElement(name = "MessageTrackingReportId")
    protected String messageTrackingReportId;

    @XmlElement(name = "ReturnQueueEvents")
    protected Boolean returnQueueEvents;

    @XmlElement(name = "DiagnosticsLevel")
    protected String diagnosticsLevel;

    @XmlElement(name = "Properties")
    protected ArrayOfTrackingPropertiesType properties;

    /**
     * Gets the value of the Scope property.
     */
    public String getScope() {
        return scope;
    }

    /**
     * Sets the value of the Scope property.
     */
    public void setScope(String value) {
        this.scope = value;
    }

    /**
     * Gets the value of the ReportTemplate property.
     */
    public MessageTrackingReportTemplateType getReportTemplate() {
        return reportTemplate;
    }

    /**
     * Sets the value of the ReportTemplate property.
     */
    public void setReportTemplate(MessageTrackingReportTemplateType value) {
        this.reportTemplate = value;
    }

    /**
     * Gets the value of the RecipientFilter property.
     */
    public EmailAddressType getRecipientFilter() {
        return recipientFilter;
    }

    /**
     * Sets the value of the RecipientFilter property.
     */
    public void setRecipientFilter(EmailAddressType value) {
        this.recipientFilter = value;
    }

    /**
     * Gets the value of the MessageTrackingReportId property.
     */
    public String getMessageTrackingReportId() {
        return messageTrackingReportId;
    }

    /**
     * Sets the value of the MessageTrackingReportId property.
     */
    public void setMessageTrackingReportId(String value) {
        this.messageTrackingReportId = value;
    }

    /**
     * Gets the value of the ReturnQueueEvents property.
     */
    public Boolean isReturnQueueEvents() {
        return returnQueueEvents;
    }

    /**
     * Sets the value of the ReturnQueueEvents property.
     */
    public void setReturnQueueEvents(Boolean value) {
        this.returnQueueEvents = value;
    }

    /**
     * Gets the value of the DiagnosticsLevel property.
     */
    public String getDiagnosticsLevel() {
        return diagnosticsLevel;
    }

    /**
     * Sets the value of the DiagnosticsLevel property.
     */
    public void setDiagnosticsLevel(String value) {
        this.diagnosticsLevel = value;
    }

    /**
     * Gets the value of the Properties property.
     */
    public ArrayOfTrackingPropertiesType getProperties() {
        return properties;
    }

    /**
     * Sets the value of the Properties property.
     */
    public void setProperties(ArrayOfTrackingPropertiesType value) {
        this.properties = value;
    }

}
