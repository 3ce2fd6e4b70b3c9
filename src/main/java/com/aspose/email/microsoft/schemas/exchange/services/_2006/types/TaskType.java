package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A task item: dates, status, work, companies and recurrence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskType", propOrder = {"actualWork", "assignedTime", "billingInformation", "changeCount", "companies", "completeDate", "contacts", "delegationState", "delegator", "dueDate", "isAssignmentEditable", "isComplete", "isRecurring", "isTeamTask", "mileage", "owner", "percentComplete", "recurrence", "startDate", "status", "statusDescription", "totalWork"})
public class TaskType extends ItemType {

    @XmlElement(name = "ActualWork")
    protected Integer actualWork;

    @XmlElement(name = "AssignedTime")
    protected XMLGregorianCalendar assignedTime;

    @XmlElement(name = "BillingInformation")
    protected String billingInformation;

    @XmlElement(name = "ChangeCount")
    protected Integer changeCount;

    @XmlElement(name = "Companies")
    protected ArrayOfStringsType companies;

    @XmlElement(name = "CompleteDate")
    protected XMLGregorianCalendar completeDate;

    @XmlElement(name = "Contacts")
    protected ArrayOfStringsType contacts;

    @XmlElement(name = "DelegationState")
    protected TaskDelegateStateType delegationState;

    @XmlElement(name = "Delegator")
    protected String delegator;

    @XmlElement(name = "DueDate")
    protected XMLGregorianCalendar dueDate;

    @XmlElement(name = "IsAssignmentEditable")
    protected Integer isAssignmentEditable;

    @XmlElement(name = "IsComplete")
    protected Boolean isComplete;

    @XmlElement(name = "IsRecurring")
    protected Boolean isRecurring;

    @XmlElement(name = "IsTeamTask")
    protected Boolean isTeamTask;

    @XmlElement(name = "Mileage")
    protected String mileage;

    @XmlElement(name = "Owner")
    protected String owner;

    @XmlElement(name = "PercentComplete")
    protected Double percentComplete;

    @XmlElement(name = "Recurrence")
    protected TaskRecurrenceType recurrence;

    @XmlElement(name = "StartDate")
    protected XMLGregorianCalendar startDate;

    @XmlElement(name = "Status")
    protected TaskStatusType status;

    @XmlElement(name = "StatusDescription")
    protected String statusDescription;

    @XmlElement(name = "TotalWork")
    protected Integer totalWork;

    /**
     * Gets the value of the ActualWork property.
     */
    public Integer getActualWork() {
        return actualWork;
    }

    /**
     * True when the ActualWork property holds a value.
     */
    public boolean getActualWorkSpecified() {
        return actualWork != null;
    }

    /**
     * Sets the value of the ActualWork property.
     */
    public void setActualWork(Integer value) {
        this.actualWork = value;
    }

    /**
     * Gets the value of the AssignedTime property.
     */
    public XMLGregorianCalendar getAssignedTime() {
        return assignedTime;
    }

    /**
     * Sets the value of the AssignedTime property.
     */
    public void setAssignedTime(XMLGregorianCalendar value) {
        this.assignedTime = value;
    }

    /**
     * Gets the value of the BillingInformation property.
     */
    public String getBillingInformation() {
        return billingInformation;
    }

    /**
     * Sets the value of the BillingInformation property.
     */
    public void setBillingInformation(String value) {
        this.billingInformation = value;
    }

    /**
     * Gets the value of the ChangeCount property.
     */
    public Integer getChangeCount() {
        return changeCount;
    }

    /**
     * Sets the value of the ChangeCount property.
     */
    public void setChangeCount(Integer value) {
        this.changeCount = value;
    }

    /**
     * Gets the value of the Companies property.
     */
    public ArrayOfStringsType getCompanies() {
        return companies;
    }

    /**
     * True when the Companies property holds a value.
     */
    public boolean getCompaniesSpecified() {
        return companies != null;
    }

    /**
     * Sets the value of the Companies property.
     */
    public void setCompanies(ArrayOfStringsType value) {
        this.companies = value;
    }

    /**
     * Gets the value of the CompleteDate property.
     */
    public XMLGregorianCalendar getCompleteDate() {
        return completeDate;
    }

    /**
     * True when the CompleteDate property holds a value.
     */
    public boolean getCompleteDateSpecified() {
        return completeDate != null;
    }

    /**
     * Sets the value of the CompleteDate property.
     */
    public void setCompleteDate(XMLGregorianCalendar value) {
        this.completeDate = value;
    }

    /**
     * Gets the value of the Contacts property.
     */
    public ArrayOfStringsType getContacts() {
        return contacts;
    }

    /**
     * Sets the value of the Contacts property.
     */
    public void setContacts(ArrayOfStringsType value) {
        this.contacts = value;
    }

    /**
     * Gets the value of the DelegationState property.
     */
    public TaskDelegateStateType getDelegationState() {
        return delegationState;
    }

    /**
     * Sets the value of the DelegationState property.
     */
    public void setDelegationState(TaskDelegateStateType value) {
        this.delegationState = value;
    }

    /**
     * Gets the value of the Delegator property.
     */
    public String getDelegator() {
        return delegator;
    }

    /**
     * Sets the value of the Delegator property.
     */
    public void setDelegator(String value) {
        this.delegator = value;
    }

    /**
     * Gets the value of the DueDate property.
     */
    public XMLGregorianCalendar getDueDate() {
        return dueDate;
    }

    /**
     * True when the DueDate property holds a value.
     */
    public boolean getDueDateSpecified() {
        return dueDate != null;
    }

    /**
     * Sets the value of the DueDate property.
     */
    public void setDueDate(XMLGregorianCalendar value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the IsAssignmentEditable property.
     */
    public Integer getIsAssignmentEditable() {
        return isAssignmentEditable;
    }

    /**
     * Sets the value of the IsAssignmentEditable property.
     */
    public void setIsAssignmentEditable(Integer value) {
        this.isAssignmentEditable = value;
    }

    /**
     * Gets the value of the IsComplete property.
     */
    public Boolean isIsComplete() {
        return isComplete;
    }

    /**
     * Sets the value of the IsComplete property.
     */
    public void setIsComplete(Boolean value) {
        this.isComplete = value;
    }

    /**
     * Gets the value of the IsRecurring property.
     */
    public Boolean isIsRecurring() {
        return isRecurring;
    }

    /**
     * Sets the value of the IsRecurring property.
     */
    public void setIsRecurring(Boolean value) {
        this.isRecurring = value;
    }

    /**
     * Gets the value of the IsTeamTask property.
     */
    public Boolean isIsTeamTask() {
        return isTeamTask;
    }

    /**
     * Sets the value of the IsTeamTask property.
     */
    public void setIsTeamTask(Boolean value) {
        this.isTeamTask = value;
    }

    /**
     * Gets the value of the Mileage property.
     */
    public String getMileage() {
        return mileage;
    }

    /**
     * Sets the value of the Mileage property.
     */
    public void setMileage(String value) {
        this.mileage = value;
    }

    /**
     * Gets the value of the Owner property.
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the Owner property.
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the PercentComplete property.
     */
    public Double getPercentComplete() {
        return percentComplete;
    }

    /**
     * True when the PercentComplete property holds a value.
     */
    public boolean getPercentCompleteSpecified() {
        return percentComplete != null;
    }

    /**
     * Sets the value of the PercentComplete property.
     */
    public void setPercentComplete(Double value) {
        this.percentComplete = value;
    }

    /**
     * Gets the value of the Recurrence property.
     */
    public TaskRecurrenceType getRecurrence() {
        return recurrence;
    }

    /**
     * Sets the value of the Recurrence property.
     */
    public void setRecurrence(TaskRecurrenceType value) {
        this.recurrence = value;
    }

    /**
     * Gets the value of the StartDate property.
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * True when the StartDate property holds a value.
     */
    public boolean getStartDateSpecified() {
        return startDate != null;
    }

    /**
     * Sets the value of the StartDate property.
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the Status property.
     */
    public TaskStatusType getStatus() {
        return status;
    }

    /**
     * True when the Status property holds a value.
     */
    public boolean getStatusSpecified() {
        return status != null;
    }

    /**
     * Sets the value of the Status property.
     */
    public void setStatus(TaskStatusType value) {
        this.status = value;
    }

    /**
     * Gets the value of the StatusDescription property.
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Sets the value of the StatusDescription property.
     */
    public void setStatusDescription(String value) {
        this.statusDescription = value;
    }

    /**
     * Gets the value of the TotalWork property.
     */
    public Integer getTotalWork() {
        return totalWork;
    }

    /**
     * True when the TotalWork property holds a value.
     */
    public boolean getTotalWorkSpecified() {
        return totalWork != null;
    }

    /**
     * Sets the value of the TotalWork property.
     */
    public void setTotalWork(Integer value) {
        this.totalWork = value;
    }

    /**
     * True when the server told whether the task recurs.
     */
    public boolean isRecurringSpecified() {
        return isRecurring != null;
    }

    /**
     * The companies as an array; null when the task has no company list.
     */
    /**
     * Replaces the companies with the given names; null removes the list.
     */
    @SuppressWarnings("unchecked")
    public void setCompanies(String[] value) {
        if (value == null) {
            this.companies = null;
            return;
        }
        this.companies = new ArrayOfStringsType();
        for (String company : value) {
            this.companies.getString().add(company);
        }
    }

    /**
     * The companies as an array; null when the task has no company list.
     */
    public String[] getCompaniesArray() {
        if (companies == null) {
            return null;
        }
        return companies.getString().toArray(new String[0]);
    }
}
