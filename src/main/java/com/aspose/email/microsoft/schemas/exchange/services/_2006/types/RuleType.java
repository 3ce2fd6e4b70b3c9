package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An Inbox rule: id, name, priority, state, conditions, exceptions and actions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType", propOrder = {"ruleId", "displayName", "priority", "isEnabled", "isNotSupported", "isInError", "conditions", "exceptions", "actions"})
public class RuleType {

    @XmlElement(name = "RuleId")
    protected String ruleId;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "Priority")
    protected int priority;

    @XmlElement(name = "IsEnabled")
    protected boolean isEnabled;

    @XmlElement(name = "IsNotSupported")
    protected Boolean isNotSupported;

    @XmlElement(name = "IsInError")
    protected Boolean isInError;

    @XmlElement(name = "Conditions")
    protected RulePredicatesType conditions;

    @XmlElement(name = "Exceptions")
    protected RulePredicatesType exceptions;

    @XmlElement(name = "Actions")
    protected RuleActionsType actions;

    /**
     * Gets the value of the RuleId property.
     */
    public String getRuleId() {
        return ruleId;
    }

    /**
     * Sets the value of the RuleId property.
     */
    public void setRuleId(String value) {
        this.ruleId = value;
    }

    /**
     * Gets the value of the DisplayName property.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the DisplayName property.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the Priority property.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Sets the value of the Priority property.
     */
    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * Gets the value of the IsEnabled property.
     */
    public boolean isIsEnabled() {
        return isEnabled;
    }

    /**
     * Sets the value of the IsEnabled property.
     */
    public void setIsEnabled(boolean value) {
        this.isEnabled = value;
    }

    /**
     * Gets the value of the IsNotSupported property.
     */
    public Boolean isIsNotSupported() {
        return isNotSupported;
    }

    /**
     * Sets the value of the IsNotSupported property.
     */
    public void setIsNotSupported(Boolean value) {
        this.isNotSupported = value;
    }

    /**
     * Gets the value of the IsInError property.
     */
    public Boolean isIsInError() {
        return isInError;
    }

    /**
     * Sets the value of the IsInError property.
     */
    public void setIsInError(Boolean value) {
        this.isInError = value;
    }

    /**
     * Gets the value of the Conditions property.
     */
    public RulePredicatesType getConditions() {
        return conditions;
    }

    /**
     * Sets the value of the Conditions property.
     */
    public void setConditions(RulePredicatesType value) {
        this.conditions = value;
    }

    /**
     * Gets the value of the Exceptions property.
     */
    public RulePredicatesType getExceptions() {
        return exceptions;
    }

    /**
     * Sets the value of the Exceptions property.
     */
    public void setExceptions(RulePredicatesType value) {
        this.exceptions = value;
    }

    /**
     * Gets the value of the Actions property.
     */
    public RuleActionsType getActions() {
        return actions;
    }

    /**
     * Sets the value of the Actions property.
     */
    public void setActions(RuleActionsType value) {
        this.actions = value;
    }

    /**
     * True when the server told whether the rule is in error.
     */
    public boolean isInErrorSpecified() {
        return isInError != null;
    }

    /**
     * True when the server told whether the rule is supported.
     */
    public boolean isNotSupportedSpecified() {
        return isNotSupported != null;
    }
}
