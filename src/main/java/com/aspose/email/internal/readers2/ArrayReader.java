/*
 * Reads counted arrays of 16-bit integers and floats from a BinaryReader. It also decodes text
 * with Encoding.getUnicode, either from the stream or from an array of shorts.
 */
package com.aspose.email.internal.readers2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;

public class ArrayReader {

	public static short[] readShortArray(int count, BinaryReader reader) {
		short[] array = new short[count];
		for (int i = 0; i < count; i++) {
			array[i] = reader.readInt16();
		}
		return array;
	}

	public static float[] readFloatArray(int count, BinaryReader reader) {
		float[] array = new float[count];
		for (int i = 0; i < count; i++) {
			array[i] = reader.readSingle();
		}
		return array;
	}

	public static String readString(int countOfChars, BinaryReader reader) {
		// Each character takes two bytes, so 5 characters read 10 bytes.
		byte[] bytes = reader.readBytes(countOfChars << 1);
		return Encoding.getUnicode().getString(bytes);
	}

	public static String toString(short[] array) {
		byte[] bytes = new byte[(array.length << 1)];
		for (int i = 0; i < array.length; i++) {
			// Writes the low byte first, then the high byte, so 0x0041 becomes 0x41, 0x00. This is
			// the same two-bytes-per-character layout that readString hands to the same encoding.
			bytes[(i << 1)] = (byte) array[i];
			bytes[(i << 1) + 1] = (byte) (array[i] >> 8);
		}
		return Encoding.getUnicode().getString(bytes);
	}
}
