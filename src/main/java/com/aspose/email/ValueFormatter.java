package com.aspose.email;

/**
 * Reads the values of HTML attributes and style properties into {@link UnitValue}s.
 */
final class ValueFormatter
{
	/** What a number may be: a whole number, a fraction, or a length of these kinds. */
	private static final int INTEGER = 0x1;
	private static final int FRACTIONAL = 0x2;
	private static final int ABSOLUTE_LENGTH = 0x4;
	private static final int EM_LENGTH = 0x8;
	private static final int EX_LENGTH = 0x10;
	private static final int PERCENTAGE = 0x20;
	private static final int MULTIPLE = 0x40;

	/** Value types. */
	private static final byte TYPE_INTEGER = 7;
	private static final byte TYPE_FRACTIONAL = 8;
	private static final byte TYPE_MULTIPLE = 17;

	/** Length units (as UnitValue.setScaled takes them). */
	private static final short UNIT_POINTS = 2;
	private static final short UNIT_PICAS = 3;
	private static final short UNIT_INCHES = 4;
	private static final short UNIT_CENTIMETERS = 5;
	private static final short UNIT_MILLIMETERS = 6;
	private static final short UNIT_PIXELS = 8;
	private static final short UNIT_EMS = 9;
	private static final short UNIT_EXS = 10;
	private static final short UNIT_PERCENTS = 12;

	private ValueFormatter()
	{
	}

	/**
	 * Reads a number with its unit ("12", "1.5em", "50%", "10pt", "2*"), as far as flags allow
	 * its kind (bit 1 whole number, 2 fraction, 4 absolute length, 8 em, 16 ex, 32 percentage,
	 * 64 relative multiple); a number without unit is a length in pixels where absolute lengths
	 * are allowed. Gives the empty value for anything else.
	 */
	static UnitValue formatChar(CharSlice value, int flags)
	{
		int length = value.getLength();
		int i = 0;
		while (i < length && Character.isWhitespace(value.charAt(i)))
		{
			i++;
		}
		boolean negative = false;
		if (i < length && (value.charAt(i) == '-' || value.charAt(i) == '+'))
		{
			negative = value.charAt(i) == '-';
			i++;
		}
		long whole = 0;
		int digits = 0;
		while (i < length && value.charAt(i) >= '0' && value.charAt(i) <= '9')
		{
			whole = Math.min(whole * 10 + (value.charAt(i) - '0'), 99999999L);
			digits++;
			i++;
		}
		long fraction = 0;
		int fractionDigits = 0;
		if (i < length && value.charAt(i) == '.')
		{
			i++;
			while (i < length && value.charAt(i) >= '0' && value.charAt(i) <= '9')
			{
				if (fractionDigits < 4)
				{
					fraction = fraction * 10 + (value.charAt(i) - '0');
					fractionDigits++;
				}
				digits++;
				i++;
			}
		}
		if (digits == 0)
		{
			return new UnitValue();
		}
		while (fractionDigits < 4)
		{
			fraction *= 10;
			fractionDigits++;
		}
		float number = whole + fraction / 10000.0f;
		if (negative)
		{
			number = -number;
		}
		while (i < length && Character.isWhitespace(value.charAt(i)))
		{
			i++;
		}
		int end = length;
		while (end > i && Character.isWhitespace(value.charAt(end - 1)))
		{
			end--;
		}
		String unit = new String(toChars(value, i, end)).toLowerCase(java.util.Locale.ROOT);
		UnitValue result = new UnitValue();
		if (unit.length() == 0)
		{
			if ((flags & ABSOLUTE_LENGTH) != 0)
			{
				result.setScaled(UNIT_PIXELS, number);
				return result;
			}
			if ((flags & INTEGER) != 0)
			{
				return new UnitValue(TYPE_INTEGER, (int)number);
			}
			if ((flags & FRACTIONAL) != 0)
			{
				return new UnitValue(TYPE_FRACTIONAL, (int)(number * 10000));
			}
			return result;
		}
		if (unit.equals("%"))
		{
			if ((flags & PERCENTAGE) != 0)
			{
				result.setScaled(UNIT_PERCENTS, number * 10000);
			}
			return result;
		}
		if (unit.equals("*"))
		{
			return (flags & MULTIPLE) != 0 ? new UnitValue(TYPE_MULTIPLE, (int)number) : result;
		}
		if (unit.equals("em") || unit.equals("ex"))
		{
			if ((flags & (unit.equals("em") ? EM_LENGTH : EX_LENGTH)) != 0)
			{
				result.setScaled(unit.equals("em") ? UNIT_EMS : UNIT_EXS, number);
			}
			return result;
		}
		if ((flags & ABSOLUTE_LENGTH) == 0)
		{
			return result;
		}
		short units;
		if (unit.equals("px"))
		{
			units = UNIT_PIXELS;
		}
		else if (unit.equals("pt"))
		{
			units = UNIT_POINTS;
		}
		else if (unit.equals("pc"))
		{
			units = UNIT_PICAS;
		}
		else if (unit.equals("in"))
		{
			units = UNIT_INCHES;
		}
		else if (unit.equals("cm"))
		{
			units = UNIT_CENTIMETERS;
		}
		else if (unit.equals("mm"))
		{
			units = UNIT_MILLIMETERS;
		}
		else
		{
			return result;
		}
		result.setScaled(units, number);
		return result;
	}

	private static char[] toChars(CharSlice value, int start, int end)
	{
		char[] chars = new char[Math.max(0, end - start)];
		for (int i = start; i < end; i++)
		{
			chars[i - start] = value.charAt(i);
		}
		return chars;
	}
}
