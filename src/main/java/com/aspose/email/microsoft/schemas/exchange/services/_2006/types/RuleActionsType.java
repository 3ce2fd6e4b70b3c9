package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Actions of an Inbox rule; each one unset (null) is not taken.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleActionsType", propOrder = {"assignCategories", "copyToFolder", "delete", "forwardAsAttachmentToRecipients", "forwardToRecipients", "markImportance", "markAsRead", "moveToFolder", "permanentDelete", "redirectToRecipients", "sendSMSAlertToRecipients", "serverReplyWithMessage", "stopProcessingRules"})
public class RuleActionsType {

    @XmlElement(name = "AssignCategories")
    protected ArrayOfStringsType assignCategories;

    @XmlElement(name = "CopyToFolder")
    protected TargetFolderIdType copyToFolder;

    @XmlElement(name = "Delete")
    protected Boolean delete;

    @XmlElement(name = "ForwardAsAttachmentToRecipients")
    protected ArrayOfEmailAddressesType forwardAsAttachmentToRecipients;

    @XmlElement(name = "ForwardToRecipients")
    protected ArrayOfEmailAddressesType forwardToRecipients;

    @XmlElement(name = "MarkImportance")
    protected ImportanceChoicesType markImportance;

    @XmlElement(name = "MarkAsRead")
    protected Boolean markAsRead;

    @XmlElement(name = "MoveToFolder")
    protected TargetFolderIdType moveToFolder;

    @XmlElement(name = "PermanentDelete")
    protected Boolean permanentDelete;

    @XmlElement(name = "RedirectToRecipients")
    protected ArrayOfEmailAddressesType redirectToRecipients;

    @XmlElement(name = "SendSMSAlertToRecipients")
    protected ArrayOfEmailAddressesType sendSMSAlertToRecipients;

    @XmlElement(name = "ServerReplyWithMessage")
    protected ItemIdType serverReplyWithMessage;

    @XmlElement(name = "StopProcessingRules")
    protected Boolean stopProcessingRules;

    /**
     * Gets the value of the AssignCategories property.
     */
    public ArrayOfStringsType getAssignCategories() {
        return assignCategories;
    }

    /**
     * Sets the value of the AssignCategories property.
     */
    public void setAssignCategories(ArrayOfStringsType value) {
        this.assignCategories = value;
    }

    /**
     * Gets the value of the CopyToFolder property.
     */
    public TargetFolderIdType getCopyToFolder() {
        return copyToFolder;
    }

    /**
     * Sets the value of the CopyToFolder property.
     */
    public void setCopyToFolder(TargetFolderIdType value) {
        this.copyToFolder = value;
    }

    /**
     * Gets the value of the Delete property.
     */
    public Boolean isDelete() {
        return delete;
    }

    /**
     * True when the Delete property holds a value.
     */
    public boolean getDeleteSpecified() {
        return delete != null;
    }

    /**
     * Sets the value of the Delete property.
     */
    public void setDelete(Boolean value) {
        this.delete = value;
    }

    /**
     * Gets the value of the ForwardAsAttachmentToRecipients property.
     */
    public ArrayOfEmailAddressesType getForwardAsAttachmentToRecipients() {
        return forwardAsAttachmentToRecipients;
    }

    /**
     * Sets the value of the ForwardAsAttachmentToRecipients property.
     */
    public void setForwardAsAttachmentToRecipients(ArrayOfEmailAddressesType value) {
        this.forwardAsAttachmentToRecipients = value;
    }

    /**
     * Gets the value of the ForwardToRecipients property.
     */
    public ArrayOfEmailAddressesType getForwardToRecipients() {
        return forwardToRecipients;
    }

    /**
     * Sets the value of the ForwardToRecipients property.
     */
    public void setForwardToRecipients(ArrayOfEmailAddressesType value) {
        this.forwardToRecipients = value;
    }

    /**
     * Gets the value of the MarkImportance property.
     */
    public ImportanceChoicesType getMarkImportance() {
        return markImportance;
    }

    /**
     * Sets the value of the MarkImportance property.
     */
    public void setMarkImportance(ImportanceChoicesType value) {
        this.markImportance = value;
    }

    /**
     * Gets the value of the MarkAsRead property.
     */
    public Boolean isMarkAsRead() {
        return markAsRead;
    }

    /**
     * True when the MarkAsRead property holds a value.
     */
    public boolean getMarkAsReadSpecified() {
        return markAsRead != null;
    }

    /**
     * Sets the value of the MarkAsRead property.
     */
    public void setMarkAsRead(Boolean value) {
        this.markAsRead = value;
    }

    /**
     * Gets the value of the MoveToFolder property.
     */
    public TargetFolderIdType getMoveToFolder() {
        return moveToFolder;
    }

    /**
     * Sets the value of the MoveToFolder property.
     */
    public void setMoveToFolder(TargetFolderIdType value) {
        this.moveToFolder = value;
    }

    /**
     * Gets the value of the PermanentDelete property.
     */
    public Boolean isPermanentDelete() {
        return permanentDelete;
    }

    /**
     * True when the PermanentDelete property holds a value.
     */
    public boolean getPermanentDeleteSpecified() {
        return permanentDelete != null;
    }

    /**
     * Sets the value of the PermanentDelete property.
     */
    public void setPermanentDelete(Boolean value) {
        this.permanentDelete = value;
    }

    /**
     * Gets the value of the RedirectToRecipients property.
     */
    public ArrayOfEmailAddressesType getRedirectToRecipients() {
        return redirectToRecipients;
    }

    /**
     * Sets the value of the RedirectToRecipients property.
     */
    public void setRedirectToRecipients(ArrayOfEmailAddressesType value) {
        this.redirectToRecipients = value;
    }

    /**
     * Gets the value of the SendSMSAlertToRecipients property.
     */
    public ArrayOfEmailAddressesType getSendSMSAlertToRecipients() {
        return sendSMSAlertToRecipients;
    }

    /**
     * Sets the value of the SendSMSAlertToRecipients property.
     */
    public void setSendSMSAlertToRecipients(ArrayOfEmailAddressesType value) {
        this.sendSMSAlertToRecipients = value;
    }

    /**
     * Gets the value of the ServerReplyWithMessage property.
     */
    public ItemIdType getServerReplyWithMessage() {
        return serverReplyWithMessage;
    }

    /**
     * Sets the value of the ServerReplyWithMessage property.
     */
    public void setServerReplyWithMessage(ItemIdType value) {
        this.serverReplyWithMessage = value;
    }

    /**
     * Gets the value of the StopProcessingRules property.
     */
    public Boolean isStopProcessingRules() {
        return stopProcessingRules;
    }

    /**
     * True when the StopProcessingRules property holds a value.
     */
    public boolean getStopProcessingRulesSpecified() {
        return stopProcessingRules != null;
    }

    /**
     * Sets the value of the StopProcessingRules property.
     */
    public void setStopProcessingRules(Boolean value) {
        this.stopProcessingRules = value;
    }

    /**
     * The categories to assign as an array; empty when the list is absent.
     */
    public String[] getAssignCategoriesA() {
        if (assignCategories == null) {
            return new String[0];
        }
        return assignCategories.getString().toArray(new String[0]);
    }
}
