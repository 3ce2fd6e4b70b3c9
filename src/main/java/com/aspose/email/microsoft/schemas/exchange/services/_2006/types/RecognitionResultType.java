package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of a speech recognition request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecognitionResultType", propOrder = {"result"})
public class RecognitionResultType {

    @XmlElement(name = "Result")
    protected String result;

    /**
     * Gets the value of the Result property.
     */
    public String getResult() {
        return result;
    }

    /**
     * Sets the value of the Result property.
     */
    public void setResult(String value) {
        this.result = value;
    }

}
