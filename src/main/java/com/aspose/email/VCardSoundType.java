/*
 * Eight sound types as int constants 0 to 7, registered with the Enum registry at class load;
 * VCardSound.toProperty tests soundType against them through Enum.isDefined.
 */
package com.aspose.email;

/**
 *  Specifies type of sound.
 */
public final class VCardSoundType extends com.aspose.email.system.Enum
{
    public static final int BASIC = 0;

    public static final int WAVE = 1;

    public static final int PCM = 2;

    public static final int AIFF = 3;

    public static final int MPEG = 4;

    public static final int MP4 = 5;

    public static final int OGG = 6;

    public static final int WMA = 7;
    static
    {
        com.aspose.email.system.Enum.register(new VCardEncodingEnum(VCardSoundType.class, Integer.class));
    }
}
