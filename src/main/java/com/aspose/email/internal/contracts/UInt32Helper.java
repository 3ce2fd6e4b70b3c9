package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.bytes.UInt32Parser;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.OverflowException;

/**
* Helper methods for unsigned 32-bit values held in a long.
*/
public final class UInt32Helper
{

	/**
	* Compares two unsigned 32-bit values.
	* @param value1 first value.
	* @param value2 second value.
	* @return -1, 0 or 1.
	*/
	public static int compareUnsigned(long value1, long value2)
	{
		// Both arguments must lie in 0 to 4294967295, otherwise OverflowException is thrown. A
		// long holding a negative pattern is rejected, not reinterpreted.
		checkRange(value1);
		checkRange(value2);
		if (value1 < value2)
		{
			return -1;
		}
		else if (value1 > value2)
		{
			return 1;
		}
		return 0;
	}

	/**
	 * Convert unsigned value to int.
	 * @param value of uint.
	 * @return int value.
	 */
	public static int toInt(long value)
	{
		checkRange(value);

		// Values above Integer.MAX_VALUE come back negative: 4294967295 gives -1, and 2147483648
		// gives Integer.MIN_VALUE.
		return new Long(value).intValue();
	}

	/**
	* Parses a string into an unsigned 32-bit value.
	* @param value String to parse
	* @param fromBase value passed on to the parser.
	* @param result out result object.
	* @return boolean value indicating success or failure.
	*/
	public static boolean tryParse(String value, int fromBase,
			IFormatProvider provider, long[]result)
	{
		boolean converted;

		// result needs at least one slot. It is written only when parsing succeeds, and exceptions
		// of other types still propagate.
		try
		{
			result[0] = UInt32Helper.parse(value, fromBase, provider);
			converted = true;
		}
		catch (com.aspose.email.system.exceptions.Exception ex)
		{
			converted = false;
		}
		catch (OverflowException ex)
		{
			converted = false;
		}

		return converted;
	}

	/**
	* Parses a string into an unsigned 32-bit value.
	* @param value String to parse
	* @param result out result object.
	* @return boolean value indicating success or failure.
	*/
	public static boolean tryParse(String value, long[] result)
	{
		// Passes 7 as fromBase, along with the current culture's number format.
		return tryParse(value, 7, NumberFormatInfo.getCurrentInfo(), result);
	}

	/**
	 * Parse a String
	 *
	 * @param value String
	 * @return value
	 */
	public static long parse(String value)
	{
		return UInt32Parser.parseUInt32(value);
	}

	/**
	 * Parse a String
	 *
	 * @param value String
	 * @param fromBase value passed on to the parser
	 * @return value
	 */
	public static long parse(String value, int fromBase)
	{
		return UInt32Parser.parseUInt32(value, fromBase);
	}

	public static long parse(String value, int fromBase, IFormatProvider provider)
	{
		return UInt32Parser.parseUInt32(value, fromBase, provider);
	}

	public static String toString(long value)
	{
		return NumberFormatter.format(null, value, NumberFormatInfo.getCurrentInfo());
	}

	public static String format(long value, String format)
	{
		return NumberFormatter.format(format, value, NumberFormatInfo.getCurrentInfo());
	}

	public static String format(long value, String format, IFormatProvider provider)
	{
		return NumberFormatter.format(format, value, provider);
	}

	private static void checkRange(long value)
	{
		// Accepts exactly the unsigned 32-bit range, 0 through 2^32 - 1.
		if (value <= 4294967295L && value >= 0)
		{
			return;
		}

		throw new OverflowException();
	}

	public static long parseWithStyle(String value, int style)
	{
		return UInt32Parser.parseUInt32(value, style);
	}
}
