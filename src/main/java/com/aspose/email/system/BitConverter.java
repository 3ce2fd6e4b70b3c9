/*
 * Converts primitive values to and from little-endian byte arrays and renders bytes as
 * hyphen-separated hexadecimal text. Every multi-byte getBytes method passes the value and a byte
 * width to toBytes, and every multi-byte to-method reads through fromBytes, which checks the array
 * and offset before assembling the value. Floating-point values travel as their IEEE bit patterns
 * through the same two helpers, while the boolean pair and the hex formatting handle their bytes
 * directly.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Converts base data types to arrays of bytes and back, little-endian as the .NET BitConverter
 * on the usual platforms. Unsigned types are carried in the next wider Java type (ushort as int,
 * uint as long, ulong as long).
 */
public final class BitConverter {
    /**
     * The byte order of the conversions: always little-endian.
     */
    public static final boolean IsLittleEndian = true;

    /**
     * Only static members are used, so no instance is ever created.
     */
    private BitConverter() {
    }

    /**
     * Byte i holds bits 8i to 8i+7, lowest first, and bits above the width are dropped:
     * getBytesInt32(0x12345678) gives 78 56 34 12, and a short -2 is sign-extended to long and
     * then cut to FE FF.
     */
    private static byte[] toBytes(long value, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }

    /**
     * Walks from the last byte back to the first, shifting each into the low end, so bytes 78 56
     * 34 12 rebuild 0x12345678. Below eight bytes the long is never sign-extended; the callers'
     * narrowing casts restore the sign (toInt16 of FE FF gives -2), while toUInt32 keeps 0 to
     * 4294967295 as a positive long.
     */
    private static long fromBytes(byte[] value, int startIndex, int size) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        if (startIndex < 0 || startIndex >= value.length) {
            throw new ArgumentOutOfRangeException("startIndex", "Index was out of range. Must be non-negative and less than the size of the collection.");
        }
        // Fewer than size bytes remain after startIndex: with length 5, startIndex 2 and size 4, 2
        // > 1 and the call throws.
        if (startIndex > value.length - size) {
            throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        }
        long result = 0;
        for (int i = size - 1; i >= 0; i--) {
            result = (result << 8) | (value[startIndex + i] & 0xFFL);
        }
        return result;
    }

    public static byte[] getBytesBoolean(boolean value) {
        return new byte[]{(byte) (value ? 1 : 0)};
    }

    public static byte[] getBytesChar(char value) {
        return toBytes(value, 2);
    }

    public static byte[] getBytesInt16(short value) {
        return toBytes(value, 2);
    }

    public static byte[] getBytesUInt16(int value) {
        return toBytes(value, 2);
    }

    public static byte[] getBytesInt32(int value) {
        return toBytes(value, 4);
    }

    public static byte[] getBytesUInt32(long value) {
        return toBytes(value, 4);
    }

    public static byte[] getBytesInt64(long value) {
        return toBytes(value, 8);
    }

    public static byte[] getBytesUInt64(long value) {
        return toBytes(value, 8);
    }

    public static byte[] getBytesSingle(float value) {
        return toBytes(Float.floatToIntBits(value), 4);
    }

    public static byte[] getBytesDouble(double value) {
        return toBytes(Double.doubleToLongBits(value), 8);
    }

    public static boolean toBoolean(byte[] value, int startIndex) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        if (startIndex < 0 || startIndex >= value.length) {
            throw new ArgumentOutOfRangeException("startIndex", "Index was out of range. Must be non-negative and less than the size of the collection.");
        }
        return value[startIndex] != 0;
    }

    public static char toChar(byte[] value, int startIndex) {
        return (char) fromBytes(value, startIndex, 2);
    }

    public static short toInt16(byte[] value, int startIndex) {
        return (short) fromBytes(value, startIndex, 2);
    }

    public static int toUInt16(byte[] value, int startIndex) {
        // The cast cannot change the value, since two bytes give at most 65535.
        return (int) fromBytes(value, startIndex, 2);
    }

    public static int toInt32(byte[] value, int startIndex) {
        return (int) fromBytes(value, startIndex, 4);
    }

    public static long toUInt32(byte[] value, int startIndex) {
        return fromBytes(value, startIndex, 4);
    }

    public static long toInt64(byte[] value, int startIndex) {
        return fromBytes(value, startIndex, 8);
    }

    public static long toUInt64(byte[] value, int startIndex) {
        // Values above Long.MAX_VALUE come back negative, carrying the same 64 bits.
        return fromBytes(value, startIndex, 8);
    }

    public static float toSingle(byte[] value, int startIndex) {
        // The four bytes are reinterpreted as float bits, not converted numerically.
        return Float.intBitsToFloat((int) fromBytes(value, startIndex, 4));
    }

    public static double toDouble(byte[] value, int startIndex) {
        return Double.longBitsToDouble(fromBytes(value, startIndex, 8));
    }

    public static long doubleToInt64Bits(double value) {
        return Double.doubleToLongBits(value);
    }

    public static double int64BitsToDouble(long value) {
        return Double.longBitsToDouble(value);
    }

    /**
     * Converts the bytes to hexadecimal pairs separated by hyphens, such as "7F-2C-4A".
     */
    public static String toString(byte[] value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        return toString(value, 0, value.length);
    }

    public static String toString(byte[] value, int startIndex) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        // Covers the rest of the array from startIndex; the three-argument overload checks the
        // range.
        return toString(value, startIndex, value.length - startIndex);
    }

    public static String toString(byte[] value, int startIndex, int length) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        // startIndex equal to the length is allowed only when it is 0, so an empty array with 0
        // and 0 yields an empty string rather than an exception.
        if (startIndex < 0 || (startIndex >= value.length && startIndex > 0)) {
            throw new ArgumentOutOfRangeException("startIndex", "StartIndex cannot be less than zero.");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Value must be positive.");
        }
        if (startIndex > value.length - length) {
            throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        }
        if (length == 0) {
            return "";
        }
        final char[] hex = "0123456789ABCDEF".toCharArray();
        // Two hex digits per byte plus one hyphen between neighbours: 3 bytes need 8 characters,
        // as in "7F-2C-4A".
        char[] chars = new char[length * 3 - 1];
        for (int i = 0; i < length; i++) {
            // Masking stops bytes 0x80 and above from turning negative, which would index outside
            // the hex table.
            int b = value[startIndex + i] & 0xFF;
            chars[i * 3] = hex[b >> 4];
            chars[i * 3 + 1] = hex[b & 0xF];
            if (i < length - 1) {
                chars[i * 3 + 2] = '-';
            }
        }
        return new String(chars);
    }
}
