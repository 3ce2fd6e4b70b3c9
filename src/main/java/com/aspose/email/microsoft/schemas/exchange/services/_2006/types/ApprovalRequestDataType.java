package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Approval request data of a message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApprovalRequestDataType", propOrder = {"isUndecidedApprovalRequest", "approvalDecision", "approvalDecisionMaker", "approvalDecisionTime"})
public class ApprovalRequestDataType {

    @XmlElement(name = "IsUndecidedApprovalRequest")
    protected Boolean isUndecidedApprovalRequest;

    @XmlElement(name = "ApprovalDecision")
    protected Integer approvalDecision;

    @XmlElement(name = "ApprovalDecisionMaker")
    protected String approvalDecisionMaker;

    @XmlElement(name = "ApprovalDecisionTime")
    protected XMLGregorianCalendar approvalDecisionTime;

    /**
     * Gets the value of the IsUndecidedApprovalRequest property.
     */
    public Boolean isIsUndecidedApprovalRequest() {
        return isUndecidedApprovalRequest;
    }

    /**
     * Sets the value of the IsUndecidedApprovalRequest property.
     */
    public void setIsUndecidedApprovalRequest(Boolean value) {
        this.isUndecidedApprovalRequest = value;
    }

    /**
     * Gets the value of the ApprovalDecision property.
     */
    public Integer getApprovalDecision() {
        return approvalDecision;
    }

    /**
     * Sets the value of the ApprovalDecision property.
     */
    public void setApprovalDecision(Integer value) {
        this.approvalDecision = value;
    }

    /**
     * Gets the value of the ApprovalDecisionMaker property.
     */
    public String getApprovalDecisionMaker() {
        return approvalDecisionMaker;
    }

    /**
     * Sets the value of the ApprovalDecisionMaker property.
     */
    public void setApprovalDecisionMaker(String value) {
        this.approvalDecisionMaker = value;
    }

    /**
     * Gets the value of the ApprovalDecisionTime property.
     */
    public XMLGregorianCalendar getApprovalDecisionTime() {
        return approvalDecisionTime;
    }

    /**
     * Sets the value of the ApprovalDecisionTime property.
     */
    public void setApprovalDecisionTime(XMLGregorianCalendar value) {
        this.approvalDecisionTime = value;
    }

}
