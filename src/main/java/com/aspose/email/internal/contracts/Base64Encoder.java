/*
 * Converts values between Java boxed primitives, Decimal, DateTime and String, parses and formats
 * integers in bases 2, 8, 10 and 16, and encodes and decodes Base64. Each Object overload first
 * returns a default for null, then picks a typed overload through typeCodeOf, and sends any other
 * class to IConvertible. The typed overloads check ranges and throw OverflowException, and
 * fractional sources reach integer targets through the half-to-even rounding of toInt32(Double) or
 * toInt64(Double). convertTo maps a target SystemType to one of these dispatchers, and the Base64
 * writers share only the base64Digits table.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.contracts.UInt16Parser;
import com.aspose.email.internal.contracts.UInt64Parser;

import com.aspose.email.internal.bytes.Base64Decoder;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Every member is static.
 */
public class Base64Encoder
{
	/**
	 * Maps a six-bit value to its ASCII Base64 digit: indexes 0..25 are 'A'..'Z', 26..51 are
	 * 'a'..'z', 52..61 are '0'..'9', 62 is '+' and 63 is '/'. Because the array is public and not
	 * final, a change to any entry alters all later output of encodeBlock and encodeBase64.
	 */
	public static byte[] base64Digits = new byte[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
	'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V',
	'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
	'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x',
	'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/' };

    /**
     * Scans the TypeKind values in order and compares each one's class with equals, so only an
     * exact class match counts and a subclass falls through to ObjectClass. value must not be
     * null, because getClass is called on it, which is why every dispatcher tests null first.
     */
    private static TypeKind typeCodeOf(Object value)
    {
        for (TypeKind tc : TypeKind.getValues())
            if (tc.type.equals(value.getClass()))
                return tc;

        return TypeKind.ObjectClass;
    }

    //Convert.ToBoolean
	public static boolean toBoolean(Object value, IFormatProvider provider)
	{
		// A null input gives false instead of throwing.
		if (value == null)
			return false;
        // A class that matches no listed TypeKind reaches the default branch, where the cast to
        // IConvertible throws ClassCastException if the class does not implement that interface.
        switch (Base64Encoder.typeCodeOf(value)) {
            case BooleanClass:
            return toBoolean((Boolean)value);
        case CharClass:
            return toBoolean((Character)value);
        case ByteClass:
            return toBoolean((Byte)value);
        case ShortClass:
            return toBoolean((Short)value);
        case IntClass:
            return toBoolean((Integer)value);
        case LongClass:
            return toBoolean((Long)value);
        case FloatClass:
            return toBoolean((Float)value);
        case DoubleClass:
            return toBoolean((Double)value);
        case DecimalClass:
            return toBoolean((Decimal)value);
        case DateTimeClass:
            return toBoolean((DateTime)value);
        case StringClass:
            return toBoolean((String)value, provider);
        default:
            return ((IConvertible)value).convertToBoolean(provider);
        }
	}

    public static boolean toBoolean(Boolean value) { return value; }

	public static boolean toBoolean(Byte value)
	{
        // Any non-zero byte counts as true, negative ones included, so (byte)-1 gives true.
        if (value == 0)
            return false;
        else
            return true;
	}

	public static boolean toBoolean(Character value)
	{
        // A Character input always fails, so toBoolean(Object) throws InvalidCastException for
        // every Character value.
        throw new InvalidCastException("Invalid cast from 'Character' to 'Boolean'.");
	}

	public static boolean toBoolean(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Boolean'.");
	}

	public static boolean toBoolean(Short value)
	{
        if (value == 0)
            return false;
        else
            return true;
	}

	public static boolean toBoolean(Integer value)
	{
        if (value == 0)
            return false;
        else
            return true;
	}

	public static boolean toBoolean(Long value)
	{
        if (value == 0)
            return false;
        else
            return true;
	}

	public static boolean toBoolean(String value)
	{
        // A null string gives false, and other text goes to BooleanUtil.parseBoolean.
        if(value == null)
            return false;
        
        return BooleanUtil.parseBoolean(value);
	}

	public static boolean toBoolean(Float value)
	{
        // -0f equals 0f under ==, so negative zero gives false, while NaN is never equal to 0f and
        // gives true.
        if (value == 0f)
            return false;
        else
            return true;
	}

	public static boolean toBoolean(Double value)
	{
        if (value == 0d)
            return false;
        else
            return true;
	}

	public static boolean toBoolean(Decimal value)
	{
        if (value.equalsValue(Decimal.Zero))
            return false;
        else
            return true;
	}

    //Convert.ToBoolean
    public static boolean toBoolean(Object value)
    {
        // Passes the default provider from KeyComparerProvider.getDefault() to the two-argument
        // dispatcher.
        return toBoolean(value, KeyComparerProvider.getDefault());
    }
            
    public static boolean toBoolean(String value, IFormatProvider provider)
    {
        // Like the one-argument String overload, null gives false instead of an exception.
        if (value == null)
            return false;

        return BooleanUtil.parseBoolean(value);
    }

    //Convert.ToChar
    public static char toChar(Object value, IFormatProvider provider)
   {
		// A null input gives char 0.
		if (value == null)
			return 0;
        switch (Base64Encoder.typeCodeOf(value)) {
            case BooleanClass:
                return toChar((Boolean)value);
            case CharClass:
                return toChar((Character)value);
            case ByteClass:
                return toChar((Byte)value);
            case ShortClass:
                return toChar((Short)value);
            case IntClass:
                return toChar((Integer)value);
            case LongClass:
                return toChar((Long)value);
            case FloatClass:
                return toChar((Float)value);
            case DoubleClass:
                return toChar((Double)value);
            case DecimalClass:
                return toChar((Decimal)value);
            case DateTimeClass:
                return toChar((DateTime)value);
            case StringClass:
                return toChar((String)value, provider);
            default:
                return ((IConvertible)value).convertToChar(provider);
        }
	}

	public static char toChar(Boolean value)
	{
        throw new InvalidCastException("Invalid cast from 'Boolean' to 'Char'.");
	}

	public static char toChar(Character value)
	{
        return value;
	}

	public static char toChar(Byte value)
	{
        return (char)(value & 0xFF);
	}

	public static char toChar(Short value)
	{
        // Only negative shorts can fail: every short from 0 to 32767 fits in a char.
        if (value < 0)
            throw new OverflowException("Value was either too large or too small for a character.");
		
        return (char)(short)value;
	}

	/** Same as toChar(Integer): the UTF-16 code unit with that value. */
	public static char fromCodePoint(Integer value)
	{
		return toChar(value);
	}

	public static char toChar(Integer value)
	{
        if (value < 0 || value > Character.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for a character.");

        return (char)(int)value;
	}

	public static char toChar(Long value)
	{
        // Same 0..65535 range as the Integer overload, checked on the long before narrowing.
        if (value < 0 || value > Character.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for a character.");

        return (char)(long)value;
	}

	public static char toChar(Float value)
	{
        throw new InvalidCastException("Invalid cast from 'Float' to 'Char'.");
	}

	public static char toChar(Double value)
	{
        throw new InvalidCastException("Invalid cast from 'Double' to 'Char'.");
	}

	public static char toChar(Decimal value)
	{
        throw new InvalidCastException("Invalid cast from 'Decimal' to 'Char'.");
	}

	public static char toChar(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Char'.");
	}

	public static char toChar(String value, IFormatProvider provider)
	{
        if (value == null)
        {
            // Unlike most String overloads in this class, a null string throws here instead of
            // giving a default.
            throw new ArgumentNullException("value");
        }
        // Only text of exactly one char is accepted: "" and "ab" both throw FormatException.
        if (value.length() != 1)
        {
            throw new FormatException("String must be exactly one character long.");
        }
        
        return value.charAt(0);
	}

	public static byte toByte(Object value)
	{
        // Uses the provider from KeyComparerProvider.getDefault().
        return toByte(value, KeyComparerProvider.getDefault());
	}

	public static byte toSByte(Object value, IFormatProvider provider)
	{
		// A null input gives 0.
		if (value == null)
			return 0;
        switch (Base64Encoder.typeCodeOf(value)) {
            case BooleanClass:
                return toSByte((Boolean)value);
            case CharClass:
                return toSByte((Character)value);
            case ByteClass:
                return toSByte((Byte)value);
            case ShortClass:
                return toSByte((Short)value);
            case IntClass:
                return toSByte((Integer)value);
            case LongClass:
                return toSByte((Long)value);
            case FloatClass:
                return toSByte((Float)value);
            case DoubleClass:
                return toSByte((Double)value);
            case DecimalClass:
                return toSByte((Decimal)value);
            case DateTimeClass:
                return toSByte((DateTime)value);
            case StringClass:
                return toSByte((String)value, provider);
            default:
                return ((IConvertible)value).convertToSByte(provider);
        }
	}

	public static byte toSByte(Boolean value)
	{
        // true gives 1 and false gives 0.
        return (byte)(value ? 1 : 0);
	}

	public static byte toSByte(Byte value)
	{
        // A Java Byte already holds -128..127, so it comes back unchanged.
        return value;
	}

	public static byte toSByte(Character value)
	{
        if ((int)value > 0x7f)
            throw new OverflowException("Value was either too large or too small for a signed byte.");

        return (byte)(char)value;
	}

	public static byte toSByte(Short value)
	{
        // Accepts Byte.MIN_VALUE..Byte.MAX_VALUE, that is -128..127.
        if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for a signed byte.");

        return (byte)(short)value;
	}

	public static byte toSByte(Integer value)
	{
        if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for a signed byte.");

        return (byte)(int)value;
	}

	public static byte toSByte(Long value)
	{
        if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for a signed byte.");

        return (byte)(long)value;
	}

	public static byte toSByte(Float value)
	{
        // Widens to double so float input shares the same rounding and range path.
        return toSByte((double)value);
	}

	public static byte toSByte(Double value)
	{
        // Rounds half to even through toInt32(Double), then checks the range: 126.5 gives 126,
        // while 127.5 rounds to 128 and throws OverflowException.
        return toSByte(toInt32(value));
	}

	public static byte toSByte(Decimal value)
	{
        return toSByte(toInt32(value));
	}

	public static byte toSByte(String value, IFormatProvider provider)
	{
        // Null throws ArgumentNullException here, whereas toByte(String, IFormatProvider) gives 0.
        if (value == null)
            throw new ArgumentNullException("value");

        return ByteHelper.parseByte(value, 7, provider);
	}

	public static byte toSByte(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'SByte'.");
	}

	public static byte toByte(Object value, IFormatProvider provider)
	{
		if (value == null)
			return 0;
        // Same dispatch as the other Object overloads, with 0 for null and IConvertible for
        // unknown classes.
        switch (Base64Encoder.typeCodeOf(value)) {
        case BooleanClass:
            return toByte((Boolean)value);
        case CharClass:
            return toByte((Character)value);
        case ByteClass:
            return toByte((Byte)value);
        case ShortClass:
            return toByte((Short)value);
        case IntClass:
            return toByte((Integer)value);
        case LongClass:
            return toByte((Long)value);
        case FloatClass:
            return toByte((Float)value);
        case DoubleClass:
            return toByte((Double)value);
        case DecimalClass:
            return toByte((Decimal)value);
        case DateTimeClass:
            return toByte((DateTime)value);
        case StringClass:
            return toByte((String)value, provider);
        default:
            return ((IConvertible)value).convertToByte(provider);
        }
	}

    public static byte toByte(Boolean value)
    {
        // true gives 1 and false gives 0.
        return (byte)(value ? 1 : 0);
    }

    public static byte toByte(Byte value)
	{
        // No range check: the Byte is returned as the same signed bit pattern.
        return (byte)value;
	}

	public static byte toByte(Character value)
	{
        // Accepts 0..255, and results above 127 come back as negative Java bytes carrying the
        // unsigned bit pattern.
        if (value > 0xff)
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");

        return (byte)(char)value;
	}

	public static byte toByte(Short value)
	{
        // 200 passes and is returned as (byte)-56, which is the bit pattern of unsigned 200, while
        // -1 and 256 throw.
        if (value < 0 || value > 0xff)
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");

        return (byte)(short)value;
	}

	public static byte toByte(Integer value)
	{
        // Same 0..255 rule as the Short overload.
        if (value < 0 || value > 0xff)
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");

        return (byte)(int)value;
	}

	public static byte toByte(Long value)
	{
        if (value < 0 || value > 0xff)
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");

        // After the 0..255 check the mask keeps only the low eight bits, giving the same bit
        // pattern as the other overloads.
        return (byte)((long)value & 0xff);
	}

	public static byte toByte(Float value)
	{
        // Widens to double to share the Double path.
        return toByte((double)value);
	}

	public static byte toByte(Double value)
	{
        // Rounds half to even through toInt32(Double) before the 0..255 check: 254.5 gives 254,
        // while 255.5 rounds to 256 and throws.
        return toByte(toInt32(value));
	}

	public static byte toByte(Decimal value)
	{
        return toByte(toInt32(value));
	}

    public static byte toByte(String value)
    {
        // Uses the provider from KeyComparerProvider.getDefault().
        return Base64Encoder.toByte(value, KeyComparerProvider.getDefault());
    }

	public static byte toByte(String value, IFormatProvider provider)
	{
        // Null gives 0 instead of an exception.
        if (value == null)
            return 0;

        // HexFormatter.parseByte produces the number and the cast narrows it to a byte.
        return (byte)HexFormatter.parseByte(value, provider);
	}

	public static byte toByte(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Byte'.");
	}

	/**
	 * Parses text in base 2, 8, 10 or 16 and requires a result in 0..255, returned as a signed
	 * Java byte.
	 */
	public static byte ToByte(String value, int fromBase)
	{
        if(value == null)
            return 0;

        // The one-element array lets validateBase hand back text with a '+' or "0x" prefix
        // removed.
        String[] values = new String[] { value };
        Base64Encoder.validateBase(values, fromBase);
        String str = values[0];
        int num;
        try
        {
            // parseWithRadix uses Integer.parseInt, which throws NumberFormatException for a bad
            // digit or for a value outside int range.
            num = Base64Encoder.parseWithRadix(str, fromBase);
        }
        catch (NumberFormatException ex)
        {
            // Parse failures are reported as FormatException, keeping the original message.
            throw new FormatException(ex.getMessage());
        }

        // "FF" in base 16 gives 255 and comes back as (byte)-1, while "100" in base 16 or
        // "100000000" in base 2 gives 256 and throws.
        if (num < 0 || num > 0xff)
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");
		
        return (byte)num;
	}

	public static short toInt16(Object value)
	{
        // Uses the provider from KeyComparerProvider.getDefault().
        return toInt16(value, KeyComparerProvider.getDefault());
	}

	public static short toInt16(Object value, IFormatProvider provider)
	{
		// A null input gives 0.
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
        case BooleanClass:
            return toInt16((Boolean)value);
        case CharClass:
            return toInt16((Character)value);
        case ByteClass:
            return toInt16((Byte)value);
        case ShortClass:
            return toInt16((Short)value);
        case IntClass:
            return toInt16((Integer)value);
        case LongClass:
            return toInt16((Long)value);
        case FloatClass:
            return toInt16((Float)value);
        case DoubleClass:
            return toInt16((Double)value);
        case DecimalClass:
            return toInt16((Decimal)value);
        case DateTimeClass:
            return toInt16((DateTime)value);
        case StringClass:
            return toInt16((String)value, provider);
        default:
            return ((IConvertible)value).convertToInt16(provider);
        }
	}

	public static short toInt16(Boolean value)
	{
        return (short)(value ? 1 : 0);
	}

	public static short toInt16(Character value)
	{
        if (value > 0x7fff)
            throw new OverflowException("Value was either too large or too small for an Int16.");

        return (short)(char)value;
	}

	public static short toInt16(Byte value)
	{
        // Treats the byte as unsigned, so (byte)-1 gives 255, not -1.
        return (short)(value & 0xff);
	}

	public static short toInt16(Integer value)
	{
        // Accepts Short.MIN_VALUE..Short.MAX_VALUE, that is -32768..32767.
        if (value < Short.MIN_VALUE || value > Short.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for an Int16.");

        return (short)(int)value;
	}

	public static short toInt16(Short value)
	{
        return value;
	}

	public static short toInt16(Long value)
	{
        if (value < Short.MIN_VALUE || value > Short.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for an Int16.");

        return (short)(long)value;
	}

	public static short toInt16(Float value)
	{
        // Widens to double to share the Double path.
        return toInt16((double)value);
	}

	public static short toInt16(Double value)
	{
        // Rounds half to even through toInt32(Double), then checks the range: 32766.5 gives 32766
        // and 32767.5 rounds to 32768 and throws.
        return toInt16(toInt32(value));
	}

	public static short toInt16(Decimal value)
	{
        return toInt16(toInt32(value));
	}

	public static short toInt16(String value)
	{
        // Uses the provider from KeyComparerProvider.getDefault().
        return toInt16(value, KeyComparerProvider.getDefault());
	}

	public static short toInt16(String value, IFormatProvider provider)
	{
        // Null gives 0, and other text goes to ShortText.parseShort.
        if (value == null)
            return 0;

        return ShortText.parseShort(value, 7, provider);
	}

	public static short toInt16(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Int16'.");
	}

	/**
	 * The unsigned 16-bit result is held in an int, so its range is 0..65535.
	 */
	public static int toUInt16(Object value, IFormatProvider provider)
	{
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toUInt16((Boolean)value);
	        case CharClass:
	            return toUInt16((Character)value);
	        case ByteClass:
	            return toUInt16((Byte)value);
	        case ShortClass:
	            return toUInt16((Short)value);
	        case IntClass:
	            return toUInt16((Integer)value);
	        case LongClass:
	            return toUInt16((Long)value);
	        case FloatClass:
	            return toUInt16((Float)value);
	        case DoubleClass:
	            return toUInt16((Double)value);
	        case DecimalClass:
	            return toUInt16((Decimal)value);
	        case DateTimeClass:
	            return toUInt16((DateTime)value);
	        case StringClass:
	            return toUInt16((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToUInt16(provider);
        }
	}

	public static int toUInt16(Boolean value)
	{
        // true gives 1 and false gives 0.
        if (value)
            return 1;
        else
            return 0;
	}

	public static int toUInt16(Character value)
	{
        // Every char is already in 0..65535, so no check is needed.
        return (int)(char)value;
	}

	public static int toUInt16(Byte value)
	{
        // Masks to the unsigned byte value: (byte)-1 gives 255.
        return (value & 0xff);
	}

	public static int toUInt16(Short value)
	{
        // Negative shorts throw, and every other short (0..32767) fits.
        if (value < 0)
            throw new OverflowException("Value was either too large or too small for a UInt16.");

        return (int)(short)value;
	}

	public static int toUInt16(Integer value)
	{
        // Accepts 0..65535, where 65535 passes and 65536 or -1 throws.
        if (value < 0 || value > 65535)
            throw new OverflowException("Value was either too large or too small for a UInt16.");
		
        return (int)value;
	}

	public static int toUInt16(Long value)
	{
        if (value < 0 || value > 65535L)
            throw new OverflowException("Value was either too large or too small for a UInt16.");

        return (int)(long)value;
	}

	public static int toUInt16(Float value)
	{
        // Widens to double to share the Double path.
        return toUInt16((double)value);
	}

	public static int toUInt16(Double value)
	{
        // Rounds half to even through toInt32(Double) first: 65534.5 gives 65534, while 65535.5
        // rounds to 65536 and throws.
        return toUInt16(toInt32(value));
	}

	public static int toUInt16(Decimal value)
	{
        return toUInt16(toInt32(value));
	}

	public static int toUInt16(String value, IFormatProvider provider)
	{
        // Null gives 0, and other text goes to UInt16Parser.parseUInt16.
        if (value == null)
            return 0;

        return UInt16Parser.parseUInt16(value, 7, provider);
	}

	public static int toUInt16(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'UInt16'.");
	}

    public static int toInt32(Object value)
    {
        // Uses the provider from KeyComparerProvider.getDefault().
        return Base64Encoder.toInt32(value, KeyComparerProvider.getDefault());
    }

	public static int toInt32(Object value, IFormatProvider provider)
	{
		// A null input gives 0.
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
        case BooleanClass:
            return toInt32((Boolean)value);
        case CharClass:
            return toInt32((Character)value);
        case ByteClass:
            return toInt32((Byte)value);
        case ShortClass:
            return toInt32((Short)value);        
        case IntClass:
            return toInt32((Integer)value);
        case LongClass:
            return toInt32((Long)value);
        case FloatClass:
            return toInt32((Float)value);
        case DoubleClass:
            return toInt32((Double)value);
        case DecimalClass:
            return toInt32((Decimal)value);
        case DateTimeClass:
            return toInt32((DateTime)value);
        case StringClass:
            return toInt32((String)value, provider);
        default:
            return ((IConvertible)value).convertToInt32(provider);
        }

	}

	public static int toInt32(Boolean value)
	{
        if (value)
            return 1;
        else
            return 0;
	}

	public static int toInt32(Character value)
	{
        // Gives the UTF-16 code unit value, for example 'A' gives 65.
        return (int)(char)value;
	}

	public static int toInt32(Byte value)
	{
        // Treats the byte as unsigned, so (byte)-1 gives 255.
        return (value & 0xff);
	}

	public static int toInt32(Short value)
	{
        return (int)(short)value;
	}

	public static int toInt32(Integer value)
	{
        return (int)value;
	}

	public static int toInt32(Long value)
	{
        // Accepts Integer.MIN_VALUE..Integer.MAX_VALUE, and anything outside throws.
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE)
            throw new OverflowException("Value was either too large or too small for an Int32.");

        return (int)(long)value;
	}

	public static int toInt32(Float value)
	{
        // Widens to double to share the rounding below.
        return toInt32((double)value);
	}

	/**
	 * Rounds half to even: intValue truncates toward zero, and the remainder dif then decides
	 * whether to move one step away from zero. Most other fractional-to-integer conversions in
	 * this class call this method, so a change here alters all of them.
	 */
	public static int toInt32(Double value)
	{
        if (value >= 0)
        {
            // 2147483647.5 is excluded because it would round up to 2147483648, one past
            // Integer.MAX_VALUE, while 2147483647.4 still gives 2147483647.
            if (value < 2147483647.5d)
            {
                int result = value.intValue();
                double dif = value - result;

                // 2.5 truncates to 2 with dif 0.5 and stays 2 because 2 is even, 3.5 truncates to
                // 3 and becomes 4 because 3 is odd, and 2.6 gives 3.
                if (dif > 0.5 || dif == 0.5 && (result & 1) != 0)
                    result++;
                return result;
            }
        }
        else if (value >= -2147483648.5d)
        {
            // Truncation toward zero makes -2.7 give -2 with dif -0.7, so the step below moves it
            // to -3.
            int result = value.intValue();
            double dif = value - result;

            // -2.5 gives -2 with dif -0.5 and stays -2 because -2 is even, while -3.5 gives -3 and
            // becomes -4.
            if(dif < -0.5 || dif == -0.5 && (result & 1) != 0)
                result--;
            return result;
        }
        
        // Reached for values at or above 2147483647.5, below -2147483648.5, and for NaN, which
        // fails every comparison above.
        throw new OverflowException("Value was either too large or too small for an Int32.");
	}

	public static int toInt32(Decimal value)
	{
        return toInt32(Decimal.toDoubleUnchecked(value));
	}

	public static int toInt32(String value)
	{
        // Uses the provider from KeyComparerProvider.getDefault().
        return toInt32(value, KeyComparerProvider.getDefault());
	}

	public static int toInt32(String value, IFormatProvider provider)
	{
        // Null gives 0, and other text goes to IntFormatter.parseInt.
        if (value == null)
            return 0;

        return IntFormatter.parseInt(value, 7, provider);
	}

	/**
	 * Parses text in base 2, 8, 10 or 16. Null gives 0, an empty string or a bad base throws, and
	 * a leading '-' is accepted only in base 10.
	 */
	public static int ToInt32(String value, int fromBase)
	{
        if(value == null)
            return 0;

        String[] values = new String[] { value };
        Base64Encoder.validateBase(values, fromBase);
        String str = values[0];
        try
        {
            // Base 16 text, already stripped of any '+' and "0x" by validateBase, goes to
            // IntFormatter.parseInt, while the other bases go to Integer.parseInt through
            // parseWithRadix.
            if (fromBase == 16)
                return IntFormatter.parseInt(str, 515);
            else
                return parseWithRadix(str, fromBase);
        }
        catch (NumberFormatException ex)
        {
            // Converts NumberFormatException into FormatException with the same message.
            throw new FormatException(ex.getMessage());
        }
	}

	/**
	 * Checks the base and the text, and may rewrite value[0] in place so that the caller reads
	 * back the stripped text. value[0] is non-null because both callers return 0 for null first.
	 */
	private static void validateBase(String[] value, int fromBase)
	{
        // Only bases 2, 8, 10 and 16 are allowed, and 3 or 36 throws ArgumentException.
        if (fromBase != 2 && fromBase != 8 && fromBase != 10 && fromBase != 16)
            throw new ArgumentException("Invalid Base.");

        // An empty string throws ArgumentOutOfRangeException rather than FormatException.
        if(value[0].equals(""))
            throw new ArgumentOutOfRangeException("value");

        // "-101" in base 2 throws ArgumentException, while "-101" in base 10 goes on to parsing.
        if((fromBase != 10) && value[0].startsWith("-"))
            throw new ArgumentException("value");

        if (fromBase == 16)
        {
            // The '+' is removed before the prefix test, so "+0x1F" becomes "0x1F" and then "1F".
            if (value[0].startsWith("+"))
                value[0] = value[0].substring(1);

            if (value[0].startsWith("0X") || value[0].startsWith("0x"))
                value[0] = value[0].substring(2);
        }
	}

	public static int toInt32(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Int32'.");
	}

    public static long toUInt32(Object value)
    {
        // Uses the provider from KeyComparerProvider.getDefault().
        return Base64Encoder.toUInt32(value, KeyComparerProvider.getDefault());
    }

	/**
	 * The unsigned 32-bit result is held in a long with range 0..4294967295.
	 */
	public static long toUInt32(Object value, IFormatProvider provider)
	{
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toUInt32((Boolean)value);
	        case CharClass:
	            return toUInt32((Character)value);
	        case ByteClass:
	            return toUInt32((Byte)value);
	        case ShortClass:
	            return toUInt32((Short)value);
	        case IntClass:
	            return toUInt32((Integer)value);
	        case LongClass:
	            return toUInt32((Long)value);
	        case FloatClass:
	            return toUInt32((Float)value);
	        case DoubleClass:
	            return toUInt32((Double)value);
	        case DecimalClass:
	            return toUInt32((Decimal)value);
	        case DateTimeClass:
	            return toUInt32((DateTime)value);
	        case StringClass:
	            return toUInt32((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToUInt32(provider);
        }
	}

	public static long toUInt32(Boolean value)
	{
        // true gives 1 and false gives 0.
        if (value)
            return 1L;
        else
            return 0L;
	}

	public static long toUInt32(Character value)
	{
        // Every char value 0..65535 fits.
        return (long)(int)(char)value;
	}

	public static long toUInt32(Byte value)
	{
        // Treats the byte as unsigned, so (byte)-1 gives 255.
        return (long)(value & 0xff);
	}

	public static long toUInt32(Short value)
	{
        // Negative shorts throw, and all others fit.
        if (value < 0)
            throw new OverflowException("Value was either too large or too small for a UInt32.");

        return (long)(int)(short)value;
	}

	public static long toUInt32(Integer value)
	{
        // Negative ints throw, and every int from 0 to Integer.MAX_VALUE fits.
        if ((int)value < 0)
            throw new OverflowException("Value was either too large or too small for a UInt32.");

        return (long)(int)value;
	}

	public static long toUInt32(Long value)
	{
        // Accepts 0..4294967295, so 4294967296L or -1L throws.
        if (value < 0 || value > 4294967295L)
            throw new OverflowException("Value was either too large or too small for a UInt32.");

        return (long)value;
	}

	public static long toUInt32(Float value)
	{
        // Widens to double to share the Double path.
        return toUInt32((double)value);
	}

	/**
	 * Same half-to-even rounding as toInt32(Double), over the unsigned 32-bit range.
	 */
	public static long toUInt32(Double value)
	{
        // The negated range test also rejects NaN, and it admits inputs from -0.5 up to just below
        // 4294967295.5.
        if (!(value >= -0.5 && value < 4294967295.5))
            throw new OverflowException("Value was either too large or too small for a UInt32.");

        // Truncates toward zero, so -0.5 and -0.4 both give 0 and dif is then negative, which
        // never triggers the increment.
        long result = value.longValue();
        double dif = value - (result & 0xFFFFFFFFL);

        // 2.5 gives 2 (even), 3.5 gives 4 (odd), and 4294967294.5 stays 4294967294, while -0.5
        // gives 0.
        if (dif > 0.5 || dif == 0.5 && ((result & 0xFFFFFFFFL) & 1L) != 0)
            result++;
        return result;
	}

	public static long toUInt32(Decimal value)
	{
        return toUInt32(Decimal.toDoubleUnchecked(value));
	}

	public static long toUInt32(String value, IFormatProvider provider)
	{
        // Null gives 0, and other text goes to UInt32Helper.parse.
        if (value == null)
            return 0L;

        return UInt32Helper.parse(value, 7, provider);
	}

	public static long toUInt32(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'UInt32'.");
	}

	/**
	 * Drops one leading '+' and parses with Integer.parseInt, so the result must fit in an int.
	 * Text such as "FFFFFFFF" in base 16 raises NumberFormatException, which the callers turn into
	 * FormatException.
	 */
	private static int parseWithRadix(String value, int fromBase)
	{
        if(value.startsWith("+"))
            value = value.substring(1);

        return Integer.parseInt(value, fromBase);
	}

    public static long toInt64(Object value)
    {
        // Uses the provider from KeyComparerProvider.getDefault().
        return toInt64(value, KeyComparerProvider.getDefault());
    }

	public static long toInt64(Object value, IFormatProvider provider)
	{
		// A null input gives 0.
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toInt64((Boolean)value);
	        case CharClass:
	            return toInt64((Character)value);
	        case ByteClass:
	            return toInt64((Byte)value);
	        case ShortClass:
	            return toInt64((Short)value);
	        case IntClass:
	            return toInt64((Integer)value);
	        case LongClass:
	            return toInt64((Long)value);
	        case FloatClass:
	            return toInt64((Float)value);
	        case DoubleClass:
	            return toInt64((Double)value);
	        case DecimalClass:
	            return toInt64((Decimal)value);
	        case DateTimeClass:
	            return toInt64((DateTime)value);
	        case StringClass:
	            return toInt64((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToInt64(provider);
        }
	}

	public static long toInt64(Boolean value)
	{
        // true gives 1 and false gives 0.
        if (value)
            return 1L;
        else
            return 0L;
	}

	public static long toInt64(Character value)
	{
        // Gives the code unit value, for example 'A' gives 65.
        return (long)(int)(char)value;
	}

	public static long toInt64(Byte value)
	{
        // Treats the byte as unsigned, so (byte)-1 gives 255.
        return (long)(value & 0xff);
	}

	public static long toInt64(Short value)
	{
        return (long)(short)value;
	}

	public static long toInt64(Integer value)
	{
        return (long)(int)value;
	}

	public static long toInt64(Long value)
	{
        return (long)value;
	}

	public static long toInt64(Float value)
	{
        // Widens to double to share the Double path.
        return toInt64((double)value);
	}

	public static long toInt64(Double value)
	{
        // The bounds are compared as doubles, and values outside them throw OverflowException
        // without a message.
        if (value > Long.MAX_VALUE || value < Long.MIN_VALUE)
        {
            throw new OverflowException();
        }

        // Rounds with MathUtil.roundToEven, and longValue then drops whatever fraction is left.
        value = MathUtil.roundToEven(value);

        return value.longValue();
	}

	public static long toInt64(Decimal value)
	{
        // The cast to Object lets a null Decimal be tested, and null gives 0 here.
        if ((Object)value == null)
            return 0L;
        else if (Decimal.compare(value, Decimal.fromInt64Scale19(Long.MAX_VALUE)) > 0 || Decimal.compare(value, Decimal.fromInt64Scale19(Long.MIN_VALUE)) < 0)
            throw new OverflowException();

        return toInt64(Decimal.toDoubleUnchecked(value));
	}

    //Convert.ToInt64
	public static long toInt64(String value)
	{
        if (value == null)
            return 0L;

        // Parsing as Decimal lets text beyond the long range be caught as OverflowException before
        // LongHelper sees it.
        Decimal d = Decimal.parse(value);

        if (Decimal.compare(d, Decimal.fromInt64Scale19(Long.MAX_VALUE)) > 0 || Decimal.compare(d, Decimal.fromInt64Scale19(Long.MIN_VALUE)) < 0)
            throw new OverflowException();

        return toInt64(value, KeyComparerProvider.getDefault());
	}

	public static long toInt64(String value, IFormatProvider provider)
	{
        if (value == null)
            return 0L;

        Decimal d = Decimal.parse(value);

        if (Decimal.compare(d, Decimal.fromInt64Scale19(Long.MAX_VALUE)) > 0 || Decimal.compare(d, Decimal.fromInt64Scale19(Long.MIN_VALUE)) < 0)
            throw new OverflowException();

        // After the range check, LongHelper.parseLong produces the final value.
        return LongHelper.parseLong(value, 7, provider);
	}

	public static long toInt64(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Int64'.");
	}

	/**
	 * A null input gives 0, and the result is a Java long.
	 */
	public static long toUInt64(Object value, IFormatProvider provider)
	{
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toUInt64((Boolean)value);
	        case CharClass:
	            return toUInt64((Character)value);
	        case ByteClass:
	            return toUInt64((Byte)value);
	        case ShortClass:
	            return toUInt64((Short)value);
	        case IntClass:
	            return toUInt64((Integer)value);
	        case LongClass:
	            return toUInt64((Long)value);
	        case FloatClass:
	            return toUInt64((Float)value);
	        case DoubleClass:
	            return toUInt64((Double)value);
	        case DecimalClass:
	            return toUInt64((Decimal)value);
	        case DateTimeClass:
	            return toUInt64((DateTime)value);
	        case StringClass:
	            return toUInt64((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToUInt64(provider);
        }
	}

	public static long toUInt64(Boolean value)
	{
        // true gives 1 and false gives 0 through toInt64(Boolean).
        return toInt64(value);
	}

	public static long toUInt64(Character value)
	{
        // Gives the code unit value through toInt64(Character).
        return toInt64(value);
	}

	public static long toUInt64(Byte value)
	{
        // Masks to 0..255 and boxes as Integer so that toInt64(Integer) is chosen, so (byte)-1
        // gives 255.
        return toInt64((Integer)(value & 0xff));
	}

	public static long toUInt64(Short value)
	{
        // Negative shorts throw OverflowException without a message.
        if (value < 0)
        {
            throw new OverflowException();
        }
        return toInt64(value);
	}

	public static long toUInt64(Integer value)
	{
        // Negative ints throw, and the rest widen unchanged.
        if (value < 0)
            throw new OverflowException();

        return toInt64(value);
	}

	public static long toUInt64(Long value)
	{
        // Negative longs throw, and the rest come back unchanged.
        if (value < 0)
            throw new OverflowException();

        return toInt64(value);
	}

	public static long toUInt64(Float value)
	{
        // Widens to double to share the Double path.
        return toUInt64((double)value);
	}

	public static long toUInt64(Double value)
	{
        // Any negative value throws, including -0.4, which toUInt32(Double) would round to 0.
        // Other values then follow the rounding of toInt64(Double).
        if (value < 0)
            throw new OverflowException();

        return toInt64(value);
	}

	public static long toUInt64(Decimal value)
	{
        // A Decimal below zero throws, and the rest go through toInt64(Decimal) with its range
        // check.
        if (Decimal.compare(value, Decimal.Zero) < 0)
            throw new OverflowException();

        return toInt64(value);
	}

	public static long toUInt64(String value, IFormatProvider provider)
	{
        // Null gives 0, and other text goes to UInt64Parser.parseUInt64.
        if (value == null)
            return 0L;

        return UInt64Parser.parseUInt64(value, 7, provider);
	}

	public static long toUInt64(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'UInt64'.");
	}

	public static float toSingle(Object value)
	{
        // Uses the provider from KeyComparerProvider.getDefault().
        return toSingle(value, KeyComparerProvider.getDefault());
	}

	public static float toSingle(Object value, IFormatProvider provider)
	{
		// A null input gives 0.
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toSingle((Boolean)value);
	        case CharClass:
	            return toSingle((Character)value);
	        case ByteClass:
	            return toSingle((Byte)value);
	        case ShortClass:
	            return toSingle((Short)value);
	        case IntClass:
	            return toSingle((Integer)value);
	        case LongClass:
	            return toSingle((Long)value);
	        case FloatClass:
	            return toSingle((Float)value);
	        case DoubleClass:
	            return toSingle((Double)value);
	        case DecimalClass:
	            return toSingle((Decimal)value);
	        case DateTimeClass:
	            return toSingle((DateTime)value);
	        case StringClass:
	            return toSingle((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToSingle(provider);
        }
	}

	public static float toSingle(Byte value)
	{
        // Treats the byte as unsigned, so (byte)-1 gives 255.0f.
        return (float)(value & 0xff);
	}

	public static float toSingle(Character value)
	{
        // Character input always throws, even though the integer targets accept it.
        throw new InvalidCastException("Invalid cast from 'Character' to 'Single'.");
	}

	public static float toSingle(Short value)
	{
        return (float)(short)value;
	}

	public static float toSingle(Integer value)
	{
        return (float)(int)value;
	}

	public static float toSingle(Long value)
	{
        // float holds 24 significant bits, so large longs round: 16777217L gives 1.6777216E7.
        return (float)(long)value;
	}

	public static float toSingle(Float value)
	{
        return (float)value;
	}

	public static float toSingle(Double value)
	{
        // The narrowing follows Java rules, so 1e39 gives Float.POSITIVE_INFINITY rather than an
        // exception.
        return (float)(double)value;
	}

	public static float toSingle(Decimal value)
	{
        // Decimal.toSingleUnchecked produces the float.
        return Decimal.toSingleUnchecked(value);
	}

	public static float toSingle(String value)
	{
        return toSingle(value, KeyComparerProvider.getDefault());
	}

	public static float toSingle(String value, IFormatProvider provider)
	{
        // Null gives 0, and other text goes to FloatHelper.parseFloat.
        if (value == null)
            return 0;

        return FloatHelper.parseFloat(value, 231, provider);
	}

	public static float toSingle(Boolean value)
	{
        // true gives 1 and false gives 0.
        return value ? 1 : 0;
	}

	public static float toSingle(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Single'.");
	}

    /** Same as toDouble(Object, IFormatProvider). */
    public static double toDoubleFormatted(Object value, IFormatProvider provider)
    {
        return toDouble(value, provider);
    }

    /** Same as toUInt16(Long): the value as an unsigned 16-bit number, failing outside 0..65535. */
    public static int foldToShort(Long value)
    {
        return toUInt16(value);
    }

    public static double toDouble(Object value)
    {
        // Uses the provider from KeyComparerProvider.getDefault().
        return toDouble(value, KeyComparerProvider.getDefault());
    }

	public static double toDouble(Object value, IFormatProvider provider)
	{
		// A null input gives 0.
		if (value == null)
			return 0;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toDouble((Boolean)value);
	        case CharClass:
	            return toDouble((Character)value);
	        case ByteClass:
	            return toDouble((Byte)value);
	        case ShortClass:
	            return toDouble((Short)value);
	        case IntClass:
	            return toDouble((Integer)value);
	        case LongClass:
	            return toDouble((Long)value);
	        case FloatClass:
	            return toDouble((Float)value);
	        case DoubleClass:
	            return toDouble((Double)value);
	        case DecimalClass:
	            return toDouble((Decimal)value);
	        case DateTimeClass:
	            return toDouble((DateTime)value);
	        case StringClass:
	            return toDouble((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToDouble(provider);
        }
	}

	public static double toDouble(Byte value)
	{
        // Treats the byte as unsigned, so (byte)-1 gives 255.0.
        return (double)(value & 0xff);
	}

	public static double toDouble(Short value)
	{
        return (double)(short)value;
	}

	public static double toDouble(Character value)
	{
        // Character input always throws here, whereas toInt32 and toInt64 accept it.
        throw new InvalidCastException("Invalid cast from 'Character' to 'Double'.");
	}

	public static double toDouble(Integer value)
	{
        return (double)(int)value;
	}

	public static double toDouble(Long value)
	{
        // double holds 53 significant bits, so 9007199254740993L (2^53 + 1) gives
        // 9007199254740992.0.
        return (double)(long)value;
	}

	public static double toDouble(Float value)
	{
        // Every float value is exactly representable as a double, so the widening loses nothing.
        return (double)(float)value;
	}

	public static double toDouble(Double value)
	{
        return (double)value;
	}

	public static double toDouble(Decimal value)
	{
        return Decimal.toDoubleUnchecked(value);
	}

    public static double toDouble(String value)
    {
        //Convert.ToDouble
		if (value == null)
            return 0;

        // Null gives 0, and other text goes to DoubleHelper.parseDoubleWithProvider with the
        // default provider, a different helper from the one the provider overload uses.
        return DoubleHelper.parseDoubleWithProvider(value, KeyComparerProvider.getDefault());
    }

	public static double toDouble(String value, IFormatProvider provider)
	{
        // Null gives 0.0, and other text goes to DoubleHelper.parseDoubleWithStyle.
        if (value == null)
            return 0.0;

        return DoubleHelper.parseDoubleWithStyle(value, 231, provider);
	}

	public static double toDouble(Boolean value)
	{
        // true gives 1 and false gives 0.
        return value ? 1 : 0;
	}

	public static double toDouble(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Double'.");
	}

	public static Decimal toDecimal(Object value, IFormatProvider provider)
	{
		// A null input gives Decimal.Zero.
		if (value == null)
			return Decimal.Zero;
        
        switch (Base64Encoder.typeCodeOf(value)) {
	        case BooleanClass:
	            return toDecimal((Boolean)value);
	        case CharClass:
	            return toDecimal((Character)value);
	        case ByteClass:
	            return toDecimal((Byte)value);
	        case ShortClass:
	            return toDecimal((Short)value);
	        case IntClass:
	            return toDecimal((Integer)value);
	        case LongClass:
	            return toDecimal((Long)value);
	        case FloatClass:
	            return toDecimal((Float)value);
	        case DoubleClass:
	            return toDecimal((Double)value);
	        case DecimalClass:
	            return toDecimal((Decimal)value);
	        case DateTimeClass:
	            return toDecimal((DateTime)value);
	        case StringClass:
	            return toDecimal((String)value, provider);
	        default:
	            return ((IConvertible)value).convertToDecimal(provider);
        }
	}

	public static Decimal toDecimal(Boolean value)
	{
        // true gives one and false gives zero, both built with Decimal.fromInt32Value.
        return Decimal.fromInt32Value(value ? 1 : 0);
	}

	public static Decimal toDecimal(Byte value)
	{
        return Decimal.fromByte(value);
	}

	public static Decimal toDecimal(Short value)
	{
        return Decimal.fromInt16(value);
	}

	public static Decimal toDecimal(Character value)
	{
        throw new InvalidCastException("Invalid cast from 'Character' to 'Decimal'.");
	}

	public static Decimal toDecimal(DateTime value)
	{
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Decimal'.");
	}

	public static Decimal toDecimal(Integer value)
	{
        return Decimal.fromInt32Value(value);
	}

	public static Decimal toDecimal(Long value)
	{
        // Built with Decimal.fromInt64Scaled19, whereas longToDecimal uses Decimal.fromInt64.
        return Decimal.fromInt64Scaled19((long)value);
	}

	public static Decimal toDecimal(Float value)
	{
        return Decimal.fromSingleValue(value);
	}

	public static Decimal toDecimal(Double value)
	{
        return Decimal.fromDoubleValue(value);
	}

	public static Decimal toDecimal(Decimal value)
	{
        // Returns the same Decimal reference.
        return value;
	}

    public static Decimal toDecimal(String value)
    {
        //Convert.ToDecimal
        if (value == null)
            return Decimal.Zero;

        // Null gives Decimal.Zero, and other text goes to Decimal.parseWithProvider with the
        // default provider.
        return Decimal.parseWithProvider(value, KeyComparerProvider.getDefault());
    }

    public static Decimal toDecimal(Object value)
    {
        // Null gives Decimal.Zero, and any other value goes through the dispatcher with the
        // default provider.
        if (value != null)
            return toDecimal(value, KeyComparerProvider.getDefault());

        return Decimal.Zero;
    }

	public static Decimal toDecimal(String value, IFormatProvider provider)
	{
        if (value == null)
            return Decimal.Zero;

        // Null gives Decimal.Zero, and other text goes to Decimal.parseWithStyleAndProvider.
        return Decimal.parseWithStyleAndProvider(value, 111, provider);
	}

    public static DateTime toDateTime(DateTime value)
    {
        // Returns the same reference.
        return value;
    }

	public static DateTime toDateTime(Object value, IFormatProvider provider)
	{
		// Null gives a copy from DateTime.MinValue.Clone() rather than the MinValue instance
		// itself.
		if (value == null)
			return DateTime.MinValue.Clone();
        
        switch (Base64Encoder.typeCodeOf(value)) {
        case BooleanClass:
            return toDateTime((Boolean)value);
        case CharClass:
            return toDateTime((Character)value);
        case ByteClass:
            return toDateTime((Byte)value);
		case ShortClass:
            return toDateTime((Short)value);            
		case IntClass:
            return toDateTime((Integer)value);        
		case LongClass:
            return toDateTime((Long)value);        
		case FloatClass:
            return toDateTime((Float)value);        
		case DoubleClass:
            return toDateTime((Double)value);        
		case DecimalClass:
            return toDateTime((Decimal)value);        
		case DateTimeClass:
            return toDateTime((DateTime)value);        
		case StringClass:
            // String input is parsed by toDateTime(String) with KeyComparerProvider.getDefault().
            return toDateTime((String)value);        
		default:
            // Classes with no listed TypeKind go to IConvertible, and the cast throws
            // ClassCastException if the class does not implement it.
            return ((IConvertible)value).convertToDateTime(provider);
        }

	}

	public static DateTime toDateTime(String value)
	{
        // Null gives a DateTime built from 0L, and other text goes to DateTime.parse.
        if (value == null)
            return new DateTime(0L);

        return DateTime.parse(value, KeyComparerProvider.getDefault());
	}

	public static DateTime toDateTime(Byte value)
	{
        // Every numeric, Boolean and Character overload below throws, so only DateTime, String and
        // IConvertible values reach a date.
        throw new InvalidCastException("Invalid cast from 'Byte' to 'DateTime'.");
	}

	public static DateTime toDateTime(Short value)
	{
        throw new InvalidCastException("Invalid cast from 'Short' to 'DateTime'.");
	}

	public static DateTime toDateTime(Integer value)
	{
        throw new InvalidCastException("Invalid cast from 'Integer' to 'DateTime'.");
	}

	public static DateTime toDateTime(Long value)
	{
        throw new InvalidCastException("Invalid cast from 'Long' to 'DateTime'.");
	}

	public static DateTime toDateTime(Boolean value)
	{
        throw new InvalidCastException("Invalid cast from 'Boolean' to 'DateTime'.");
	}

	public static DateTime toDateTime(Character value)
	{
        throw new InvalidCastException("Invalid cast from 'Character' to 'DateTime'.");
	}

	public static DateTime toDateTime(Float value)
	{
        throw new InvalidCastException("Invalid cast from 'Float' to 'DateTime'.");
	}

	public static DateTime toDateTime(Double value)
	{
        throw new InvalidCastException("Invalid cast from 'Double' to 'DateTime'.");
	}

	public static DateTime toDateTime(Decimal value)
	{
        throw new InvalidCastException("Invalid cast from 'Decimal' to 'DateTime'.");
	}

	public static String ToString(Object value, IFormatProvider provider)
	{
		// A null input gives StringFormatter.EMPTY.
		if (value == null)
			return 	StringFormatter.EMPTY;

        switch (Base64Encoder.typeCodeOf(value)) {
    		case BooleanClass:
                return ToString((Boolean)value, provider);
    		case CharClass:
                return ToString((Character)value, provider);
    		case ByteClass:
                return ToString((Byte)value, provider);
    		case ShortClass:
                return ToString((Short)value, provider);
    		case IntClass:
                return ToString((Integer)value, provider);
    		case LongClass:
                return ToString((Long)value, provider);
    		case FloatClass:
                return ToString((Float)value, provider);
    		case DoubleClass:
                return ToString((Double)value, provider);
    		case DecimalClass:
                return ToString((Decimal)value, provider);
    		case DateTimeClass:
                return ToString((DateTime)value, provider);
    		case StringClass:
                return ToString((String)value, provider);
    		default:
                {
                    // Unknown classes are tried in order: IConvertible.convertToString first, then
                    // IFormattable.toString with a null format, and last Object.toString.
                    IConvertible varConv;
                    if ((varConv = TypeCast.asType(value, IConvertible.class)) != null)
                        return varConv.convertToString(provider);

                    IFormattable fmt;
                    if ((fmt = TypeCast.asType(value, IFormattable.class)) != null)
                        return fmt.toString(null, provider);

                    if (value != null)
                        return value.toString();
                    else
                        return StringFormatter.EMPTY;
                }
        }
	}

	/**
	 * Formats in base 2, 8, 10 or 16, with lowercase hex digits from the JDK. Bases other than 10
	 * print the unsigned 32-bit pattern, so -1 gives "ffffffff" in base 16 and thirty-two '1'
	 * chars in base 2, while base 10 gives "-1".
	 */
	public static String toRadixText(int value, int toBase)
	{
        if (toBase != 2 && toBase != 8 && toBase != 10 && toBase != 16)
            throw new ArgumentException("Invalid Base.");

        // 255 gives "ff" in base 16, "377" in base 8 and "255" in base 10.
        String retVal = toBase == 10 ? Integer.toString(value, toBase) : Integer.toUnsignedString(value, toBase);

        if (toBase != 10 && retVal.startsWith("-"))
            retVal = retVal.substring(1);
		
        return retVal;
	}

	public static String ToString(Boolean value, IFormatProvider provider)
	{
        // BooleanUtil.formatBoolean produces the text.
        return BooleanUtil.formatBoolean(value);
	}

	public static String ToString(Character value, IFormatProvider provider)
	{
        // Gives a one-char string.
        return (value).toString();
	}

	/**
	 * Bases other than 10 print the unsigned 16-bit pattern.
	 */
	public static String toRadixText(short value, int toBase)
	{
        if (toBase != 2 && toBase != 8 && toBase != 10 && toBase != 16)
            throw new ArgumentException("Invalid Base.");

        // Masking with 0xffff makes (short)-1 give "ffff" in base 16, while base 10 gives "-1".
        String retVal = toBase == 10 ? Integer.toString(value, toBase) : Integer.toString(value & 0xffff, toBase);

        if (toBase != 10 && retVal.startsWith("-"))
            retVal = retVal.substring(1);        

        return retVal;
	}

	public static String ToString(Byte value, IFormatProvider provider)
	{
        // HexFormatter.formatByte produces the text.
        return HexFormatter.formatByte(value, provider);
	}

	public static String ToString(Short value, IFormatProvider provider)
	{
        return ShortText.formatShort(value, provider);
	}

	public static String ToString(Integer value)
	{
        return ToString(value, KeyComparerProvider.getDefault());
	}

	public static String ToString(Integer value, IFormatProvider provider)
	{
        // IntFormatter.formatInt produces the text.
        return IntFormatter.formatInt(value, provider);
	}

	public static String ToString(Long value, IFormatProvider provider)
	{
        return LongHelper.formatLong(value, provider);
	}

	public static String ToString(Float value, IFormatProvider provider)
	{
        // Widening shows the float's binary value as a double: 0.1f becomes 0.10000000149011612
        // before DoubleHelper formats it.
        return ToString((double)(float)value, provider);
	}

	public static String ToString(Double value, IFormatProvider provider)
	{
        return DoubleHelper.formatWithProvider(value, provider);
	}

	public static String ToString(Decimal value)
	{
        return ToString(value, KeyComparerProvider.getDefault());
	}

	public static String ToString(Decimal value, IFormatProvider provider)
	{
        // A null format string is passed with the provider.
        return value.toString(null, provider);
	}

	public static String ToString(DateTime value, IFormatProvider provider)
	{
        return value.toString(null, provider);
	}

	public static String ToString(String value, IFormatProvider provider)
	{
        // Returns the same reference, so a direct call with null gives null.
        return value;
	}

	/**
	 * Decodes through Base64Decoder.decodeBase64, which signals bad input by returning null, and
	 * turns that null into FormatException.
	 */
	public static byte[] fromBase64(String s)
	{
        byte[] res = Base64Decoder.decodeBase64(s);

        if (res == null)
            throw new FormatException("The string contains invalid characters");

        return res;
	}

	/** Same as toBase64Text(byte[]): the bytes in Base64 without line breaks. */
	public static String toBase64String(byte[] bytes)
	{
		return toBase64Text(bytes);
	}

	/** Same as toBase64Text(byte[]). */
	public static String toBase64(byte[] bytes)
	{
		return toBase64Text(bytes);
	}

	/** Same as fromBase64String(String). */
	public static byte[] decode(String s)
	{
		return fromBase64String(s);
	}

	/** Same as ToInt32(String, int): the text as a number in base 2, 8, 10 or 16. */
	public static int parseInt(String value, int fromBase)
	{
		return ToInt32(value, fromBase);
	}

	/** Same as toInt32(String): a decimal integer in the current culture. */
	public static int parseInteger(String value)
	{
		return toInt32(value);
	}

	public static String toBase64Text(byte[] bytes)
	{
        // Null throws ArgumentNullException, and otherwise the whole array is encoded.
        if (bytes == null)
            throw new ArgumentNullException("inArray");

        return toBase64Text(bytes, 0, bytes.length);
	}

	/**
	 * Encodes bytes[offset .. offset+length) as one line with '=' padding.
	 */
	public static String toBase64Text(byte[] bytes, int offset, int length)
	{
        if (bytes == null)
            throw new ArgumentNullException("inArray");

        if (offset < 0 || length < 0)
        {
            throw new ArgumentOutOfRangeException("offset < 0 || length < 0");
        }
        else if (offset > bytes.length - length)
        {
            throw new ArgumentOutOfRangeException("offset + length > array.Length");
        }

		// A length of 0 passes the checks and gives an empty array, so the result is "".
		byte[] outBytes = encodeBase64(bytes, offset, length);

        // Every output byte is an ASCII digit or '=', so ASCII decoding maps them one to one.
        return Encoding.getASCII().getString(outBytes);
	}

    // Always encodes three bytes into four digits; index is not used.
    static void encodeBlock(byte[] raw, int offset, int index, byte[] encoded, int encOffset)
    {
        byte[] base64Digits = Base64Encoder.base64Digits;

        // Packs the three bytes into one 24-bit int. Bytes 0x01, 0x02, 0x03 give t = 0x010203,
        // whose four six-bit fields 0, 16, 8 and 3 produce "AQID".
        int i = (raw[offset] & 0xff) << 16;
        int b1 = (raw[offset + 1] & 0xff) << 8;
        int b2 = raw[offset + 2] & 0xff;
        int t = i | b1 | b2;

        // t is below 2^24, so t >> 18 is already at most 63 and needs no mask.
        encoded[encOffset] = base64Digits[t >> 18];
        encoded[encOffset + 1] = base64Digits[(t >> 12) & 0x3f];
        encoded[encOffset + 2] = base64Digits[(t >> 6) & 0x3f];
        encoded[encOffset + 3] = base64Digits[t & 0x3f];
    }

    /**
     * Does no range checks of its own, so an out-of-range offset or length surfaces as
     * ArrayIndexOutOfBoundsException. Callers through toBase64Text validate first.
     */
    public static byte[] encodeBase64(byte[] raw, int rawOffset, int rawLen)
    {
        int group24Bit = rawLen / 3;
        int group24BitLen = group24Bit * 3;
        // Rounds up to whole four-digit groups: 5 bytes give ((5+2)/3)<<2 = 8 digits, and 0 bytes
        // give an empty array.
        int outputCount = rawLen != 0 ? ((rawLen + 2) / 3) << 2 : 0;
        byte[] encoded = new byte[outputCount];
        int encodedIndex = 0;

        for (int i = 0; i < group24Bit; i++)
        {
            // rawOffset advances by three after each block, so each call reads the next group.
            encodeBlock(raw, rawOffset, 3, encoded, encodedIndex);
            rawOffset += 3;
            encodedIndex += 4;
        }

        // 0, 1 or 2 bytes remain after the full groups, and only 1 or 2 need padding.
        int leftover = rawLen - group24BitLen;
        if (leftover > 0)
        {
            byte[] base64Digits = Base64Encoder.base64Digits;
            int b0, b1;

            switch (leftover)
            {
                // One byte gives two digits and "==": 0xFF gives top six bits 63 ('/') and then
                // its low two bits shifted up, 0x30 = 48 ('w'), which makes "/w==".
                case 1:
                    b0 = (raw[rawOffset] & 0xff) << 16;
                    b0 >>= 18;
                    encoded[encodedIndex] = base64Digits[b0];

                    b0 = (raw[rawOffset] & 0xff) << 16;
                    b0 >>= 12;
                    // The mask keeps only the byte's low two bits, placed as the high bits of the
                    // second six-bit digit.
                    b0 &= 0x30;
                    encoded[encodedIndex + 1] = base64Digits[b0];

                    encoded[encodedIndex + 2] = (byte)'=';
                    encoded[encodedIndex + 3] = (byte)'=';
                    break;
                // Two bytes give three digits and one '='. 0xFF, 0xFF give 63, then 0x30 | 0x0F =
                // 63, then 0x3C = 60, which makes "//8=".
                case 2:
                    b0 = raw[rawOffset] & 0xff;
                    b1 = raw[rawOffset + 1] & 0xff;

                    encoded[encodedIndex] = base64Digits[b0 >> 2];
                    encoded[encodedIndex + 1] = base64Digits[(b0 << 4) & 0x30 | b1 >> 4];
                    encoded[encodedIndex + 2] = base64Digits[(b1 << 2) & 0x3c];
                    encoded[encodedIndex + 3] = (byte)'=';
                    break;
            }
        }

        return encoded;
    }    
	
	public static String toBase64Text(byte[] bytes, int options)
	{
        if (bytes == null)
            throw new ArgumentNullException("inArray");

        // Encodes the whole array, with options as in the four-argument overload.
        return toBase64Text(bytes, 0, bytes.length, options);
	}

	public static String toBase64Text(byte[] bytes, int offset, int length, int options)
	{
        if (bytes == null)
            throw new ArgumentNullException("inArray");

        if (offset < 0 || length < 0)
        {
            throw new ArgumentOutOfRangeException("offset < 0 || length < 0");
        }
        else if (offset > (bytes.length - length))
        {
            throw new ArgumentOutOfRangeException("offset + length > array.Length");
        }
        else if (length == 0)
        {
            // An empty range gives StringFormatter.EMPTY before options is looked at.
            return StringFormatter.EMPTY;
        }

        // option 1 inserts line breaks
        if (options == 1)
        {
            // Only options == 1 adds line breaks, and every other value gives the same single-line
            // output as toBase64Text without options.
            return encodeLines(bytes, offset, length).toString();
        }


		byte[] outBytes =  encodeBase64(bytes, offset, length);

        return Encoding.getASCII().getString(outBytes);
	}

	/**
	 * Splits the input into 57-byte chunks, each encoding to exactly 76 digits with no padding,
	 * and joins them with "\r\n". 60 bytes give a 76-char line, "\r\n" and then 4 digits for the
	 * last 3 bytes, 82 chars in all.
	 */
	static StringBuilder encodeLines(byte[] bytes, int offset, int length)
	{
        StringBuilder buff = new StringBuilder();

        int group57 = length / 57;
        int leftOver57 = length % 57;

        for (int i = 0; i < group57; i++)
        {
            byte[] encoded = encodeBase64(bytes, offset, 57);
            buff.append(Encoding.getASCII().getString(encoded));

            buff.append("\r\n");
            offset += 57;
        }

        // When the length is an exact multiple of 57, every chunk was followed by a break.
        if (leftOver57 == 0)
        {
            // Removes as many trailing chars as Environment.newLine holds, which trims the
            // separator after the last full chunk.
            int newLineLength = Environment.newLine.length();
            buff.delete((buff.length() - newLineLength), buff.length());
        }
        else
        {
            // The partial last chunk is appended with no break after it and carries any '='
            // padding.
            byte[] encoded = encodeBase64(bytes, offset, leftOver57);
            buff.append(Encoding.getASCII().getString(encoded));
        }

        return buff;
	}

	public static Object convertTo(Object value, SystemType conversionType, IFormatProvider provider)
	{
        // A null target type throws only for a non-null value. A null value with a null type goes
        // on and gives null.
        if ((value != null) && (conversionType == null))
            throw new ArgumentNullException("conversionType");

        // inArray is true, so an unlisted target type gives the value back unchanged instead of
        // throwing.
        return convertObject(value, conversionType, provider, true);
	}

    // Maps a numeric type code to its runtime type.
    private static SystemType typeOfCode(int en)
    {
        // Maps codes to types as follows: 3 Boolean, 4 Character, 5 and 6 Byte, 7 and 8 Short, 9
        // and 10 Integer, 11 and 12 Long, 13 Float, 14 Double, 15 Decimal, 16 DateTime, 18 String,
        // 1 Object and 2 DBNull. Codes 0 and 17 give null, and any other code throws
        // ArgumentException.
        switch (en)
        {
            case 3:
                return TypeCast.typeOf(Boolean.class);
            case 4:
                return TypeCast.typeOf(Character.class);
            case 5:
            case 6:
                return TypeCast.typeOf(Byte.class);
            case 7:
            case 8:
                return TypeCast.typeOf(Short.class);
            case 9:
            case 10:
                return TypeCast.typeOf(Integer.class);
            case 11:
            case 12:
                return TypeCast.typeOf(Long.class);
            case 13:
                return TypeCast.typeOf(Float.class);
            case 14:
                return TypeCast.typeOf(Double.class);
            case 15:
                return TypeCast.typeOf(Decimal.class);
            case 16:
                return TypeCast.typeOf(DateTime.class);
            case 18:
                return TypeCast.typeOf(String.class);
            case 1:
                return TypeCast.typeOf(Object.class);
            case 2:
                return TypeCast.typeOf(DBNull.class);
            case 0:
            case 17:
                return null;
        }
        throw new ArgumentException("typeCode");
    }

    /**
     * Rules in order. A null value gives null, except for a special runtime type. A null target
     * type throws. A value already of the target class comes back as the same reference. SystemType
     * instances are compared with ==, so this relies on typeOf returning one instance per class.
     */
    private static Object convertObject(Object value, SystemType conversionType, IFormatProvider provider, boolean inArray)
    {
        if (value == null)
        {
            if (conversionType != null && conversionType.isSpecialRuntimeType())
                throw new InvalidCastException("Null object can not be converted to a value type.");
            return null;
        }
        if (conversionType == null)
            throw new InvalidCastException("Cannot cast to destination type.");

        // A value whose class is already the target returns at once, so Integer 5 with an Integer
        // target skips every converter.
        if (TypeCast.typeOf(value.getClass()) == conversionType)
            return value;

        if (conversionType == null)
		{
            throw new ArgumentNullException();
		}
        
        // An Object target accepts any value as it is.
        if (conversionType == typeOfCode(1))
		{
			return value;
		}
        
        // A DBNull target always throws.
        if (conversionType == typeOfCode(2))
		{
            throw new InvalidCastException("Cannot cast to DBNull, it's not IConvertible");
		}
        
        // The primitive result is boxed on return, so Integer 0 with a Boolean target becomes
        // Boolean false through toBoolean(Object).
        if (conversionType == typeOfCode(3))
		{
			return toBoolean(value, provider);
		}
        
        if (conversionType == typeOfCode(4))
		{
			return toChar(value, provider);
		}
        
        // typeOfCode gives Byte for code 5, so a Byte target is handled by toSByte, which accepts
        // -128..127.
        if (conversionType == typeOfCode(5))
		{
			return toSByte(value, provider);
		}
        
        if (conversionType == typeOfCode(6))
		{
			return toByte(value, provider);
		}
        
        // A Short target is handled by toInt16, so Integer 40000 with this target throws
        // OverflowException.
        if (conversionType == typeOfCode(7))
		{
			return toInt16(value, provider);
		}
		
        if (conversionType == typeOfCode(8))
		{
			return toUInt16(value, provider);
		}
        
        // An Integer target converts through toInt32, so Long 5L becomes Integer 5, and Double 2.5
        // becomes 2 by half-to-even rounding.
        if (conversionType == typeOfCode(9))
		{
			return toInt32(value, provider);
		}
		
        if (conversionType == typeOfCode(10))
		{
			return toUInt32(value, provider);
		}
        
        // A Long target is handled by toInt64.
        if (conversionType == typeOfCode(11))
		{
			return toInt64(value, provider);
		}
        
        if (conversionType == typeOfCode(12))
		{
			return toUInt64(value, provider);
		}
        
        if (conversionType == typeOfCode(13))
		{
			return toSingle(value, provider);
		}
        
        if (conversionType == typeOfCode(14))
		{
			return toDouble(value, provider);
		}
        
        if (conversionType == typeOfCode(15))
		{
			return toDecimal(value, provider);
		}
		
        if (conversionType == typeOfCode(16))
		{
			// A DateTime target accepts only DateTime, String or IConvertible values, and all
			// other listed types throw.
			return toDateTime(value, provider);
		}
		
        if (conversionType == typeOfCode(18))
		{
			// A String target uses ToString(Object, IFormatProvider), so any value gets some text.
			return ToString(value, provider);
		}
        
        // Reached for any target not matched above, where inArray decides between returning the
        // value unchanged and throwing InvalidCastException.
        if (inArray)
		{
            return value;
		}
		else
		{
            throw new InvalidCastException("Value is not a convertible object: " + TypeCast.typeOf(value.getClass()).toString() +" to "+ conversionType.getFullName());
		}
    }

	/** The bytes as Base64 text (RFC 4648, with padding, without line breaks). */
	public static String encode(byte[] inArray)
	{
		if (inArray == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("inArray");
		}
		// Uses the JDK basic encoder with the standard alphabet and '=' padding, so bytes 1, 2, 3
		// give "AQID", the same text encodeBase64 produces.
		return java.util.Base64.getEncoder().encodeToString(inArray);
	}

	/** The bytes of Base64 text; white space is ignored. */
	public static byte[] fromBase64String(String s)
	{
		if (s == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("s");
		}
		// Drops only space, tab, CR and LF, and any other char, form feed included, stays and
		// makes decoding fail.
		StringBuilder clean = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// " AQ ID\r\n" is cleaned to "AQID", which decodes to bytes 1, 2, 3.
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
			{
				clean.append(c);
			}
		}
		try
		{
			// The JDK basic decoder throws IllegalArgumentException for chars outside the alphabet
			// or bad padding, and the catch reports that as FormatException.
			return java.util.Base64.getDecoder().decode(clean.toString());
		}
		catch (IllegalArgumentException e)
		{
			throw new com.aspose.email.system.exceptions.FormatException("The input is not a valid Base-64 string.");
		}
	}

	/** The decimal as text. */
	public static String encode(Decimal value)
	{
		// Uses Decimal.toString() with no provider.
		return value.toString();
	}

	public static long toLong(Object value)
	{
		// Goes through toInt64(Object) with the default provider, so null gives 0.
		return toInt64(value);
	}

	public static int toInt(Integer value)
	{
		// Returns the unboxed int unchanged.
		return toInt32(value);
	}

	public static long booleanToLong(Boolean value)
	{
		// true gives 1 and false gives 0.
		return toInt64(value);
	}

	public static long booleanToInt64(Boolean value)
	{
		// true gives 1 and false gives 0, the same as booleanToLong.
		return toInt64(value);
	}

	public static int booleanToInt(Boolean value)
	{
		// true gives 1 and false gives 0.
		return toInt32(value);
	}

	public static Decimal longToDecimal(long value)
	{
		// Uses Decimal.fromInt64, whereas toDecimal(Long) uses Decimal.fromInt64Scaled19.
		return Decimal.fromInt64(value);
	}

	public static double parseDouble(String value)
	{
		// Delegates to DoubleHelper.parseDouble, with no null test or provider of its own.
		return DoubleHelper.parseDouble(value);
	}
}
