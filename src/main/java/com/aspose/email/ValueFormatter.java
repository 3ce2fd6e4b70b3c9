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

	/** Value type of an enumerated value. */
	private static final byte TYPE_ENUM = 5;

	/**
	 * Reads a color: "#rrggbb" or "#rgb", six hex digits without '#' unless strict, and with css
	 * also "rgb(r, g, b)" (numbers 0-255 or percentages). Gives the empty value for anything else.
	 */
	static UnitValue format(CharSlice value, boolean strict, boolean css)
	{
		value.trim();
		int length = value.getLength();
		if (length == 0)
		{
			return new UnitValue();
		}
		if (value.charAt(0) == '#')
		{
			return hexColor(value, 1);
		}
		if (css && length > 5 && value.startsWithIgnoreCase("rgb(") && value.charAt(length - 1) == ')')
		{
			String[] parts = new String(toChars(value, 4, length - 1)).split(",");
			if (parts.length != 3)
			{
				return new UnitValue();
			}
			int[] rgb = new int[3];
			for (int i = 0; i < 3; i++)
			{
				String part = parts[i].trim();
				boolean percent = part.endsWith("%");
				if (percent)
				{
					part = part.substring(0, part.length() - 1).trim();
				}
				float number;
				try
				{
					number = Float.parseFloat(part);
				}
				catch (NumberFormatException e)
				{
					return new UnitValue();
				}
				if (percent)
				{
					number = number * 255 / 100;
				}
				rgb[i] = Math.max(0, Math.min(255, Math.round(number)));
			}
			return new UnitValue(new PackedAddressValue(rgb[0], rgb[1], rgb[2]));
		}
		if (!strict && length == 6)
		{
			return hexColor(value, 0);
		}
		return new UnitValue();
	}

	/** Reads six (or three, each doubled) hex digits from start to the end of the value. */
	private static UnitValue hexColor(CharSlice value, int start)
	{
		int count = value.getLength() - start;
		if (count != 6 && count != 3)
		{
			return new UnitValue();
		}
		int[] digits = new int[count];
		for (int i = 0; i < count; i++)
		{
			digits[i] = Character.digit(value.charAt(start + i), 16);
			if (digits[i] < 0)
			{
				return new UnitValue();
			}
		}
		if (count == 3)
		{
			return new UnitValue(new PackedAddressValue(digits[0] * 17, digits[1] * 17, digits[2] * 17));
		}
		return new UnitValue(new PackedAddressValue(digits[0] * 16 + digits[1], digits[2] * 16 + digits[3], digits[4] * 16 + digits[5]));
	}

	/**
	 * Reads a text direction: "rtl" gives true (right to left), "ltr" false.
	 */
	static UnitValue formatSimple(CharSlice value)
	{
		value.trim();
		if (value.equalsIgnoreCase("rtl"))
		{
			return new UnitValue(true);
		}
		if (value.equalsIgnoreCase("ltr"))
		{
			return new UnitValue(false);
		}
		return new UnitValue();
	}

	/**
	 * Reads a font face: the first name of a comma separated list, without quotes, kept as a
	 * string of the writer.
	 */
	static UnitValue formatWithType(CharSlice value, OutputStackWriter stack)
	{
		int length = value.getLength();
		int end = 0;
		while (end < length && value.charAt(end) != ',')
		{
			end++;
		}
		CharSlice face = value.slice(0, end);
		face.trim();
		if (face.getLength() >= 2
				&& (face.charAt(0) == '"' || face.charAt(0) == '\'')
				&& face.charAt(face.getLength() - 1) == face.charAt(0))
		{
			face = face.slice(1, face.getLength() - 2);
			face.trim();
		}
		if (face.getLength() == 0)
		{
			return new UnitValue();
		}
		return stack.internKey(false, face);
	}

	/**
	 * Reads a language tag ("en-US") into the number of its culture; the empty value for an
	 * unknown one.
	 */
	static UnitValue formatBare(CharSlice value)
	{
		value.trim();
		if (value.getLength() == 0)
		{
			return new UnitValue();
		}
		try
		{
			return new UnitValue(TYPE_INTEGER, new com.aspose.email.internal.calendar.KeyComparerProvider(value.toString()).getLcid());
		}
		catch (com.aspose.email.system.exceptions.ArgumentException e)
		{
			return new UnitValue();
		}
	}

	/**
	 * Reads a link target: "_blank" 1, "_self" 2, "_parent" 3, "_top" 4.
	 */
	static UnitValue formatUpper(CharSlice value)
	{
		return keyword(value, new String[] { null, "_blank", "_self", "_parent", "_top" });
	}

	/**
	 * Reads a text alignment: "left" 0, "center" 1, "right" 2, "justify" 3.
	 */
	static UnitValue formatLower(CharSlice value)
	{
		return keyword(value, new String[] { "left", "center", "right", "justify" });
	}

	/**
	 * Reads a string value (a link or a name) as a string of the writer.
	 */
	static UnitValue formatTyped(CharSlice value, OutputStackWriter output)
	{
		return UnitValueReader.read(value, output);
	}

	/**
	 * Reads a vertical alignment: "top" 0, "middle" 1, "bottom" 2, "baseline" 3.
	 */
	static UnitValue formatEnd(CharSlice value)
	{
		return keyword(value, new String[] { "top", "middle", "bottom", "baseline" });
	}

	/** The enumerated value whose number is the index of the keyword (case ignored) in names. */
	private static UnitValue keyword(CharSlice value, String[] names)
	{
		value.trim();
		for (int i = 0; i < names.length; i++)
		{
			if (names[i] != null && value.equalsIgnoreCase(names[i]))
			{
				return new UnitValue(TYPE_ENUM, i);
			}
		}
		return new UnitValue();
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
