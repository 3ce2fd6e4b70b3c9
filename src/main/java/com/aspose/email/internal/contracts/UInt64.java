/*
 * Models an unsigned 64-bit integer by keeping its raw two's-complement bits in a boxed Long, so
 * values from 2^63 upward look negative to ordinary Java arithmetic. Static helpers do unsigned
 * comparison, division and remainder with sign-bit flipping and halving tricks. Parsing relies on
 * per-radix tables that the static block fills. No operation changes an operand. Add, subtract,
 * increment and multiply raise ArithmeticException on wraparound only while the initialized flag
 * is true.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArithmeticException;
import com.aspose.email.system.exceptions.OverflowException;

/*
	<p>Represents a 64-bit unsigned integer value stored in a Long.</p>
 */
public class UInt64 extends Number implements Comparable
{
	/**
	 * For each radix, floor((2^64-1)/radix); a partial result above this cannot take another digit
	 * without passing 2^64-1.
	 */
	private static final long[] radixLimits;
	/**
	 * For each radix, (2^64-1) mod radix, the largest digit allowed when the partial result equals
	 * the limit; for radix 10 the limit is 1844674407370955161 and the cutoff is 5.
	 */
	private static final int[] radixCutoffs;
	/**
	 * For each radix, the number of digits in Long.MAX_VALUE; parseUnsigned skips range checks
	 * while fewer digits than this have been read, because such prefixes always fit.
	 */
	private static final int[] radixDigitCounts;

	static
	{
		radixLimits = new long[Character.MAX_RADIX + 1];
		radixCutoffs = new int[Character.MAX_RADIX + 1];
		radixDigitCounts = new int[Character.MAX_RADIX + 1];

		// -1 stands for the largest unsigned value, as maxValue is not yet assigned here
		for (int radix = Character.MIN_RADIX; radix <= Character.MAX_RADIX; radix++)
		{
			radixLimits[radix] = divide(new UInt64(-1L), new UInt64((long)radix)).value;
			radixCutoffs[radix] = (int)remainder(new UInt64(-1L), new UInt64((long)radix)).value.longValue();
			radixDigitCounts[radix] = Long.toString(Long.MAX_VALUE, radix).length();
		}
	}

	private Long value;

	/**
	 * Gate for the overflow and underflow checks in increment, add, subtract and multiply; while
	 * it is false, those operations wrap modulo 2^64.
	 */
	private static boolean initialized = false;
	public UInt64(Long value)
	{
		this.value = value;
	}

	public UInt64(long value)
	{
		this.value = value;
	}

	public UInt64(int value)
	{
		this.value = new Long(value);
	}

	public UInt64(String value)
	{
		// Only the hex form has its prefix and an optional trailing L removed; a decimal string is
		// parsed as given, and "0x" alone ends in the empty-string OverflowException.
		if (value.startsWith("0x") || value.startsWith("0X"))
		{
			String data = value.substring(2);

			if (data.endsWith("L"))
			{
				data = data.substring(0, data.length() - 1);
			}

			this.value = parseUnsigned(data, 16);
		}
		else
		{
			this.value = parseUnsigned(value, 10);
		}
	}

	@Override
	public byte byteValue()
	{
		return value.byteValue();
	}

	@Override
	public short shortValue()
	{
		return value.shortValue();
	}

	@Override
	public int intValue()
	{
		return value.intValue();
	}

	@Override
	public long longValue()
	{
		// Returns the raw bits, so values at or above 2^63 come out negative.
		return value.longValue();
	}

	@Override
	public float floatValue()
	{
		// Converts through the text produced by toString rather than through the raw bits that
		// longValue returns.
		return Float.parseFloat(this.toString());
	}

	@Override
	public double doubleValue()
	{
		return Double.parseDouble(this.toString());
	}

	/**
	 * Compares this value to the specified value as unsigned numbers.
	 * @param o The value to compare.
	 * @return -1, 0 or 1.
	 */
	public int compareValue(UInt64 o)
	{
		return compareUnsigned(value, o.value);
	}

	private static int compareUnsigned(long v1, long v2)
	{
		// Flipping the sign bit maps unsigned order onto signed order: -1 (2^64-1) becomes
		// Long.MAX_VALUE and 0 becomes Long.MIN_VALUE, so -1 ranks above 0.
		long v1Sgn = v1 ^ 0x8000000000000000l;
		long v2Sgn = v2 ^ 0x8000000000000000l;
		return v1Sgn < v2Sgn ? -1 : (v1Sgn > v2Sgn ? 1 : 0);
	}

	public boolean isEqualTo(UInt64 obj)
	{
		if (ObjectHelper.referenceEquals(null, obj) == true)
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj) == true)
		{
			return true;
		}

		return obj.value.equals(value);
	}

	@Override
	public boolean equals(Object o)
	{
		if (ObjectHelper.referenceEquals(null, o) == true)
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, o) == true)
		{
			return true;
		}

		if (ObjectHelper.typeOf(o) != TypeCast.typeOf(UInt64.class))
		{
			return false;
		}

		return this.isEqualTo((UInt64)o);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public String toString()
	{
		return NumberFormatter.format(null, this, NumberFormatInfo.getCurrentInfo());
	}

	private static boolean exceedsRadixRange(long current, int nextDigit, int radix)
	{
		// A negative current is already 2^63 or more, which is above every radix limit, since even
		// radix 2 has the limit 2^63-1.
		if (current >= 0L)
		{
			if (current < radixLimits[radix])
			{
				return false;
			}

			if (current > radixLimits[radix])
			{
				return true;
			}

			// At exactly the limit, the value fits only if the digit does not pass the cutoff:
			// "18446744073709551616" reaches 1844674407370955161 before its last digit, and 6 > 5
			// overflows.
			if (nextDigit > radixCutoffs[radix])
			{
				return true;
			}

			return false;

		}
		else
		{
			// Already above the limit
			return true;
		}
	}

	public static long parseUnsigned(String s, int radix)
	{
		if (s.length() == 0)
		{
			throw new OverflowException("empty string");
		}

		int max_len = radixDigitCounts[radix] - 1;
		long result = 0L;

		for (int i = 0; i < s.length(); i++)
		{
			int nextDigit;

			// Any character that is not a digit of the radix, including a sign or a space, raises
			// OverflowException with the input as its message.
			if ((nextDigit = digitValue(s.charAt(i), radix)) == -1)
			{
				throw new OverflowException(s);
			}

			// Once the prefix is as long as Long.MAX_VALUE's digit count, each further digit is
			// range-checked before the multiply-add, which would otherwise wrap silently.
			if (i > max_len && exceedsRadixRange(result, nextDigit, radix))
			{
				throw new OverflowException("Too large for unsigned long: " + s);
			}

			// Signed wraparound here is harmless, because the check above keeps the true unsigned
			// value below 2^64.
			result = (result * radix) + nextDigit;
		}

		return result;
	}

	private static int digitValue(char c, int radix)
	{
		switch (radix)
		{
			case 8:
				if (c >= '0' && c <= '7')
				{
					return c - '0';
				}
				break;

			case 10:
				if (c >= '0' && c <= '9')
				{
					return c - '0';
				}
				break;

			case 16:
				if (c >= '0' && c <= '9')
				{
					return c - '0';
				}
				else if (c >= 'A' && c <= 'F')
				{
					return (c - 'A') + 10;
				}
				else if (c >= 'a' && c <= 'f')
				{
					return (c - 'a') + 10;
				}
		}

		// Other radices and unmatched characters fall back to Character.digit
		return Character.digit(c, radix);
	}

	public static UInt64 increment(UInt64 value)
	{
		// Without this check, incrementing 2^64-1 wraps to 0.
		if (initialized == true && isGreater(value, subtract(maxValue, one)) == true)
		{
			throw new ArithmeticException("Owerflow: op_Increment");
		}

		Long l = value.value;
		return new UInt64(l + 1);
	}

	public static UInt64 bitwiseAnd(UInt64 x, UInt64 y)
	{
		return new UInt64(x.value & y.value);
	}

	public static UInt64 bitwiseOr(UInt64 x, UInt64 y)
	{
		return new UInt64(x.value | y.value);
	}

	public static UInt64 bitwiseXor(UInt64 x, UInt64 y)
	{
		return new UInt64(x.value ^ y.value);
	}

	public static UInt64 add(UInt64 x, UInt64 y)
	{
		UInt64 result = new UInt64(x.value + y.value);

		// Wraparound leaves a result smaller than an operand, which is how overflow is detected
		// when both operands are nonzero.
		if (initialized == true && isGreater(x, zero) == true && isGreater(y, zero) && (isLess(result, x) || isLess(result, y)))
		{
			throw new ArithmeticException("Owerflow: op_Addition");
		}
		return result;
	}

	public static UInt64 subtract(UInt64 x, UInt64 y)
	{
		if (initialized == true && isLess(x, y) == true)
		{
			throw new ArithmeticException("Underflow: op_Subtraction");
		}

		return new UInt64(x.value - y.value);
	}

	public static UInt64 multiply(UInt64 x, UInt64 y)
	{
		// Zero operands return early, so the verifying division below never divides by zero.
		if (compareUnsigned(x.value, zero.value) == 0 || compareUnsigned(y.value, zero.value) == 0)
		{
			return zero;
		}

		long longMul = x.value * y.value;
		UInt64 result = new UInt64(longMul);
		// Dividing the wrapped product back by y gives x only if nothing overflowed; for example,
		// 2^32 times 2^32 wraps to 0, and 0 divided by 2^32 is not 2^32.
		UInt64 xverify = divide(result, y);

		if (initialized == true && UInt64.notEquals(x, xverify))
		{
			throw new ArithmeticException("Owerflow: op_Multiply");
		}

		return result;
	}

	public static UInt64 divide(UInt64 op1, UInt64 op2)
	{
		if (op2.isEqualTo(UInt64.zero) == true)
		{
			throw new ArithmeticException("Division by zero");
		}

		long longOp1 = op1.value;
		long longOp2 = op2.value;

		// A divisor of 2^63 or more goes into any 64-bit dividend at most once, so the quotient is
		// 0 or 1.
		if (longOp2 < 0)
		{
			if (compareUnsigned(longOp1, longOp2) < 0)
			{
				return zero;
			}
			else
			{
				return one;
			}
		}

		if (longOp1 >= 0)
		{
			return new UInt64(longOp1 / longOp2);
		}

		// Halving with >>> turns a dividend of 2^63 or more into a positive value that signed
		// division can handle; doubling the quotient leaves it at most one short. For 2^64-1 over
		// 10, q is 1844674407370955160 and r is 15, which is at least 10, so the result is
		// 1844674407370955161.
		long q = ((longOp1 >>> 1) / longOp2) << 1;
		long r = longOp1 - q * longOp2;
		int rg = compareUnsigned(r, longOp2) >= 0 ? 1 : 0;

		return new UInt64(q + rg);
	}

	public static UInt64 remainder(UInt64 op1, UInt64 op2)
	{
		if (op2.isEqualTo(UInt64.zero) == true)
		{
			throw new ArithmeticException("Division by zero");
		}

		long longOp1 = op1.value;
		long longOp2 = op2.value;

		if (longOp2 < 0)
		{
			if (compareUnsigned(longOp1, longOp2) < 0)
			{
				return new UInt64(longOp1);
			}
			else
			{
				// Here op1 is at least op2 but below 2*op2, so one subtraction gives the
				// remainder.
				return new UInt64(longOp1 - longOp2);
			}
		}

		if (longOp1 >= 0)
		{
			return new UInt64(longOp1 % longOp2);
		}

		long q = ((longOp1 >>> 1) / longOp2) << 1;
		long v = longOp1 - q * longOp2;

		// The halving estimate from divide leaves v below twice the divisor, so at most one
		// subtraction brings it under the divisor; for 2^64-1 mod 10, v is 15 and the result is 5.
		return new UInt64(v - (compareUnsigned(v, longOp2) >= 0 ? longOp2 : 0));
	}

	public static UInt64 shiftRight(UInt64 op, int shift)
	{
		// The >>> operator fills with zeros, giving the logical shift unsigned values need; Java
		// uses only the low six bits of shift.
		return new UInt64(op.value >>> shift);
	}

	public static UInt64 shiftLeft(UInt64 op, int shift)
	{
		return new UInt64(op.value << shift);
	}

	public static boolean notEquals(UInt64 op1, UInt64 op2)
	{
		// Comparing the raw bits matches unsigned equality.
		return !op1.value.equals(op2.value);
	}

	public static boolean isGreater(UInt64 op1, UInt64 op2)
	{
		return compareUnsigned(op1.value, op2.value) > 0;
	}

	public static boolean isLess(UInt64 op1, UInt64 op2)
	{
		return compareUnsigned(op1.value, op2.value) < 0;
	}

	@Override
	public int compareTo(Object o)
	{
		return compareValue((UInt64)o);
	}

	/**
	 * Parsed through the decimal path of parseUnsigned, which needs the radix tables filled by the
	 * static block above.
	 */
	public static UInt64 maxValue = new UInt64("18446744073709551615");
	public static UInt64 zero = new UInt64(0L);
	public static UInt64 one = new UInt64(1L);
}
