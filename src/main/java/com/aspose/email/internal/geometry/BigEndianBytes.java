/*
 * Converts numbers to and from byte arrays with the most significant byte at the lowest index. The
 * integer writers shift and truncate directly. The floating-point writers and readers get the raw
 * bytes through BitConverter and reverse their order. The readers reject a null array and a range
 * that does not fit before touching it. The writers do no checks, so a short array or a bad start
 * index surfaces as ArrayIndexOutOfBoundsException.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class BigEndianBytes {
    /**
     * Each byte cast keeps only the low 8 bits of its shift, so 0x01020304 is stored as 01 02 03
     * 04 at startIndex through startIndex + 3.
     */
    public static void writeInt32(int value, byte[] bytes, int startIndex) {
        bytes[startIndex] = (byte) (value >>> 24);
        bytes[startIndex + 1] = (byte) (value >> 16);
        bytes[startIndex + 2] = (byte) (value >> 8);
        bytes[startIndex + 3] = (byte) (value);
    }

    public static void writeInt64(long value, byte[] bytes, int startIndex) {
        bytes[startIndex] = (byte) ((value >>> 24) & 0xFF);
        bytes[startIndex + 1] = (byte) ((value >>> 16) & 0xFF);
        bytes[startIndex + 2] = (byte) ((value >>> 8) & 0xFF);
        bytes[startIndex + 3] = (byte) (value & 0xFF);
    }

    /**
     * Reverses the four bytes produced by BitConverter.getBytesSingle; readSingle applies the same
     * reversal, so the two round-trip.
     */
    public static void writeSingle(float value, byte[] bytes, int startIndex) {
        byte[] bytesTmp = BitConverter.getBytesSingle(value);
        bytes[startIndex] = bytesTmp[3];
        bytes[startIndex + 1] = bytesTmp[2];
        bytes[startIndex + 2] = bytesTmp[1];
        bytes[startIndex + 3] = bytesTmp[0];
    }

    /**
     * Same reversal as writeSingle, but over eight bytes; readDouble undoes it.
     */
    public static void writeDouble(double value, byte[] bytes, int startIndex) {
        byte[] bytesTmp = BitConverter.getBytesDouble(value);
        bytes[startIndex] = bytesTmp[7];
        bytes[startIndex + 1] = bytesTmp[6];
        bytes[startIndex + 2] = bytesTmp[5];
        bytes[startIndex + 3] = bytesTmp[4];
        bytes[startIndex + 4] = bytesTmp[3];
        bytes[startIndex + 5] = bytesTmp[2];
        bytes[startIndex + 6] = bytesTmp[1];
        bytes[startIndex + 7] = bytesTmp[0];
    }

    public static void writeInt16(short value, byte[] bytes, int startIndex) {
        bytes[startIndex] = (byte) (value >> 8);
        bytes[startIndex + 1] = (byte) (value);
    }

    /**
     * Only the low 16 bits are written, so 0x12345 is masked to 0x2345 and stored as 0x23, 0x45.
     */
    public static void writeUInt16(int value, byte[] bytes, int startIndex) {
        bytes[startIndex] = (byte) ((value & 0xffff) >> 8);
        bytes[startIndex + 1] = (byte) (value & 0xffff);
    }

    public static int readInt32(byte[] bytes, int startIndex) {

        if (bytes == null)
            throw new ArgumentNullException("bytes");

        // startIndex + 4 must not exceed the length, so the last valid start is length - 4.
        if (startIndex < 0 || (startIndex + 4) > bytes.length)
            throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");

        // Masking each byte with 0xff stops sign extension, so bytes FF 00 00 01 give 0xFF000001,
        // which is a negative int.
        return ((bytes[startIndex] & 0xff) << 24) |
                ((bytes[startIndex + 1]& 0xff)  << 16) |
                ((bytes[startIndex + 2]& 0xff)  << 8) |
                ((bytes[startIndex + 3] & 0xff));
    }

    public static float readSingle(byte[] bytes, int startIndex) {


        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (startIndex < 0 || (startIndex + 4) > bytes.length)
            throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");

        // Builds the reversed copy so that BitConverter.toSingle can read the value from index 0.
        byte[] bytesTmp = new byte[4];
        bytesTmp[0] = bytes[startIndex + 3];
        bytesTmp[1] = bytes[startIndex + 2];
        bytesTmp[2] = bytes[startIndex + 1];
        bytesTmp[3] = bytes[startIndex];
        return BitConverter.toSingle(bytesTmp, 0);
    }

    public static double readDouble(byte[] bytes, int startIndex) {

        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (startIndex < 0 || (startIndex + 8) > bytes.length)
            throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");

        byte[] bytesTmp = new byte[8];
        bytesTmp[0] = bytes[startIndex + 7];
        bytesTmp[1] = bytes[startIndex + 6];
        bytesTmp[2] = bytes[startIndex + 5];
        bytesTmp[3] = bytes[startIndex + 4];
        bytesTmp[4] = bytes[startIndex + 3];
        bytesTmp[5] = bytes[startIndex + 2];
        bytesTmp[6] = bytes[startIndex + 1];
        bytesTmp[7] = bytes[startIndex];

        return BitConverter.toDouble(bytesTmp, 0);
    }

    public static short readInt16(byte[] bytes, int startIndex) {

        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (startIndex < 0 || (startIndex + 2) > bytes.length)
            throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");

        // The combined value is cut to 16 bits, so bytes 0x80 0x01 yield 0x8001, which is -32767
        // as a short.
        return (short) (((bytes[startIndex] & 0xff) << 8) | (bytes[startIndex + 1] & 0xff));
    }
}
