package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a speech recognition request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecognitionIdType", propOrder = {})
public class RecognitionIdType {

    @XmlAttribute(name = "RequestId")
    protected String requestId;

    /**
     * Gets the value of the RequestId property.
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the RequestId property.
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

}
