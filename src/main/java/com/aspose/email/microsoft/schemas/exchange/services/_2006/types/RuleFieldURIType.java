/*
 * Lists every rule field path string of the schema as a Java constant, and JAXB, through @XmlEnum
 * and @XmlEnumValue, converts between each constant and its exact string when reading or writing
 * XML. The 90 constants come in blocks: five bare rule properties, 34 "Condition:" paths, 34
 * "Exception:" paths with the same suffixes in the same order, 13 "Action:" paths in the same
 * order as the action elements of RuleActionsType, then four more bare properties. value() and
 * fromValue give the same mapping by hand, using the string each constant stores.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the RuleFieldURIType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "RuleFieldURIType")
@XmlEnum
public enum RuleFieldURIType {

    /**
     * Constant names follow the string: the colon becomes an underscore and each capitalised word
     * gets its own upper-case part, so "Condition:ContainsSubjectOrBodyStrings" becomes
     * CONDITION_CONTAINS_SUBJECT_OR_BODY_STRINGS.
     */
    @XmlEnumValue("RuleId")
    RULE_ID("RuleId"),
    @XmlEnumValue("DisplayName")
    DISPLAY_NAME("DisplayName"),
    @XmlEnumValue("Priority")
    PRIORITY("Priority"),
    @XmlEnumValue("IsNotSupported")
    IS_NOT_SUPPORTED("IsNotSupported"),
    /**
     * "Actions" has no colon and is its own string, distinct from every "Action:" entry below;
     * fromValue("Action") matches neither and throws.
     */
    @XmlEnumValue("Actions")
    ACTIONS("Actions"),
    /**
     * Each suffix in this "Condition:" block reappears under "Exception:" further down, so a new
     * condition path usually needs its "Exception:" twin added in the matching spot.
     */
    @XmlEnumValue("Condition:Categories")
    CONDITION_CATEGORIES("Condition:Categories"),
    @XmlEnumValue("Condition:ContainsBodyStrings")
    CONDITION_CONTAINS_BODY_STRINGS("Condition:ContainsBodyStrings"),
    @XmlEnumValue("Condition:ContainsHeaderStrings")
    CONDITION_CONTAINS_HEADER_STRINGS("Condition:ContainsHeaderStrings"),
    @XmlEnumValue("Condition:ContainsRecipientStrings")
    CONDITION_CONTAINS_RECIPIENT_STRINGS("Condition:ContainsRecipientStrings"),
    @XmlEnumValue("Condition:ContainsSenderStrings")
    CONDITION_CONTAINS_SENDER_STRINGS("Condition:ContainsSenderStrings"),
    @XmlEnumValue("Condition:ContainsSubjectOrBodyStrings")
    CONDITION_CONTAINS_SUBJECT_OR_BODY_STRINGS("Condition:ContainsSubjectOrBodyStrings"),
    @XmlEnumValue("Condition:ContainsSubjectStrings")
    CONDITION_CONTAINS_SUBJECT_STRINGS("Condition:ContainsSubjectStrings"),
    @XmlEnumValue("Condition:FlaggedForAction")
    CONDITION_FLAGGED_FOR_ACTION("Condition:FlaggedForAction"),
    @XmlEnumValue("Condition:FromAddresses")
    CONDITION_FROM_ADDRESSES("Condition:FromAddresses"),
    @XmlEnumValue("Condition:FromConnectedAccounts")
    CONDITION_FROM_CONNECTED_ACCOUNTS("Condition:FromConnectedAccounts"),
    @XmlEnumValue("Condition:HasAttachments")
    CONDITION_HAS_ATTACHMENTS("Condition:HasAttachments"),
    @XmlEnumValue("Condition:Importance")
    CONDITION_IMPORTANCE("Condition:Importance"),
    @XmlEnumValue("Condition:IsApprovalRequest")
    CONDITION_IS_APPROVAL_REQUEST("Condition:IsApprovalRequest"),
    @XmlEnumValue("Condition:IsAutomaticForward")
    CONDITION_IS_AUTOMATIC_FORWARD("Condition:IsAutomaticForward"),
    @XmlEnumValue("Condition:IsAutomaticReply")
    CONDITION_IS_AUTOMATIC_REPLY("Condition:IsAutomaticReply"),
    @XmlEnumValue("Condition:IsEncrypted")
    CONDITION_IS_ENCRYPTED("Condition:IsEncrypted"),
    @XmlEnumValue("Condition:IsMeetingRequest")
    CONDITION_IS_MEETING_REQUEST("Condition:IsMeetingRequest"),
    @XmlEnumValue("Condition:IsMeetingResponse")
    CONDITION_IS_MEETING_RESPONSE("Condition:IsMeetingResponse"),
    /**
     * An all-capital run stays one word in the constant name, so "IsNDR" gives IS_NDR rather than
     * I_S_N_D_R.
     */
    @XmlEnumValue("Condition:IsNDR")
    CONDITION_IS_NDR("Condition:IsNDR"),
    @XmlEnumValue("Condition:IsPermissionControlled")
    CONDITION_IS_PERMISSION_CONTROLLED("Condition:IsPermissionControlled"),
    @XmlEnumValue("Condition:IsReadReceipt")
    CONDITION_IS_READ_RECEIPT("Condition:IsReadReceipt"),
    @XmlEnumValue("Condition:IsSigned")
    CONDITION_IS_SIGNED("Condition:IsSigned"),
    @XmlEnumValue("Condition:IsVoicemail")
    CONDITION_IS_VOICEMAIL("Condition:IsVoicemail"),
    @XmlEnumValue("Condition:ItemClasses")
    CONDITION_ITEM_CLASSES("Condition:ItemClasses"),
    @XmlEnumValue("Condition:MessageClassifications")
    CONDITION_MESSAGE_CLASSIFICATIONS("Condition:MessageClassifications"),
    @XmlEnumValue("Condition:NotSentToMe")
    CONDITION_NOT_SENT_TO_ME("Condition:NotSentToMe"),
    @XmlEnumValue("Condition:SentCcMe")
    CONDITION_SENT_CC_ME("Condition:SentCcMe"),
    @XmlEnumValue("Condition:SentOnlyToMe")
    CONDITION_SENT_ONLY_TO_ME("Condition:SentOnlyToMe"),
    @XmlEnumValue("Condition:SentToAddresses")
    CONDITION_SENT_TO_ADDRESSES("Condition:SentToAddresses"),
    @XmlEnumValue("Condition:SentToMe")
    CONDITION_SENT_TO_ME("Condition:SentToMe"),
    @XmlEnumValue("Condition:SentToOrCcMe")
    CONDITION_SENT_TO_OR_CC_ME("Condition:SentToOrCcMe"),
    @XmlEnumValue("Condition:Sensitivity")
    CONDITION_SENSITIVITY("Condition:Sensitivity"),
    @XmlEnumValue("Condition:WithinDateRange")
    CONDITION_WITHIN_DATE_RANGE("Condition:WithinDateRange"),
    @XmlEnumValue("Condition:WithinSizeRange")
    CONDITION_WITHIN_SIZE_RANGE("Condition:WithinSizeRange"),
    /**
     * Same suffixes, in the same order, as the "Condition:" block above; only the prefix and the
     * constant name's first word differ.
     */
    @XmlEnumValue("Exception:Categories")
    EXCEPTION_CATEGORIES("Exception:Categories"),
    @XmlEnumValue("Exception:ContainsBodyStrings")
    EXCEPTION_CONTAINS_BODY_STRINGS("Exception:ContainsBodyStrings"),
    @XmlEnumValue("Exception:ContainsHeaderStrings")
    EXCEPTION_CONTAINS_HEADER_STRINGS("Exception:ContainsHeaderStrings"),
    @XmlEnumValue("Exception:ContainsRecipientStrings")
    EXCEPTION_CONTAINS_RECIPIENT_STRINGS("Exception:ContainsRecipientStrings"),
    @XmlEnumValue("Exception:ContainsSenderStrings")
    EXCEPTION_CONTAINS_SENDER_STRINGS("Exception:ContainsSenderStrings"),
    @XmlEnumValue("Exception:ContainsSubjectOrBodyStrings")
    EXCEPTION_CONTAINS_SUBJECT_OR_BODY_STRINGS("Exception:ContainsSubjectOrBodyStrings"),
    @XmlEnumValue("Exception:ContainsSubjectStrings")
    EXCEPTION_CONTAINS_SUBJECT_STRINGS("Exception:ContainsSubjectStrings"),
    @XmlEnumValue("Exception:FlaggedForAction")
    EXCEPTION_FLAGGED_FOR_ACTION("Exception:FlaggedForAction"),
    @XmlEnumValue("Exception:FromAddresses")
    EXCEPTION_FROM_ADDRESSES("Exception:FromAddresses"),
    @XmlEnumValue("Exception:FromConnectedAccounts")
    EXCEPTION_FROM_CONNECTED_ACCOUNTS("Exception:FromConnectedAccounts"),
    @XmlEnumValue("Exception:HasAttachments")
    EXCEPTION_HAS_ATTACHMENTS("Exception:HasAttachments"),
    @XmlEnumValue("Exception:Importance")
    EXCEPTION_IMPORTANCE("Exception:Importance"),
    @XmlEnumValue("Exception:IsApprovalRequest")
    EXCEPTION_IS_APPROVAL_REQUEST("Exception:IsApprovalRequest"),
    @XmlEnumValue("Exception:IsAutomaticForward")
    EXCEPTION_IS_AUTOMATIC_FORWARD("Exception:IsAutomaticForward"),
    @XmlEnumValue("Exception:IsAutomaticReply")
    EXCEPTION_IS_AUTOMATIC_REPLY("Exception:IsAutomaticReply"),
    @XmlEnumValue("Exception:IsEncrypted")
    EXCEPTION_IS_ENCRYPTED("Exception:IsEncrypted"),
    @XmlEnumValue("Exception:IsMeetingRequest")
    EXCEPTION_IS_MEETING_REQUEST("Exception:IsMeetingRequest"),
    @XmlEnumValue("Exception:IsMeetingResponse")
    EXCEPTION_IS_MEETING_RESPONSE("Exception:IsMeetingResponse"),
    @XmlEnumValue("Exception:IsNDR")
    EXCEPTION_IS_NDR("Exception:IsNDR"),
    @XmlEnumValue("Exception:IsPermissionControlled")
    EXCEPTION_IS_PERMISSION_CONTROLLED("Exception:IsPermissionControlled"),
    @XmlEnumValue("Exception:IsReadReceipt")
    EXCEPTION_IS_READ_RECEIPT("Exception:IsReadReceipt"),
    @XmlEnumValue("Exception:IsSigned")
    EXCEPTION_IS_SIGNED("Exception:IsSigned"),
    @XmlEnumValue("Exception:IsVoicemail")
    EXCEPTION_IS_VOICEMAIL("Exception:IsVoicemail"),
    @XmlEnumValue("Exception:ItemClasses")
    EXCEPTION_ITEM_CLASSES("Exception:ItemClasses"),
    @XmlEnumValue("Exception:MessageClassifications")
    EXCEPTION_MESSAGE_CLASSIFICATIONS("Exception:MessageClassifications"),
    @XmlEnumValue("Exception:NotSentToMe")
    EXCEPTION_NOT_SENT_TO_ME("Exception:NotSentToMe"),
    @XmlEnumValue("Exception:SentCcMe")
    EXCEPTION_SENT_CC_ME("Exception:SentCcMe"),
    @XmlEnumValue("Exception:SentOnlyToMe")
    EXCEPTION_SENT_ONLY_TO_ME("Exception:SentOnlyToMe"),
    @XmlEnumValue("Exception:SentToAddresses")
    EXCEPTION_SENT_TO_ADDRESSES("Exception:SentToAddresses"),
    @XmlEnumValue("Exception:SentToMe")
    EXCEPTION_SENT_TO_ME("Exception:SentToMe"),
    @XmlEnumValue("Exception:SentToOrCcMe")
    EXCEPTION_SENT_TO_OR_CC_ME("Exception:SentToOrCcMe"),
    @XmlEnumValue("Exception:Sensitivity")
    EXCEPTION_SENSITIVITY("Exception:Sensitivity"),
    @XmlEnumValue("Exception:WithinDateRange")
    EXCEPTION_WITHIN_DATE_RANGE("Exception:WithinDateRange"),
    @XmlEnumValue("Exception:WithinSizeRange")
    EXCEPTION_WITHIN_SIZE_RANGE("Exception:WithinSizeRange"),
    /**
     * These 13 paths name the same actions as the fields of RuleActionsType, in the same order as
     * its propOrder.
     */
    @XmlEnumValue("Action:AssignCategories")
    ACTION_ASSIGN_CATEGORIES("Action:AssignCategories"),
    @XmlEnumValue("Action:CopyToFolder")
    ACTION_COPY_TO_FOLDER("Action:CopyToFolder"),
    @XmlEnumValue("Action:Delete")
    ACTION_DELETE("Action:Delete"),
    @XmlEnumValue("Action:ForwardAsAttachmentToRecipients")
    ACTION_FORWARD_AS_ATTACHMENT_TO_RECIPIENTS("Action:ForwardAsAttachmentToRecipients"),
    @XmlEnumValue("Action:ForwardToRecipients")
    ACTION_FORWARD_TO_RECIPIENTS("Action:ForwardToRecipients"),
    @XmlEnumValue("Action:MarkImportance")
    ACTION_MARK_IMPORTANCE("Action:MarkImportance"),
    @XmlEnumValue("Action:MarkAsRead")
    ACTION_MARK_AS_READ("Action:MarkAsRead"),
    @XmlEnumValue("Action:MoveToFolder")
    ACTION_MOVE_TO_FOLDER("Action:MoveToFolder"),
    @XmlEnumValue("Action:PermanentDelete")
    ACTION_PERMANENT_DELETE("Action:PermanentDelete"),
    @XmlEnumValue("Action:RedirectToRecipients")
    ACTION_REDIRECT_TO_RECIPIENTS("Action:RedirectToRecipients"),
    /**
     * "SMS" is kept together, so the name reads SEND_SMS_ALERT rather than splitting each letter.
     */
    @XmlEnumValue("Action:SendSMSAlertToRecipients")
    ACTION_SEND_SMS_ALERT_TO_RECIPIENTS("Action:SendSMSAlertToRecipients"),
    @XmlEnumValue("Action:ServerReplyWithMessage")
    ACTION_SERVER_REPLY_WITH_MESSAGE("Action:ServerReplyWithMessage"),
    @XmlEnumValue("Action:StopProcessingRules")
    ACTION_STOP_PROCESSING_RULES("Action:StopProcessingRules"),
    @XmlEnumValue("IsEnabled")
    IS_ENABLED("IsEnabled"),
    @XmlEnumValue("IsInError")
    IS_IN_ERROR("IsInError"),
    /**
     * "Conditions" and "Exceptions" are bare strings, distinct from the prefixed "Condition:" and
     * "Exception:" paths. Appending here leaves the ordinal() of earlier constants unchanged,
     * while inserting higher up shifts every later one.
     */
    @XmlEnumValue("Conditions")
    CONDITIONS("Conditions"),
    @XmlEnumValue("Exceptions")
    EXCEPTIONS("Exceptions");

    /**
     * The exact schema string of the constant; final and set once by the constructor, and the only
     * thing fromValue compares against.
     */
    private final String value;

    RuleFieldURIType(String v) {
        // Stored as passed, with no trimming or case change, which is why lookups must match it
        // character for character.
        value = v;
    }

    /**
     * The schema string of this constant.
     */
    public String value() {
        // For example ACTION_MARK_AS_READ.value() gives "Action:MarkAsRead", colon included.
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema string; an unknown value or null throws
     * IllegalArgumentException.
     */
    public static RuleFieldURIType fromValue(String v) {
        // values() returns a fresh array on each call, and the loop scans it in declaration order,
        // so the cost grows with position: "RuleId" matches on the first comparison, "Exceptions"
        // only on the 90th.
        for (RuleFieldURIType c : RuleFieldURIType.values()) {
            // equals is called on the stored string, never on v. A padded or shortened input such
            // as " RuleId" or "Condition:IsND" fails every comparison.
            if (c.value.equals(v)) {
                // All 90 strings differ, so the first match is the only possible one and
                // declaration order never changes the result.
                return c;
            }
        }
        // Reached only after all 90 comparisons fail; the exception's message is the rejected
        // input itself, so for null the message is null.
        throw new IllegalArgumentException(v);
    }

}
