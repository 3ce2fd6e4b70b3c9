package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Conditions or exceptions of an Inbox rule; each one unset (null) is not tested.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicatesType", propOrder = {"categories", "containsBodyStrings", "containsHeaderStrings", "containsRecipientStrings", "containsSenderStrings", "containsSubjectOrBodyStrings", "containsSubjectStrings", "flaggedForAction", "fromAddresses", "fromConnectedAccounts", "hasAttachments", "importance", "isApprovalRequest", "isAutomaticForward", "isAutomaticReply", "isEncrypted", "isMeetingRequest", "isMeetingResponse", "isNDR", "isPermissionControlled", "isReadReceipt", "isSigned", "isVoicemail", "itemClasses", "messageClassifications", "notSentToMe", "sentCcMe", "sentOnlyToMe", "sentToAddresses", "sentToMe", "sentToOrCcMe", "sensitivity", "withinDateRange", "withinSizeRange"})
public class RulePredicatesType {

    @XmlElement(name = "Categories")
    protected ArrayOfStringsType categories;

    @XmlElement(name = "ContainsBodyStrings")
    protected ArrayOfStringsType containsBodyStrings;

    @XmlElement(name = "ContainsHeaderStrings")
    protected ArrayOfStringsType containsHeaderStrings;

    @XmlElement(name = "ContainsRecipientStrings")
    protected ArrayOfStringsType containsRecipientStrings;

    @XmlElement(name = "ContainsSenderStrings")
    protected ArrayOfStringsType containsSenderStrings;

    @XmlElement(name = "ContainsSubjectOrBodyStrings")
    protected ArrayOfStringsType containsSubjectOrBodyStrings;

    @XmlElement(name = "ContainsSubjectStrings")
    protected ArrayOfStringsType containsSubjectStrings;

    @XmlElement(name = "FlaggedForAction")
    protected FlaggedForActionType flaggedForAction;

    @XmlElement(name = "FromAddresses")
    protected ArrayOfEmailAddressesType fromAddresses;

    @XmlElement(name = "FromConnectedAccounts")
    protected ArrayOfStringsType fromConnectedAccounts;

    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "IsApprovalRequest")
    protected Boolean isApprovalRequest;

    @XmlElement(name = "IsAutomaticForward")
    protected Boolean isAutomaticForward;

    @XmlElement(name = "IsAutomaticReply")
    protected Boolean isAutomaticReply;

    @XmlElement(name = "IsEncrypted")
    protected Boolean isEncrypted;

    @XmlElement(name = "IsMeetingRequest")
    protected Boolean isMeetingRequest;

    @XmlElement(name = "IsMeetingResponse")
    protected Boolean isMeetingResponse;

    @XmlElement(name = "IsNDR")
    protected Boolean isNDR;

    @XmlElement(name = "IsPermissionControlled")
    protected Boolean isPermissionControlled;

    @XmlElement(name = "IsReadReceipt")
    protected Boolean isReadReceipt;

    @XmlElement(name = "IsSigned")
    protected Boolean isSigned;

    @XmlElement(name = "IsVoicemail")
    protected Boolean isVoicemail;

    @XmlElement(name = "ItemClasses")
    protected ArrayOfStringsType itemClasses;

    @XmlElement(name = "MessageClassifications")
    protected ArrayOfStringsType messageClassifications;

    @XmlElement(name = "NotSentToMe")
    protected Boolean notSentToMe;

    @XmlElement(name = "SentCcMe")
    protected Boolean sentCcMe;

    @XmlElement(name = "SentOnlyToMe")
    protected Boolean sentOnlyToMe;

    @XmlElement(name = "SentToAddresses")
    protected ArrayOfEmailAddressesType sentToAddresses;

    @XmlElement(name = "SentToMe")
    protected Boolean sentToMe;

    @XmlElement(name = "SentToOrCcMe")
    protected Boolean sentToOrCcMe;

    @XmlElement(name = "Sensitivity")
    protected SensitivityChoicesType sensitivity;

    @XmlElement(name = "WithinDateRange")
    protected RulePredicateDateRangeType withinDateRange;

    @XmlElement(name = "WithinSizeRange")
    protected RulePredicateSizeRangeType withinSizeRange;

    /**
     * Gets the value of the Categories property.
     */
    public ArrayOfStringsType getCategories() {
        return categories;
    }

    /**
     * Sets the value of the Categories property.
     */
    public void setCategories(ArrayOfStringsType value) {
        this.categories = value;
    }

    /**
     * Gets the value of the ContainsBodyStrings property.
     */
    public ArrayOfStringsType getContainsBodyStrings() {
        return containsBodyStrings;
    }

    /**
     * Sets the value of the ContainsBodyStrings property.
     */
    public void setContainsBodyStrings(ArrayOfStringsType value) {
        this.containsBodyStrings = value;
    }

    /**
     * Gets the value of the ContainsHeaderStrings property.
     */
    public ArrayOfStringsType getContainsHeaderStrings() {
        return containsHeaderStrings;
    }

    /**
     * Sets the value of the ContainsHeaderStrings property.
     */
    public void setContainsHeaderStrings(ArrayOfStringsType value) {
        this.containsHeaderStrings = value;
    }

    /**
     * Gets the value of the ContainsRecipientStrings property.
     */
    public ArrayOfStringsType getContainsRecipientStrings() {
        return containsRecipientStrings;
    }

    /**
     * Sets the value of the ContainsRecipientStrings property.
     */
    public void setContainsRecipientStrings(ArrayOfStringsType value) {
        this.containsRecipientStrings = value;
    }

    /**
     * Gets the value of the ContainsSenderStrings property.
     */
    public ArrayOfStringsType getContainsSenderStrings() {
        return containsSenderStrings;
    }

    /**
     * Sets the value of the ContainsSenderStrings property.
     */
    public void setContainsSenderStrings(ArrayOfStringsType value) {
        this.containsSenderStrings = value;
    }

    /**
     * Gets the value of the ContainsSubjectOrBodyStrings property.
     */
    public ArrayOfStringsType getContainsSubjectOrBodyStrings() {
        return containsSubjectOrBodyStrings;
    }

    /**
     * Sets the value of the ContainsSubjectOrBodyStrings property.
     */
    public void setContainsSubjectOrBodyStrings(ArrayOfStringsType value) {
        this.containsSubjectOrBodyStrings = value;
    }

    /**
     * Gets the value of the ContainsSubjectStrings property.
     */
    public ArrayOfStringsType getContainsSubjectStrings() {
        return containsSubjectStrings;
    }

    /**
     * Sets the value of the ContainsSubjectStrings property.
     */
    public void setContainsSubjectStrings(ArrayOfStringsType value) {
        this.containsSubjectStrings = value;
    }

    /**
     * Gets the value of the FlaggedForAction property.
     */
    public FlaggedForActionType getFlaggedForAction() {
        return flaggedForAction;
    }

    /**
     * Sets the value of the FlaggedForAction property.
     */
    public void setFlaggedForAction(FlaggedForActionType value) {
        this.flaggedForAction = value;
    }

    /**
     * Gets the value of the FromAddresses property.
     */
    public ArrayOfEmailAddressesType getFromAddresses() {
        return fromAddresses;
    }

    /**
     * Sets the value of the FromAddresses property.
     */
    public void setFromAddresses(ArrayOfEmailAddressesType value) {
        this.fromAddresses = value;
    }

    /**
     * Gets the value of the FromConnectedAccounts property.
     */
    public ArrayOfStringsType getFromConnectedAccounts() {
        return fromConnectedAccounts;
    }

    /**
     * Sets the value of the FromConnectedAccounts property.
     */
    public void setFromConnectedAccounts(ArrayOfStringsType value) {
        this.fromConnectedAccounts = value;
    }

    /**
     * Gets the value of the HasAttachments property.
     */
    public Boolean isHasAttachments() {
        return hasAttachments;
    }

    /**
     * Sets the value of the HasAttachments property.
     */
    public void setHasAttachments(Boolean value) {
        this.hasAttachments = value;
    }

    /**
     * Gets the value of the Importance property.
     */
    public ImportanceChoicesType getImportance() {
        return importance;
    }

    /**
     * Sets the value of the Importance property.
     */
    public void setImportance(ImportanceChoicesType value) {
        this.importance = value;
    }

    /**
     * Gets the value of the IsApprovalRequest property.
     */
    public Boolean isIsApprovalRequest() {
        return isApprovalRequest;
    }

    /**
     * Sets the value of the IsApprovalRequest property.
     */
    public void setIsApprovalRequest(Boolean value) {
        this.isApprovalRequest = value;
    }

    /**
     * Gets the value of the IsAutomaticForward property.
     */
    public Boolean isIsAutomaticForward() {
        return isAutomaticForward;
    }

    /**
     * Sets the value of the IsAutomaticForward property.
     */
    public void setIsAutomaticForward(Boolean value) {
        this.isAutomaticForward = value;
    }

    /**
     * Gets the value of the IsAutomaticReply property.
     */
    public Boolean isIsAutomaticReply() {
        return isAutomaticReply;
    }

    /**
     * Sets the value of the IsAutomaticReply property.
     */
    public void setIsAutomaticReply(Boolean value) {
        this.isAutomaticReply = value;
    }

    /**
     * Gets the value of the IsEncrypted property.
     */
    public Boolean isIsEncrypted() {
        return isEncrypted;
    }

    /**
     * Sets the value of the IsEncrypted property.
     */
    public void setIsEncrypted(Boolean value) {
        this.isEncrypted = value;
    }

    /**
     * Gets the value of the IsMeetingRequest property.
     */
    public Boolean isIsMeetingRequest() {
        return isMeetingRequest;
    }

    /**
     * Sets the value of the IsMeetingRequest property.
     */
    public void setIsMeetingRequest(Boolean value) {
        this.isMeetingRequest = value;
    }

    /**
     * Gets the value of the IsMeetingResponse property.
     */
    public Boolean isIsMeetingResponse() {
        return isMeetingResponse;
    }

    /**
     * Sets the value of the IsMeetingResponse property.
     */
    public void setIsMeetingResponse(Boolean value) {
        this.isMeetingResponse = value;
    }

    /**
     * Gets the value of the IsNDR property.
     */
    public Boolean isIsNDR() {
        return isNDR;
    }

    /**
     * Sets the value of the IsNDR property.
     */
    public void setIsNDR(Boolean value) {
        this.isNDR = value;
    }

    /**
     * Gets the value of the IsPermissionControlled property.
     */
    public Boolean isIsPermissionControlled() {
        return isPermissionControlled;
    }

    /**
     * Sets the value of the IsPermissionControlled property.
     */
    public void setIsPermissionControlled(Boolean value) {
        this.isPermissionControlled = value;
    }

    /**
     * Gets the value of the IsReadReceipt property.
     */
    public Boolean isIsReadReceipt() {
        return isReadReceipt;
    }

    /**
     * Sets the value of the IsReadReceipt property.
     */
    public void setIsReadReceipt(Boolean value) {
        this.isReadReceipt = value;
    }

    /**
     * Gets the value of the IsSigned property.
     */
    public Boolean isIsSigned() {
        return isSigned;
    }

    /**
     * Sets the value of the IsSigned property.
     */
    public void setIsSigned(Boolean value) {
        this.isSigned = value;
    }

    /**
     * Gets the value of the IsVoicemail property.
     */
    public Boolean isIsVoicemail() {
        return isVoicemail;
    }

    /**
     * Sets the value of the IsVoicemail property.
     */
    public void setIsVoicemail(Boolean value) {
        this.isVoicemail = value;
    }

    /**
     * Gets the value of the ItemClasses property.
     */
    public ArrayOfStringsType getItemClasses() {
        return itemClasses;
    }

    /**
     * Sets the value of the ItemClasses property.
     */
    public void setItemClasses(ArrayOfStringsType value) {
        this.itemClasses = value;
    }

    /**
     * Gets the value of the MessageClassifications property.
     */
    public ArrayOfStringsType getMessageClassifications() {
        return messageClassifications;
    }

    /**
     * Sets the value of the MessageClassifications property.
     */
    public void setMessageClassifications(ArrayOfStringsType value) {
        this.messageClassifications = value;
    }

    /**
     * Gets the value of the NotSentToMe property.
     */
    public Boolean isNotSentToMe() {
        return notSentToMe;
    }

    /**
     * Sets the value of the NotSentToMe property.
     */
    public void setNotSentToMe(Boolean value) {
        this.notSentToMe = value;
    }

    /**
     * Gets the value of the SentCcMe property.
     */
    public Boolean isSentCcMe() {
        return sentCcMe;
    }

    /**
     * Sets the value of the SentCcMe property.
     */
    public void setSentCcMe(Boolean value) {
        this.sentCcMe = value;
    }

    /**
     * Gets the value of the SentOnlyToMe property.
     */
    public Boolean isSentOnlyToMe() {
        return sentOnlyToMe;
    }

    /**
     * Sets the value of the SentOnlyToMe property.
     */
    public void setSentOnlyToMe(Boolean value) {
        this.sentOnlyToMe = value;
    }

    /**
     * Gets the value of the SentToAddresses property.
     */
    public ArrayOfEmailAddressesType getSentToAddresses() {
        return sentToAddresses;
    }

    /**
     * Sets the value of the SentToAddresses property.
     */
    public void setSentToAddresses(ArrayOfEmailAddressesType value) {
        this.sentToAddresses = value;
    }

    /**
     * Gets the value of the SentToMe property.
     */
    public Boolean isSentToMe() {
        return sentToMe;
    }

    /**
     * Sets the value of the SentToMe property.
     */
    public void setSentToMe(Boolean value) {
        this.sentToMe = value;
    }

    /**
     * Gets the value of the SentToOrCcMe property.
     */
    public Boolean isSentToOrCcMe() {
        return sentToOrCcMe;
    }

    /**
     * Sets the value of the SentToOrCcMe property.
     */
    public void setSentToOrCcMe(Boolean value) {
        this.sentToOrCcMe = value;
    }

    /**
     * Gets the value of the Sensitivity property.
     */
    public SensitivityChoicesType getSensitivity() {
        return sensitivity;
    }

    /**
     * Sets the value of the Sensitivity property.
     */
    public void setSensitivity(SensitivityChoicesType value) {
        this.sensitivity = value;
    }

    /**
     * Gets the value of the WithinDateRange property.
     */
    public RulePredicateDateRangeType getWithinDateRange() {
        return withinDateRange;
    }

    /**
     * Sets the value of the WithinDateRange property.
     */
    public void setWithinDateRange(RulePredicateDateRangeType value) {
        this.withinDateRange = value;
    }

    /**
     * Gets the value of the WithinSizeRange property.
     */
    public RulePredicateSizeRangeType getWithinSizeRange() {
        return withinSizeRange;
    }

    /**
     * Sets the value of the WithinSizeRange property.
     */
    public void setWithinSizeRange(RulePredicateSizeRangeType value) {
        this.withinSizeRange = value;
    }

    /**
     * The Categories strings as an array; empty when the list is absent.
     */
    public String[] getCategoriesA() {
        if (categories == null) {
            return new String[0];
        }
        return categories.getString().toArray(new String[0]);
    }

    /**
     * The ContainsBodyStrings strings as an array; empty when the list is absent.
     */
    public String[] getContainsBodyStringsA() {
        if (containsBodyStrings == null) {
            return new String[0];
        }
        return containsBodyStrings.getString().toArray(new String[0]);
    }

    /**
     * The ContainsHeaderStrings strings as an array; empty when the list is absent.
     */
    public String[] getContainsHeaderStringsA() {
        if (containsHeaderStrings == null) {
            return new String[0];
        }
        return containsHeaderStrings.getString().toArray(new String[0]);
    }

    /**
     * The ContainsRecipientStrings strings as an array; empty when the list is absent.
     */
    public String[] getContainsRecipientStringsA() {
        if (containsRecipientStrings == null) {
            return new String[0];
        }
        return containsRecipientStrings.getString().toArray(new String[0]);
    }

    /**
     * The ContainsSenderStrings strings as an array; empty when the list is absent.
     */
    public String[] getContainsSenderStringsA() {
        if (containsSenderStrings == null) {
            return new String[0];
        }
        return containsSenderStrings.getString().toArray(new String[0]);
    }

    /**
     * The ContainsSubjectOrBodyStrings strings as an array; empty when the list is absent.
     */
    public String[] getContainsSubjectOrBodyStringsA() {
        if (containsSubjectOrBodyStrings == null) {
            return new String[0];
        }
        return containsSubjectOrBodyStrings.getString().toArray(new String[0]);
    }

    /**
     * The ContainsSubjectStrings strings as an array; empty when the list is absent.
     */
    public String[] getContainsSubjectStringsA() {
        if (containsSubjectStrings == null) {
            return new String[0];
        }
        return containsSubjectStrings.getString().toArray(new String[0]);
    }

    /**
     * The FromConnectedAccounts strings as an array; empty when the list is absent.
     */
    public String[] getFromConnectedAccountsA() {
        if (fromConnectedAccounts == null) {
            return new String[0];
        }
        return fromConnectedAccounts.getString().toArray(new String[0]);
    }

    /**
     * The ItemClasses strings as an array; empty when the list is absent.
     */
    public String[] getItemClassesA() {
        if (itemClasses == null) {
            return new String[0];
        }
        return itemClasses.getString().toArray(new String[0]);
    }

    /**
     * The MessageClassifications strings as an array; empty when the list is absent.
     */
    public String[] getMessageClassificationsA() {
        if (messageClassifications == null) {
            return new String[0];
        }
        return messageClassifications.getString().toArray(new String[0]);
    }

    /**
     * True when the isApprovalRequest condition is set (to true or false).
     */
    public boolean isApprovalRequestSpecified() {
        return isApprovalRequest != null;
    }

    /**
     * True when the isAutomaticForward condition is set (to true or false).
     */
    public boolean isAutomaticForwardSpecified() {
        return isAutomaticForward != null;
    }

    /**
     * True when the isAutomaticReply condition is set (to true or false).
     */
    public boolean isAutomaticReplySpecified() {
        return isAutomaticReply != null;
    }

    /**
     * True when the isEncrypted condition is set (to true or false).
     */
    public boolean isEncryptedSpecified() {
        return isEncrypted != null;
    }

    /**
     * True when the hasAttachments condition is set (to true or false).
     */
    public boolean hasAttachmentsSpecified() {
        return hasAttachments != null;
    }

    /**
     * True when the isMeetingRequest condition is set (to true or false).
     */
    public boolean isMeetingRequestSpecified() {
        return isMeetingRequest != null;
    }

    /**
     * True when the isMeetingResponse condition is set (to true or false).
     */
    public boolean isMeetingResponseSpecified() {
        return isMeetingResponse != null;
    }

    /**
     * True when the isNDR condition is set (to true or false).
     */
    public boolean isNDRSpecified() {
        return isNDR != null;
    }

    /**
     * True when the notSentToMe condition is set (to true or false).
     */
    public boolean getNotSentToMeSpecified() {
        return notSentToMe != null;
    }

    /**
     * True when the isPermissionControlled condition is set (to true or false).
     */
    public boolean isPermissionControlledSpecified() {
        return isPermissionControlled != null;
    }

    /**
     * True when the isReadReceipt condition is set (to true or false).
     */
    public boolean isReadReceiptSpecified() {
        return isReadReceipt != null;
    }

    /**
     * True when the sentCcMe condition is set (to true or false).
     */
    public boolean getSentCcMeSpecified() {
        return sentCcMe != null;
    }

    /**
     * True when the sentOnlyToMe condition is set (to true or false).
     */
    public boolean getSentOnlyToMeSpecified() {
        return sentOnlyToMe != null;
    }

    /**
     * True when the sentToMe condition is set (to true or false).
     */
    public boolean getSentToMeSpecified() {
        return sentToMe != null;
    }

    /**
     * True when the sentToOrCcMe condition is set (to true or false).
     */
    public boolean getSentToOrCcMeSpecified() {
        return sentToOrCcMe != null;
    }

    /**
     * True when the isSigned condition is set (to true or false).
     */
    public boolean isSignedSpecified() {
        return isSigned != null;
    }

    /**
     * True when the isVoicemail condition is set (to true or false).
     */
    public boolean isVoicemailSpecified() {
        return isVoicemail != null;
    }

}
