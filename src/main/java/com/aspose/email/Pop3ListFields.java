package com.aspose.email;

/**
 * Defines what data fields to fetch when listing messages.
 */
public final class Pop3ListFields extends com.aspose.email.system.Enum {
    /**
     * The UniqueID field tells "Listing" method to get the UniqueID value for each email listed.
     */
    public static final int UniqueId = 0x1;
    /**
     * The SequenceNumber field tells "Listing" method to get the Sequence Number value for
     * each email listed.
     */
    public static final int SequenceNumber = 0x1 << 1;
    /**
     * The MessageSize field tells "Listing" method to get the MessageSize value for each email listed.
     */
    public static final int Size = 0x1 << 2;
    /**
     * Downloads header of the message with specified UIDs (unique IDs).
     */
    public static final int Header = 0x1 << 3;
    /**
     * The All field tells "Listing" method to get the Header, UniqueID, SequenceNumber, and MessageSize values for each email listed.
     */
    public static final int All = UniqueId | SequenceNumber | Size | Header;

    // registers the value names of this enumeration
    static {
        com.aspose.email.system.Enum.register(new RulePredicateFlagsEnumType(Pop3ListFields.class, Integer.class));
    }

    private Pop3ListFields() {}
}
