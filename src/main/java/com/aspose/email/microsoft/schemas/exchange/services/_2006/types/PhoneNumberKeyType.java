/*
 * Maps the phone-number kinds of the Exchange Web Services schema to Java constants, so JAXB can
 * read and write a contact phone entry's Key attribute. The schema string is stored on each
 * constant, value() returns it, and fromValue turns a schema string back into its constant.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the PhoneNumberKeyType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "PhoneNumberKeyType")
@XmlEnum
public enum PhoneNumberKeyType {

    /**
     * Constant names differ from the schema strings (IP_PHONE is written "IPPhone"), so XML
     * mapping relies on each XmlEnumValue, not on name().
     */
    @XmlEnumValue("AssistantPhone")
    ASSISTANT_PHONE("AssistantPhone"),
    @XmlEnumValue("BusinessFax")
    BUSINESS_FAX("BusinessFax"),
    @XmlEnumValue("BusinessPhone")
    BUSINESS_PHONE("BusinessPhone"),
    @XmlEnumValue("BusinessPhone2")
    BUSINESS_PHONE_2("BusinessPhone2"),
    @XmlEnumValue("Callback")
    CALLBACK("Callback"),
    @XmlEnumValue("CarPhone")
    CAR_PHONE("CarPhone"),
    @XmlEnumValue("CompanyMainPhone")
    COMPANY_MAIN_PHONE("CompanyMainPhone"),
    @XmlEnumValue("HomeFax")
    HOME_FAX("HomeFax"),
    @XmlEnumValue("HomePhone")
    HOME_PHONE("HomePhone"),
    @XmlEnumValue("HomePhone2")
    HOME_PHONE_2("HomePhone2"),
    @XmlEnumValue("Isdn")
    ISDN("Isdn"),
    @XmlEnumValue("MobilePhone")
    MOBILE_PHONE("MobilePhone"),
    @XmlEnumValue("OtherFax")
    OTHER_FAX("OtherFax"),
    @XmlEnumValue("OtherTelephone")
    OTHER_TELEPHONE("OtherTelephone"),
    @XmlEnumValue("Pager")
    PAGER("Pager"),
    @XmlEnumValue("PrimaryPhone")
    PRIMARY_PHONE("PrimaryPhone"),
    @XmlEnumValue("RadioPhone")
    RADIO_PHONE("RadioPhone"),
    @XmlEnumValue("Telex")
    TELEX("Telex"),
    @XmlEnumValue("TtyTddPhone")
    TTY_TDD_PHONE("TtyTddPhone"),
    @XmlEnumValue("BusinessMobile")
    BUSINESS_MOBILE("BusinessMobile"),
    @XmlEnumValue("IPPhone")
    IP_PHONE("IPPhone"),
    @XmlEnumValue("Mms")
    MMS("Mms"),
    @XmlEnumValue("Msn")
    MSN("Msn");

    /**
     * Holds exactly the XmlEnumValue text, so value() and fromValue stay in step with the XML
     * form.
     */
    private final String value;

    PhoneNumberKeyType(String v) {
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
    public static PhoneNumberKeyType fromValue(String v) {
        // Scans all 23 constants in declaration order; "IPPhone" matches IP_PHONE as the 21st.
        for (PhoneNumberKeyType c : PhoneNumberKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected input itself.
        throw new IllegalArgumentException(v);
    }

}
