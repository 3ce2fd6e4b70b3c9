/*
 * Converts each rule validation error code between its Exchange Web Services schema string and a
 * Java constant, for use in JAXB binding. Each constant stores its schema string, which value()
 * returns and fromValue() searches for by scanning the constants in declaration order.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the RuleValidationErrorCodeType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "RuleValidationErrorCodeType")
@XmlEnum
public enum RuleValidationErrorCodeType {

    /**
     * JAXB reads and writes the XmlEnumValue string, but fromValue compares against the
     * constructor argument, so the two must stay identical for each constant.
     */
    @XmlEnumValue("ADOperationFailure")
    AD_OPERATION_FAILURE("ADOperationFailure"),
    @XmlEnumValue("ConnectedAccountNotFound")
    CONNECTED_ACCOUNT_NOT_FOUND("ConnectedAccountNotFound"),
    @XmlEnumValue("CreateWithRuleId")
    CREATE_WITH_RULE_ID("CreateWithRuleId"),
    @XmlEnumValue("EmptyValueFound")
    EMPTY_VALUE_FOUND("EmptyValueFound"),
    @XmlEnumValue("DuplicatedPriority")
    DUPLICATED_PRIORITY("DuplicatedPriority"),
    @XmlEnumValue("DuplicatedOperationOnTheSameRule")
    DUPLICATED_OPERATION_ON_THE_SAME_RULE("DuplicatedOperationOnTheSameRule"),
    @XmlEnumValue("FolderDoesNotExist")
    FOLDER_DOES_NOT_EXIST("FolderDoesNotExist"),
    @XmlEnumValue("InvalidAddress")
    INVALID_ADDRESS("InvalidAddress"),
    @XmlEnumValue("InvalidDateRange")
    INVALID_DATE_RANGE("InvalidDateRange"),
    @XmlEnumValue("InvalidFolderId")
    INVALID_FOLDER_ID("InvalidFolderId"),
    @XmlEnumValue("InvalidSizeRange")
    INVALID_SIZE_RANGE("InvalidSizeRange"),
    @XmlEnumValue("InvalidValue")
    INVALID_VALUE("InvalidValue"),
    @XmlEnumValue("MessageClassificationNotFound")
    MESSAGE_CLASSIFICATION_NOT_FOUND("MessageClassificationNotFound"),
    @XmlEnumValue("MissingAction")
    MISSING_ACTION("MissingAction"),
    @XmlEnumValue("MissingParameter")
    MISSING_PARAMETER("MissingParameter"),
    @XmlEnumValue("MissingRangeValue")
    MISSING_RANGE_VALUE("MissingRangeValue"),
    @XmlEnumValue("NotSettable")
    NOT_SETTABLE("NotSettable"),
    @XmlEnumValue("RecipientDoesNotExist")
    RECIPIENT_DOES_NOT_EXIST("RecipientDoesNotExist"),
    @XmlEnumValue("RuleNotFound")
    RULE_NOT_FOUND("RuleNotFound"),
    @XmlEnumValue("SizeLessThanZero")
    SIZE_LESS_THAN_ZERO("SizeLessThanZero"),
    @XmlEnumValue("StringValueTooBig")
    STRING_VALUE_TOO_BIG("StringValueTooBig"),
    @XmlEnumValue("UnsupportedAddress")
    UNSUPPORTED_ADDRESS("UnsupportedAddress"),
    @XmlEnumValue("UnexpectedError")
    UNEXPECTED_ERROR("UnexpectedError"),
    @XmlEnumValue("UnsupportedRule")
    UNSUPPORTED_RULE("UnsupportedRule");

    /**
     * Set once per constant by the constructor and never changed.
     */
    private final String value;

    RuleValidationErrorCodeType(String v) {
        value = v;
    }

    /**
     * The schema string of this constant.
     */
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema string; an unknown value or null throws
     * IllegalArgumentException.
     */
    public static RuleValidationErrorCodeType fromValue(String v) {
        // values() yields all 24 constants in declaration order, so the lookup is a linear scan.
        for (RuleValidationErrorCodeType c : RuleValidationErrorCodeType.values()) {
            // The comparison is called on the constant's non-null string, so a null argument
            // returns false here instead of throwing a NullPointerException; case matters, so
            // "rulenotfound" matches nothing while "RuleNotFound" returns RULE_NOT_FOUND.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached only after every constant failed to match; the exception message is the rejected
        // input itself, which is null when the input was null.
        throw new IllegalArgumentException(v);
    }

}
