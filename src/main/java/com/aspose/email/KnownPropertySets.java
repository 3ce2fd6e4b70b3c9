package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;

import java.util.UUID;

/**
 * The property sets (namespaces) of the named MAPI properties, by their GUIDs as [MS-OXPROPS]
 * 1.3.2 lists them.
 */
final class KnownPropertySets
{
    /**
     * One property set: its GUID.
     */
    static final class PropertySet
    {
        private final Guid guid;

        PropertySet(String guid)
        {
            this.guid = new Guid(guid);
        }

        /** Gets the GUID of the set. */
        Guid getGuid()
        {
            return this.guid;
        }

        /** Gets the GUID of the set as a Java UUID. */
        UUID getId()
        {
            return Guid.toJava(this.guid);
        }

        /** Gets the GUID of the set; the same as {@link #getGuid()}. */
        Guid getValue()
        {
            return this.guid;
        }
    }

    /** PSETID_Common */
    static final PropertySet COMMON = new PropertySet("00062008-0000-0000-C000-000000000046");

    /** PSETID_Address */
    static final PropertySet ADDRESS = new PropertySet("00062004-0000-0000-C000-000000000046");

    /** PSETID_Appointment */
    static final PropertySet APPOINTMENT = new PropertySet("00062002-0000-0000-C000-000000000046");

    /** PSETID_Meeting */
    static final PropertySet MEETING = new PropertySet("6ED8DA90-450B-101B-98DA-00AA003F1305");

    /** PSETID_Task */
    static final PropertySet TASK = new PropertySet("00062003-0000-0000-C000-000000000046");

    /** PSETID_Note */
    static final PropertySet NOTE = new PropertySet("0006200E-0000-0000-C000-000000000046");

    /** PSETID_Log (journal) */
    static final PropertySet LOG = new PropertySet("0006200A-0000-0000-C000-000000000046");

    /** PSETID_Messaging */
    static final PropertySet MESSAGING = new PropertySet("41F28F13-83F4-4114-A584-EEDB5A6B0BFF");

    /** PSETID_Sharing */
    static final PropertySet SHARING = new PropertySet("00062040-0000-0000-C000-000000000046");

    /** PSETID_CalendarAssistant */
    static final PropertySet CALENDAR_ASSISTANT = new PropertySet("11000E07-B51B-40D6-AF21-CAA85EDAB1D0");

    /** PSETID_UnifiedMessaging */
    static final PropertySet UNIFIED_MESSAGING = new PropertySet("4442858E-A9E3-4E80-B900-317A210CC15B");

    /** PS_PUBLIC_STRINGS */
    static final PropertySet PUBLIC_STRINGS = new PropertySet("00020329-0000-0000-C000-000000000046");

    /** PS_INTERNET_HEADERS */
    static final PropertySet INTERNET_HEADERS = new PropertySet("00020386-0000-0000-C000-000000000046");

    /** The set of the contact properties: PSETID_Address. */
    static final PropertySet contactSet = ADDRESS;

    private KnownPropertySets()
    {
    }
}
