package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTrackingPropertiesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of GetMessageTrackingReport: the report and diagnostics.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMessageTrackingReportResponseMessageType", propOrder = {"messageTrackingReport", "diagnostics", "properties"})
public class GetMessageTrackingReportResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "MessageTrackingReport")
    protected MessageTrackingReportType messageTrackingReport;

    @XmlElement(name = "Diagnostics")
    protected ArrayOfStringsType diagnostics;

    @XmlElement(name = "Properties")
    protected ArrayOfTrackingPropertiesType properties;

    /**
     * Gets the value of the MessageTrackingReport property.
     */
    public MessageTrackingReportType getMessageTrackingReport() {
        return messageTrackingReport;
    }

    /**
     * Sets the value of the MessageTrackingReport property.
     */
    public void setMessageTrackingReport(MessageTrackingReportType value) {
        this.messageTrackingReport = value;
    }

    /**
     * Gets the value of the Diagnostics property.
     */
    public ArrayOfStringsType getDiagnostics() {
        return diagnostics;
    }

    /**
     * Sets the value of the Diagnostics property.
     */
    public void setDiagnostics(ArrayOfStringsType value) {
        this.diagnostics = value;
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
