package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Errors met by one operation of an UpdateInboxRules request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleOperationErrorType", propOrder = {"operationIndex", "validationErrors"})
public class RuleOperationErrorType {

    @XmlElement(name = "OperationIndex")
    protected int operationIndex;

    @XmlElement(name = "ValidationErrors")
    protected ArrayOfRuleValidationErrorsType validationErrors;

    /**
     * Gets the value of the OperationIndex property.
     */
    public int getOperationIndex() {
        return operationIndex;
    }

    /**
     * Sets the value of the OperationIndex property.
     */
    public void setOperationIndex(int value) {
        this.operationIndex = value;
    }

    /**
     * Gets the value of the ValidationErrors property.
     */
    public ArrayOfRuleValidationErrorsType getValidationErrors() {
        return validationErrors;
    }

    /**
     * Sets the value of the ValidationErrors property.
     */
    public void setValidationErrors(ArrayOfRuleValidationErrorsType value) {
        this.validationErrors = value;
    }

}
