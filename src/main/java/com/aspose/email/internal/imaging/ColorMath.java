package com.aspose.email.internal.imaging;

/**
 * Small helpers for channel arithmetic.
 */
public final class ColorMath
{
    private ColorMath()
    {
    }

    /** Clamps an int to the 0..255 range of an unsigned byte channel. */
    public static int clampToByte(int value)
    {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /** A byte channel is already in range; it is read as unsigned, so 0xC8 gives 200. */
    public static int clampToByte(byte value)
    {
        return value & 0xFF;
    }

    /** Clamps a float to 0..255 after rounding to the nearest integer. */
    public static int clampToByte(float value)
    {
        return clampToByte(Math.round(value));
    }

    /** Clamps a double to 0..255 after rounding to the nearest integer. */
    public static int clampToByte(double value)
    {
        return clampToByte((int) Math.round(value));
    }

    /** Clamps an int to the 0..65535 range of an unsigned 16-bit channel. */
    public static int clampToUShort(int value)
    {
        return value < 0 ? 0 : (value > 65535 ? 65535 : value);
    }
}
