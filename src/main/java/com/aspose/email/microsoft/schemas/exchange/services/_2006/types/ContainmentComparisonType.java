package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the ContainmentComparisonType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "ContainmentComparisonType")
@XmlEnum
public enum ContainmentComparisonType {

    @XmlEnumValue("Exact")
    EXACT("Exact"),
    @XmlEnumValue("IgnoreCase")
    IGNORE_CASE("IgnoreCase"),
    @XmlEnumValue("IgnoreNonSpacingCharacters")
    IGNORE_NON_SPACING_CHARACTERS("IgnoreNonSpacingCharacters"),
    @XmlEnumValue("Loose")
    LOOSE("Loose"),
    @XmlEnumValue("IgnoreCaseAndNonSpacingCharacters")
    IGNORE_CASE_AND_NON_SPACING_CHARACTERS("IgnoreCaseAndNonSpacingCharacters"),
    @XmlEnumValue("LooseAndIgnoreCase")
    LOOSE_AND_IGNORE_CASE("LooseAndIgnoreCase"),
    @XmlEnumValue("LooseAndIgnoreNonSpace")
    LOOSE_AND_IGNORE_NON_SPACE("LooseAndIgnoreNonSpace"),
    @XmlEnumValue("LooseAndIgnoreCaseAndIgnoreNonSpace")
    LOOSE_AND_IGNORE_CASE_AND_IGNORE_NON_SPACE("LooseAndIgnoreCaseAndIgnoreNonSpace");

    private final String value;

    ContainmentComparisonType(String v) {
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
    public static ContainmentComparisonType fromValue(String v) {
        for (ContainmentComparisonType c : ContainmentComparisonType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
