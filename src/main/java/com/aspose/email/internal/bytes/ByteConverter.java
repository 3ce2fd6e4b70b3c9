package com.aspose.email.internal.bytes;

import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * Bunch of methods for byte manipulation
 */
public final class ByteConverter {
	/**
	 * The array index is the pad length, but the entry at index 11 contains a space and the entry
	 * at index 15 is only 14 zeros.
	 */
	private static final String[] zeroPadding = {"","0","00","000","0000","00000","000000","0000000","00000000","000000000","0000000000","0000 0000000","000000000000","0000000000000","00000000000000","00000000000000","0000000000000000"};
	/**
	 * Read a short from buf
	 * 
	 * @param buf - byte array
	 * @param pos - read offset in bits
	 * @param littleEndian - true if little-endian, false if big-endian
	 */
	public static short readInt16(byte[] buf, int pos, boolean littleEndian) {
		// The 2-byte value is cast to a short, so the high bit becomes the sign.
		return (short)(readBits(buf, pos, 2, littleEndian));
	}
	
	/**
	 * Read an int from buf
	 * 
	 * @param buf - byte array
	 * @param pos - read offset in bits
	 * @param littleEndian - true if little-endian, false if big-endian
	 */
	public static int readInt32(byte[] buf, int pos, boolean littleEndian) {
		return (int)(readBits(buf, pos, 4, littleEndian));
	}
	
	/**
	 * Read a float from buf
	 * 
	 * @param buf - byte array
	 * @param pos - read offset in bits
	 * @param littleEndian - true if little-endian, false if big-endian
	 */
	public static float readSingle(byte[] buf, int pos, boolean littleEndian) {
		return Float.intBitsToFloat(readInt32(buf, pos, littleEndian));
	}
	
	/**
	 * Read a long from buf
	 * 
	 * @param buf - byte array
	 * @param pos - read offset in bits
	 * @param littleEndian - true if little-endian, false if big-endian
	 */
	public static long readInt64(byte[] buf, int pos, boolean littleEndian) {
		return readBits(buf, pos, 8, littleEndian);
	}
	
	/**
	 * Read a double from buf
	 * 
	 * @param buf - byte array
	 * @param pos - read offset in bits
	 * @param littleEndian - true if little-endian, false if big-endian
	 */
	public static double readDouble(byte[] buf, int pos, boolean littleEndian) {
		return Double.longBitsToDouble(readInt64(buf, pos, littleEndian));
	}
	
	/**
	 * Write short to the buffer
	 * 
	 * @param num
	 * 		short value
	 * @param buf
	 * 		buffer to write to
	 * @param pos
	 * 		write offset in bits
	 * @param littleEndian
	 * 		true if little-endian, false if big-endian
	 * @return
	 * 		number of bytes written
	 */
	public static int writeInt16(short num,
			byte[] buf, int pos, boolean littleEndian) {
		return writeBits(num, buf, pos, 2, littleEndian);
	}
	
	/**
	 * Write int to the buffer
	 * 
	 * @param num
	 * 		int value
	 * @param buf
	 * 		buffer to write to
	 * @param pos
	 * 		write offset in bits
	 * @param littleEndian
	 * 		true if little-endian, false if big-endian
	 * @return
	 * 		number of bytes written
	 */
	public static int writeInt32(int num,
			byte[] buf, int pos, boolean littleEndian) {
		return writeBits(num, buf, pos, 4, littleEndian);
	}
	
	/**
	 * Write float to the buffer
	 * 
	 * @param num
	 * 		float value
	 * @param buf
	 * 		buffer to write to
	 * @param pos
	 * 		write offset in bits
	 * @param littleEndian
	 * 		true if little-endian, false if big-endian
	 * @return
	 * 		number of bytes written
	 */
	public static int writeSingle(float num,
			byte[] buf, int pos, boolean littleEndian) {
		return writeBits(Float.floatToIntBits(num), buf, pos, 4,
				littleEndian);
	}
	
	/**
	 * Write long to the buffer
	 * 
	 * @param num
	 * 		long value
	 * @param buf
	 * 		buffer to write to
	 * @param pos
	 * 		write offset in bits
	 * @param littleEndian
	 * 		true if little-endian, false if big-endian
	 * @return
	 * 		number of bytes written
	 */
	public static int writeInt64(long num,
			byte[] buf, int pos, boolean littleEndian) {
		return writeBits(num, buf, pos, 8, littleEndian);
	}
	
	/**
	 * Write double to the buffer
	 * 
	 * @param num
	 * 		double value
	 * @param buf
	 * 		buffer to write to
	 * @param pos
	 * 		write offset in bits
	 * @param littleEndian
	 * 		true if little-endian, false if big-endian
	 * @return
	 * 		number of bytes written
	 */
	public static int writeDouble(double num,
			byte[] buf, int pos, boolean littleEndian) {
		return writeBits(Double.doubleToLongBits(num), buf, pos, 8,
				littleEndian);
	}
	
	/**
	 * Convert short to byte sequence
	 * 
	 * @param val - short value
	 * @param littleEndian - true if little-endian, false if big-endian
	 * @return Byte array representation of the short
	 */
	public static byte[] int16ToBytes(short val, boolean littleEndian) {
		byte[] res = new byte[2];
		writeInt16(val, res, 0, littleEndian);
		return res;
	}

	/**
	 * Convert int to byte sequence
	 * 
	 * @param val - int value
	 * @param littleEndian - true if little-endian, false if big-endian
	 * @return Byte array representation of the int
	 */
	public static byte[] int32ToBytes(int val, boolean littleEndian) {
		byte[] res = new byte[4];
		writeInt32(val, res, 0,littleEndian);
		return res;
	}

	/**
	 * Convert float to byte sequence
	 * 
	 * @param val - float value
	 * @param littleEndian - true if little-endian, false if big-endian
	 * @return Byte array representation of the float
	 */
	public static byte[] floatToBytes(float val,boolean littleEndian) {
		byte[] res = new byte[4];
		writeSingle(val, res, 0, littleEndian);
		return res;
	}

	/**
	 * Convert long to byte sequence
	 * 
	 * @param val - long value
	 * @param littleEndian - true if little-endian, false if big-endian
	 * @return Byte array representation of the long
	 */
	public static byte[] int64ToBytes(long val, boolean littleEndian) {
		byte[] res = new byte[8];
		writeInt64(val, res, 0, littleEndian);
		return res;
	}

	/**
	 * Convert double to byte sequence
	 * 
	 * @param val - double value
	 * @param littleEndian - true if little-endian, false if big-endian
	 * @return Byte array representation of the double
	 */
	public static byte[] doubleToBytes(double val, boolean littleEndian) {
		byte[] res = new byte[8];
		writeDouble(val, res, 0, littleEndian);
		return res;
	}

	/**
	 * The offset idx is in bits and num is in bytes. Little-endian input works only at
	 * byte-aligned offsets.
	 */
	private static long readBits(byte[] buf, int idx, int num, boolean littleEndian)
	{
		long ret = 0;
		if (littleEndian) {
			if (idx % 8 == 0) {
				// omg, shift isn't required at all
				idx /= 8;
				// Going from the highest address down puts the last byte into the most significant
				// position. For example, bytes 01 02 read as 0x0201.
				for (int x = num - 1; x >= 0; x--) {
					ret = ret << 8 | (buf[idx + x] & 0xFF);
				}
			} else {
				throw new NotImplementedException();
			}
		} else {
			if (idx % 8 == 0) {
				// omg, shift isn't required at all
				idx /= 8;
				for (int x = 0; x < num; x++) {
					ret = ret << 8 | (buf[idx + x] & 0xFF);
				}
			} else {
				// For an unaligned big-endian read, each output byte combines the low bits of one
				// byte with the high bits of the next. The read therefore touches num+1 bytes, so
				// the buffer needs one byte beyond the value.
				byte buffer;
				int offset = idx % 8;
				int rest = 8 - offset;
				idx /= 8;
				for (int x = 0; x < num; x++) {
					byte highBits = (byte)((buf[idx + x]) << offset);
					// The byte is masked before shifting so that sign extension does not leak ones
					// into the result.
					byte lowBits = (byte)((buf[idx + x + 1] & 0xFF) >> rest);
					buffer = (byte)(highBits | lowBits);
					ret = ret << 8 | (buffer & 0xFF);
				}
			}
		}
		return ret;
	}

	private static int writeBits(long value, byte[] buf, int idx, int num, boolean littleEndian)
	{
		// The offset is truncated to a whole byte, and the bit remainder is handled separately
		// below.
		int pos = idx / 8;
		if (littleEndian) {
			if (idx % 8 == 0) {
				// omg, shift isn't required at all
				for (int x = 0; x < num; x++) {
					buf[pos + x] = (byte)(value&0xFF);
					value >>>= 8;
				}
			} else {
				throw new NotImplementedException();
			}
		} else {
			if (idx % 8 == 0) {
				// omg, shift isn't required at all
				for (int x = num - 1; x >= 0; x--) {
					buf[pos + x] = (byte)(value&0xFF);
					value >>>= 8;
				}
			} else {
				// For an unaligned write, the bits of each byte are split across two buffer bytes.
				// Bits outside the written span keep their old values.
				byte lowBits, highBits, carry, mask1, mask2;
				int rest = idx % 8;
				int offset = 8 - rest;
				// For example, with rest 3 and offset 5, mask1 is 0xE0, which keeps the 3 leading
				// bits of the first byte. mask2 is 0x1F, which keeps the 5 trailing bits of the
				// byte that follows.
				mask1 = (byte)(0xFF << offset);
				mask2 = (byte)(0xFF >>> (rest));

				for (int x = num - 1; x >= 0; x--) {
					carry = (byte)(buf[pos + x + 1] & mask2);
					lowBits = (byte)((byte)(value&0xFF) << offset);
					buf[pos + x + 1] = (byte)(carry | lowBits);
					carry = (byte)(buf[pos + x] & mask1);
					highBits = (byte)((byte)(value&0xFF) & 0xFF);
					highBits = (byte)((highBits & 0xFF) >> rest);
					buf[pos + x] = (byte)(carry | highBits);
					value >>>= 8;
				}
			}
		}
		// Returns the byte count even for an unaligned write, although that write touches num+1
		// bytes.
		return num;
	}

	/**
	 * Dump buffer to string.
	 * <p><b>Example:</b></p>
	 * <code>byte[] array = {4, 8, -123, 110, -15, 89, 24};</code>
	 * <p>Output for separator ".", style DumpStyle.HEX_PLAIN:</p>
	 * 04.08.85.6E.F1.59.18
	 * <br>
	 * <br>
	 * <p>For use in java source code can be used
	 * DumpFormat#BYTE_ARRAY_JAVA, for use in c# source code
	 * DumpFormat#BYTE_ARRAY_CSHARP.
	 * </p>
	 *
	 * @param buf
	 * 		buffer to dump
	 * @param style
	 * 		dump style
	 * @param separator
	 * 		numbers separator
	 * @param withBrackets
	 * 		brackets will be added
	 * @param format
	 * 		format
	 * @return
	 * 		dumped text
	 */
	public static String dump(byte[] buf, DumpStyle style, Separator separator, boolean withBrackets, DumpFormat format)	{
		if (buf == null)
			return "<NULL>";
		StringBuffer sb = new StringBuffer();
		boolean brackets = false;

		if (!withBrackets) {
			// Source-code formats always get braces, because their templates assign ${2} as an
			// array initializer.
			if ((format == DumpFormat.BYTE_ARRAY_JAVA) || (format == DumpFormat.BYTE_ARRAY_CSHARP)) {
				brackets = true;
			}
		} else {
			brackets = true;
		}

		if (brackets)
		{
			sb.append("{ ");
		}

		for (int i = 0; i < buf.length; i++) {
			byte value = buf[i];
			if (i != 0) {
				sb.append(separator.getText());
			}
			if (DumpStyle.HEX_PLAIN == style) {
				// The byte is masked so that negative values print as two hex digits, such as -123
				// as 85, and not as eight.
				String tmp = Integer.toHexString(value & 0xff);
				if (tmp.length() < 2)
					sb.append("0");
				sb.append(tmp.toUpperCase());
			} else if (DumpStyle.HEX_PREFIXED == style) {
				sb.append("0x");
				String tmp = Integer.toHexString(value & 0xff);
				if (tmp.length() < 2)
					sb.append("0");
				sb.append(tmp.toUpperCase());
			} else if (DumpStyle.HEX_CAST == style) {
				sb.append("(byte)0x");
				String tmp = Integer.toHexString(value & 0xff);
				if (tmp.length() < 2)
					sb.append("0");
				sb.append(tmp.toUpperCase());
			} else if (DumpStyle.DECIMAL == style) {
				// DECIMAL prints signed values, such as -15 for 0xF1. An unknown style prints only
				// separators.
				sb.append(Long.toString(value));
			}
		}

		if (brackets)
		{
			sb.append(" }");
		}

		String template = format.getTemplate();
		// EMPTY has a null template, so the bare dump is returned. ${0} is the byte count and ${1}
		// the bit count; for example 7 bytes gives 56 bits.
		if (template != null && !"".equals(template)) {
			template = template.replace("${0}", "" + buf.length);
			template = template.replace("${1}", "" + (buf.length*8));
			template = template.replace("${2}", sb.toString());
			return template;
		}
		return sb.toString();
	}
}
