package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRuleOperationErrorsType;

/**
 * ResponseMessage for UpdateInboxRules operation
 * 
 * <p>Java class for UpdateInboxRulesResponseType complex type.
 * 
 */
public class UpdateInboxRulesResponseType extends ResponseMessageType {

    /**
     * Stays null unless set; nothing in this class fills it, so callers must treat null as "no
     * rule errors were recorded".
     */
    protected ArrayOfRuleOperationErrorsType ruleOperationErrors;

    /**
     * Gets the value of the ruleOperationErrors property.
     * 
     * @return possible object is {@link ArrayOfRuleOperationErrorsType }
     * 
     */
    public ArrayOfRuleOperationErrorsType getRuleOperationErrors() {
        // Returns the held reference as is, with no copy and no default object.
        return ruleOperationErrors;
    }

    /**
     * Sets the value of the ruleOperationErrors property.
     * 
     * @param value allowed object is {@link ArrayOfRuleOperationErrorsType }
     * 
     */
    public void setRuleOperationErrors(ArrayOfRuleOperationErrorsType value) {
        // Accepts null, which clears any previously stored errors.
        this.ruleOperationErrors = value;
    }

}
