package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the ConversationNodeSortOrder simple type of the Exchange Web Services schema.
 */
@XmlType(name = "ConversationNodeSortOrder")
@XmlEnum
public enum ConversationNodeSortOrder {

    @XmlEnumValue("TreeOrderAscending")
    TREE_ORDER_ASCENDING("TreeOrderAscending"),
    @XmlEnumValue("TreeOrderDescending")
    TREE_ORDER_DESCENDING("TreeOrderDescending"),
    @XmlEnumValue("DateOrderAscending")
    DATE_ORDER_ASCENDING("DateOrderAscending"),
    @XmlEnumValue("DateOrderDescending")
    DATE_ORDER_DESCENDING("DateOrderDescending");

    private final String value;

    ConversationNodeSortOrder(String v) {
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
    public static ConversationNodeSortOrder fromValue(String v) {
        for (ConversationNodeSortOrder c : ConversationNodeSortOrder.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
