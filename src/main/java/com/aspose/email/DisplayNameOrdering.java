package com.aspose.email;

/**
 * Defines ordering of parts of name when generating a display name.
 */
public final class DisplayNameOrdering extends com.aspose.email.system.Enum
{
    /**
     * Prefix - prefix First - first Middle - middle Last - last Suffix - suffix
     */
    public static final int PrefixFirstMiddleLastSuffix = 0;

    /**
     * Prefix - prefix First - first Middle - middle Last - last
     */
    public static final int PrefixFirstMiddleLast = 1;

    /**
     * First - first Middle - middle Last - last Suffix - suffix
     */
    public static final int FirstMiddleLastSuffix = 2;

    /**
     * First - first Middle - middle Last - last
     */
    public static final int FirstMiddleLast = 3;

    /**
     * Prefix - prefix First - first Last - last Suffix - suffix
     */
    public static final int PrefixFirstLastSuffix = 4;

    /**
     * Prefix - prefix First - first Last - last
     */
    public static final int PrefixFirstLast = 5;

    /**
     * First - first Last - last Suffix - suffix
     */
    public static final int FirstLastSuffix = 6;

    /**
     * First - first Last - last
     */
    public static final int FirstLast = 7;

    /**
     * Prefix - prefix Last - last First - first Middle - Middle Suffix - suffix
     */
    public static final int PrefixLastFirstMiddleSuffix = 8;

    /**
     * Prefix - prefix Last - last First - first Middle - Middle
     */
    public static final int PrefixLastFirstMiddle = 9;

    /**
     * Last - last First - first Middle - Middle Suffix - suffix
     */
    public static final int LastFirstMiddleSuffix = 10;

    /**
     * Last - last First - first Middle - Middle
     */
    public static final int LastFirstMiddle = 11;

    /**
     * Prefix - prefix Last - last First - first Suffix - suffix
     */
    public static final int PrefixLastFirstSuffix = 12;

    /**
     * Prefix - prefix Last - last First - first
     */
    public static final int PrefixLastFirst = 13;

    /**
     * Last - last First - first Suffix - suffix
     */
    public static final int LastFirstSuffix = 14;

    /**
     * Last - last First - first
     */
    public static final int LastFirst = 15;

    /**
     * First - first;
     */
    public static final int FirstName = 16;

    /**
     * Last - last;
     */
    public static final int LastName = 17;

    static
    {
        com.aspose.email.system.Enum.register(new PropertyIdEnum(DisplayNameOrdering.class, Integer.class));
    }

    private DisplayNameOrdering()
    {
    }
}
