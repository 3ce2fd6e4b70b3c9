/*
 * Carries, as a rule operation, the identifier of the rule to delete; the id is stored and
 * returned unchanged.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class DeleteRuleOperationType extends RuleOperationType {
    protected String ruleId;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String value) {
        this.ruleId = value;
    }
}
