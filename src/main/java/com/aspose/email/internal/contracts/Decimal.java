/*
 * Models a fixed-range decimal number on top of one BigDecimal field, bounded by MinValue and
 * MaxValue. Values enter through the constructors, the fromXxx factories and tryParse. Results of
 * add, subtract, multiply and divide pass through fromBigDecimal, which limits scale and
 * significant digits before the range-checking constructor runs. getBits and the int[] constructor
 * convert between the BigDecimal and four ints: three 32-bit magnitude words plus a sign-and-scale
 * flags word. Narrowing conversions compare against the target type's bounds, throw
 * OverflowException outside them, then drop the fraction.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.bytes.ByteConverter;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.DivideByZeroException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Decimal extends Struct implements IConvertible, IFormattable, Comparable
{
    /**
     * MinValue and MaxValue come first and use the String constructor, which skips the range
     * check. The BigDecimal constructor reads MaxValue.value and MinValue.value, and the constants
     * after these are built through it during class initialization.
     */
    public static final Decimal MinValue = new Decimal("-79228162514264337593543950335");
    public static final Decimal MaxValue = new Decimal("79228162514264337593543950335");
    public static final Decimal NegativeOne = fromInt32(-1);
    public static final Decimal One = fromInt32(1);
    public static final Decimal Zero = fromInt32(0);
    /**
     * Built with quotient, so divide rounds it to 28 places and fromBigDecimal normalises it.
     */
    private static Decimal MaxValueOverTen = quotient(MaxValue, fromInt32(10));
    @Override
    public int compareTo(Object obj)
    {
        // Any object that is not a Decimal throws ClassCastException here; ordering follows
        // BigDecimal.compareTo, so 2.0 and 2 compare equal.
        return CompareTo(((Decimal)obj));
    }
    /**
     * Only state of the class; increment, roundToDecimals and copyValueTo assign it directly, so a
     * Decimal can change after construction.
     */
    private BigDecimal value;

    public Decimal()
    {
        value = BigDecimal.ZERO;
    }
    
    /**
     * Rejects values outside [MinValue, MaxValue] with OverflowException but keeps the scale as
     * given; fromBigDecimal is the path that limits scale.
     */
    public Decimal(BigDecimal value)
    {
        if(value.compareTo(MaxValue.value) > 0 || value.compareTo(MinValue.value) < 0)
        	throw new OverflowException();
        this.value = value; 
    }

    /**
     * Uses BigDecimal's own grammar ('.' separator, optional exponent) with no range or scale
     * check; malformed text throws NumberFormatException.
     */
    public Decimal (String value)
    {        
        this.value = new BigDecimal(value);
    }

    public static Decimal fromInt32(int value)
    {
        BigDecimal valueBD = new BigDecimal(value);
        // new BigDecimal(int) always has scale 0, so this rounding step never changes the value.
        if(valueBD.scale() > 10)
            valueBD = valueBD.setScale(10, BigDecimal.ROUND_HALF_UP);
        return new Decimal(valueBD);
    }

    public static Decimal fromInt64(long value)
    {
        BigDecimal valueBD = new BigDecimal(value);
        // As in fromInt32, the scale here is 0, so the limit of 10 leaves the value unchanged.
        if(valueBD.scale() > 10)
            valueBD = valueBD.setScale(10, BigDecimal.ROUND_HALF_UP);
        return new Decimal(valueBD);
    }

    public static Decimal fromInt64Scale19(long value)
    {
        BigDecimal valueBD = new BigDecimal(value);
        // The scale of a BigDecimal built from a long is 0, so the limit of 19 does not alter the
        // value.
        if(valueBD.scale() > 19)
            valueBD = valueBD.setScale(19, BigDecimal.ROUND_HALF_UP);
        return new Decimal(valueBD);
    }

    public static Decimal fromInt64Scale20(long value)
    {
        BigDecimal valueBD = new BigDecimal(value);
        // Scale is 0 for a long here as well, so the limit of 20 does not round anything.
        if(valueBD.scale() > 20)
            valueBD = valueBD.setScale(20, BigDecimal.ROUND_HALF_UP);
        return new Decimal(valueBD);
    }
    
    public static Decimal fromSingle(float value) {
        float f = value;        
        // Rejects NaN, the infinities, values from Float.MAX_VALUE upward and values below
        // -Float.MAX_VALUE before any BigDecimal is built, since new BigDecimal throws
        // NumberFormatException for NaN and infinity.
        if (f >= Float.MAX_VALUE || (value < -Float.MAX_VALUE) ||
            Float.isNaN(value) || FloatHelper.isNegativeInfinity(value) || 
            FloatHelper.isPositiveInfinity(value))
        	throw new OverflowException(StringExtensions.format("Value {0} is greater than Decimal.MaxValue or less than Decimal.MinValue", new Object[]{Float.valueOf(value)}));

        // The BigDecimal holds the float's exact binary value: 0.1f becomes
        // 0.100000001490116119384765625, with 27 digits and scale 27.
        BigDecimal valueBD = new BigDecimal(f);
        // When the scale exceeds the digit count the value is below 1, so it has leading
        // fractional zeros. Such a value is only rounded when it holds more than 7 digits.
        if (valueBD.scale() > digitCount(valueBD)) {
            if(digitCount(valueBD) > 7)
            {
            	// digitCount - scale is the number of integer digits, negative when there are
            	// leading fractional zeros, so this new scale keeps exactly 7 significant digits.
            	valueBD = valueBD.setScale(7 - (digitCount(valueBD) - valueBD.scale()), BigDecimal.ROUND_HALF_UP);
            	// Very small magnitudes would need more than 28 places to keep 7 digits, so they
            	// are cut to 28 places instead; anything below half of 10^-28 rounds to zero.
            	if(valueBD.scale() > 28)
            		valueBD = valueBD.setScale(28, BigDecimal.ROUND_HALF_UP);                	
            }
        } else {
            // For 0.1f the scale equals the digit count, so this branch applies: the scale becomes
            // 7 - (27 - 27) = 7, giving 0.1000000, which trimming reduces to 0.1.
            if(digitCount(valueBD) > 7)
            	valueBD = valueBD.setScale(7  - (digitCount(valueBD) - valueBD.scale()), BigDecimal.ROUND_HALF_UP);        			
        }
        
        // Floats beyond MaxValue fail in the constructor with OverflowException; trimTrailingZeros
        // removes the zero padding that setScale added.
        return trimTrailingZeros(new Decimal(valueBD));
    }

    public static Decimal fromDouble(double value) 
    {

        if (Double.isNaN(value) || DoubleHelper.isNegativeInfinity(value) || 
            DoubleHelper.isPositiveInfinity(value) || (value > Double.MAX_VALUE) || (value < -Double.MAX_VALUE))
        	throw new OverflowException(StringExtensions.format("Value {0} is greater than Decimal.MaxValue or less than Decimal.MinValue", new Object[]{Double.valueOf(value)}));

        // 0.1 is exactly 0.1000000000000000055511151231257827021181583404541015625, with 55 digits
        // and scale 55. The else branch below sets scale 15, and trimming then leaves 0.1.
        BigDecimal valueBD = new BigDecimal(value);
        if (valueBD.scale() > digitCount(valueBD)) {
            if(digitCount(valueBD) > 15)
            {
            	valueBD = valueBD.setScale(15 - (digitCount(valueBD) - valueBD.scale()), BigDecimal.ROUND_HALF_UP);
            	if(valueBD.scale() > 28)
            		valueBD = valueBD.setScale(28, BigDecimal.ROUND_HALF_UP);                	
            }
        } else {
            // An integer with more than 15 digits gets a negative scale. 1e20 has 21 digits and
            // scale 0, so setScale(-6) rounds at the millions place and keeps 1E+20.
            if(digitCount(valueBD) > 15)
            	valueBD = valueBD.setScale(15  - (digitCount(valueBD) - valueBD.scale()), BigDecimal.ROUND_HALF_UP);
        }
        
        // Doubles up to Double.MAX_VALUE pass the first check, so magnitudes above MaxValue are
        // rejected here.
        if(valueBD.compareTo(MaxValue.value) > 0 || valueBD.compareTo(MinValue.value) < 0)
        	throw new OverflowException();
        
        return trimTrailingZeros(new Decimal(valueBD)); 
    }
    
    /**
     * Counts the digits of the unscaled value, ignoring a minus sign; zero counts as one digit.
     * With the scale this gives the integer-digit count as digitCount - scale.
     */
    private static int digitCount(BigDecimal value){
    	BigInteger unscaled = value.unscaledValue();
    	boolean negative = unscaled.signum() == -1;
    	int digitCount = unscaled.toString().length();
    	return negative ? digitCount - 1 : digitCount;
    }    
    
    public Decimal(int[] bits)
    {
        if (bits == null)
        {
            throw new ArgumentNullException("Bits is a null reference");
        }
        if (ArrayUtil.getLength(bits, 0) != 4)
        {
            throw new ArgumentException("bits does not contain four values");
        }
        byte[] b = new byte[12];
        int lowInt = bits[0];
        int midInt = bits[1];
        int highInt = bits[2];
        // flags carries the sign and scale; the three other words form a 96-bit unsigned
        // magnitude, with bits[0] as the least significant word.
        int flags = bits[3];

        byte[] tmp = BitConverter.getBytesInt32(flags);

        // tmp[3] is sign-extended when promoted to int, so >>> 31 yields 1 exactly when its top
        // bit is set.
        int sign = tmp[3] >>> 31;
        byte scale = tmp[2];
        // The mask allows set bits only at positions 16-23 and 31. tmp[2] is read as the scale and
        // the top bit of tmp[3] as the sign; any other set bit, or a scale above 28, is rejected.
        if (scale > 28 || (flags & 0x7F00FFFFL) != 0)
        {
            throw new ArgumentException("Invalid bits[3]");
        }
        // scale must be <= 28, not great than 255.

        tmp = BitConverter.getBytesInt32(lowInt);

        // b is big-endian: bits[2] fills b[0..3], bits[1] fills b[4..7] and bits[0] fills
        // b[8..11], and each word's tmp[0] lands at the last position of its group.
        b[11] = tmp[0];
        b[10] = tmp[1];
        b[9] = tmp[2];
        b[8] = tmp[3];

        tmp = BitConverter.getBytesInt32(midInt);

        b[7] = tmp[0];
        b[6] = tmp[1];
        b[5] = tmp[2];
        b[4] = tmp[3];

        tmp = BitConverter.getBytesInt32(highInt);

        b[3] = tmp[0];
        b[2] = tmp[1];
        b[1] = tmp[2];
        b[0] = tmp[3];

        // BigInteger takes the sign separately and the 12 bytes as an unsigned big-endian
        // magnitude; the scale then places the decimal point, so magnitude 15 with scale 1 gives
        // 1.5.
        BigInteger an = new BigInteger(sign == 0 ? 1 : -1, b);
        value = new BigDecimal(an, scale);
    }
    
    @Override
	public Object clone()
	{
    	return copy();
	}
    
    /**
     * Works in the reverse direction from the int[] constructor. The absolute value's unscaled
     * integer is copied into a 12-byte buffer and split into three words, and the sign and scale
     * go into the flags word.
     */
    public static int[] getBits(Decimal value)
    {
        int[] bits = new int[4];
        Decimal absValue = value;
        int sign = 0;
        if(Decimal.isLess(value,Decimal.Zero))
        {
            absValue = Decimal.negate(value);
            sign = 1;
        }
        
        BigDecimal bv = absValue.value;

        int scale = bv.scale();
        // A negative scale, such as from a rounding step, is expanded to scale 0 so the unscaled
        // integer carries the whole value: 1E+2 becomes unscaled 100.
        if (scale < 0)
        {
            bv = bv.setScale(0);
            scale = 0;
        }
        byte[] bytes = bv.unscaledValue().toByteArray();

        byte[] b = new byte[12];
        // toByteArray is big-endian two's complement and may begin with a zero sign byte. Copying
        // runs from its last byte backwards and stops when the source runs out, so short arrays
        // leave the high bytes zero and bytes beyond twelve are dropped.
        int idx = bytes.length - 1;
        for (int i = 11; i >= 0; i--)
        {
            b[i] = bytes[idx--];
            if (idx < 0)
                break;
        }

        // Byte 0 receives the sign marker 0x80 and byte 1 the scale; readInt32 below assembles
        // them into bits[3].
        byte[] scale_flag = new byte[4];
        if (scale > 0)
            scale_flag[1] = (byte)scale;
        if (sign != 0)
            scale_flag[0] = (byte)0x80;

        byte[] lowInt = new byte[4];
        byte[] midInt = new byte[4];
        byte[] highInt = new byte[4];

        // Each 4-byte group of b is copied into its word buffer in reverse order before readInt32
        // combines it.
        lowInt[3] = b[11];
        lowInt[2] = b[10];
        lowInt[1] = b[9];
        lowInt[0] = b[8];

        midInt[3] = b[7];
        midInt[2] = b[6];
        midInt[1] = b[5];
        midInt[0] = b[4];

        highInt[3] = b[3];
        highInt[2] = b[2];
        highInt[1] = b[1];
        highInt[0] = b[0];

        bits[0] = ByteConverter.readInt32(lowInt, 0, false);
        bits[1] = ByteConverter.readInt32(midInt, 0, false);
        bits[2] = ByteConverter.readInt32(highInt, 0, false);
        bits[3] = ByteConverter.readInt32(scale_flag, 0, false);

        return bits;
    }

    /**
     * Lowers the scale one step at a time while the plain form contains '.' and ends in '0'. Each
     * step removes only a zero, so setScale needs no rounding mode. 1.500 becomes 1.50 and then
     * 1.5, and 2.0 becomes 2 at scale 0, where the missing '.' ends the loop.
     */
    public static Decimal trimTrailingZeros(Decimal value)
    {
        BigDecimal val = value.value;
        String str = val.toPlainString();

        // toPlainString always uses '.', so the test looks for '.'.
        String decimalSeparator = ".";
        
        while (str.endsWith("0") && str.indexOf(decimalSeparator) != -1)
        {
            val = val.setScale(val.scale() - 1);
            str = val.toPlainString();
        }
        // Uses the range-checked constructor, not fromBigDecimal, so the trimmed scale is not
        // padded back to 28.
        return new Decimal(val);
    }

    public boolean isZero()
    {
        // Compares numerically, so zero at any scale counts.
        return EqualsValue(Decimal.Zero);
    }

    public static Decimal negate(Decimal value)
    {
        return new Decimal(value.value.negate());
    }

    public static Decimal add(Decimal val1, Decimal val2)
    {
        // A null in either argument yields null instead of throwing.
        if (val1 == null || val2 == null)
            return null;

        // fromBigDecimal may pad the sum: 0.25 + 0.25 = 0.50 has 2 digits and scale 2, so it comes
        // back at 28 places.
        return fromBigDecimal(val1.value.add(val2.value));
    }

    public static Decimal subtract(Decimal val1, Decimal val2)
    {
        if (val1 == null || val2 == null)
            return null;

        return fromBigDecimal(val1.value.subtract(val2.value));
    }

    @Override
	public int hashCode()
    {
        // Zero hashes to 0 at any scale, and other values drop trailing zeros first, so values
        // equal under compare, such as 2.0 and 2, hash alike.
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    public static Decimal sum(Decimal val1, Decimal val2)
    {
        return Decimal.add(val1, val2);
    }

    public static Decimal increment(Decimal val)
    {
        // Replaces the argument's own value with value + 1 through fromBigDecimal; the returned
        // Decimal is a separate object holding the same value, and the caller's object changes as
        // well.
        val.value = fromBigDecimal(val.value.add(BigDecimal.ONE)).value;
        return val.copy();
    }

    public static Decimal difference(Decimal val1, Decimal val2)
    {
        return Decimal.subtract(val1, val2);
    }

    public static Decimal product(Decimal val1, Decimal val2)
    {
        return Decimal.multiply(val1, val2);
    }

    public static Decimal quotient(Decimal val1, Decimal val2)
    {
        return Decimal.divide(val1, val2);
    }

    private static long rawLongValue(Decimal value)
    {
        // longValue drops the fraction and keeps only the low 64 bits of the integer part, with no
        // range check.
        return value.value.longValue();
    }

    private static long wrappedLongValue(Decimal value)
    {
        return value.value.longValue();
    }    

    public static char toChar(Decimal value)
    {
      // The range 0..65535 is checked first. Inside it longValue drops the fraction, so 65.9
      // becomes 'A'.
      if (Decimal.isGreater(value, fromInt32(65535)) || Decimal.isLess(value, fromInt64Scale19(0L)))
      {
        throw new OverflowException("Value was either too large or too small for an Char.");
      }
      
      return (char)(rawLongValue(value));
    }

    /** The integral part as an int, keeping the low 32 bits (unchecked, as a cast to int). */
    public int toInt()
    {
        return toInt32Unchecked(this);
    }

    public static int toInt32Unchecked(Decimal value)
    {
        // Keeps the low 32 bits of the integral part, so values beyond the int range wrap instead
        // of throwing.
        return (int)(wrappedLongValue(value));
    }

    public static long toInt64Unchecked(Decimal value)
    {
        return rawLongValue(value);
    }    
    
    public static long toInt64(Decimal value)
    {
      // The bounds are built with fromInt64Scale19, which keeps a long at scale 0, so the
      // comparison is exact against Long.MAX_VALUE and Long.MIN_VALUE.
      if (Decimal.isGreater(value, Decimal.fromInt64Scale19(0x7fffffffffffffffL)))
      {
        throw new OverflowException("Value was either too large or too small for an Int64.");
      }
      
      if (Decimal.isLess(value, Decimal.fromInt64Scale19(0x8000000000000000L)))
      {
        throw new OverflowException("Value was either too large or too small for an Int64.");
      }
      
      return wrappedLongValue(value);
    }

    public static float toSingleUnchecked(Decimal value)
    {
        // Rounds to the nearest float; Decimal's range lies well inside float's, so the result is
        // finite.
        return value.value.floatValue();
    }
    
    public static double toDoubleUnchecked(Decimal value)
    {
        return value.value.doubleValue();
    }

    public static Decimal fromByte(byte value)
    {
    	// Masking with 0xFF reads the byte as unsigned, so (byte)-1 becomes 255, whereas
    	// fromSignedByte keeps it as -1.
    	return Decimal.fromInt32(value & 0xFF);
    }

    public static Decimal fromSignedByte(byte value)
    {
    	return Decimal.fromInt32(value);
    }

    public static Decimal fromInt16(short value)
    {
    	return Decimal.fromInt32(value);
    }

    public static Decimal fromUInt16(int value)
    {
    	// Only the low 16 bits are used, so -1 becomes 65535 and 65536 becomes 0.
    	return Decimal.fromInt32(value & 0xFFFF);
    }

    public static Decimal fromChar(char value)
    {
    	return Decimal.fromInt32(value);
    }

    public static Decimal fromInt32Value(int value)
    {
    	return Decimal.fromInt32(value);
    }

    public static Decimal fromInt64Plain(long value)
    {
    	return Decimal.fromInt64(value);
    }

    public static Decimal fromInt64Scaled19(long value)
    {
    	return Decimal.fromInt64Scale19(value);
    }

    public static Decimal fromInt64Scaled20(long value)
    {
    	return Decimal.fromInt64Scale20(value);
    }

    public static Decimal fromSingleValue(float value)
    {
    	return Decimal.fromSingle(value);
    }

    public static Decimal fromDoubleValue(double value)
    {
    	return Decimal.fromDouble(value);
    }    
    
    public static boolean notEquals(Decimal value1, Decimal value2)
    {
        // isEqual is false when either side is null, so this returns true for any null argument,
        // even two nulls.
        return !Decimal.isEqual(value1, value2);
    }

    public static boolean isEqual(Decimal value1, Decimal value2)
    {
        if (value1 == null || value2 == null)
            return false;
        return Decimal.valuesEqual(value1, value2);
    }

    public static boolean isGreater(Decimal value1, Decimal value2)
    {
        // A null on either side makes this and every other ordering test false.
        if (value1 == null || value2 == null)
            return false;
        int compareResuilt = Decimal.compare(value1, value2);
        return compareResuilt > 0;
    }

    public static boolean isGreaterOrEqual(Decimal value1, Decimal value2)
    {
        if (value1 == null || value2 == null)
            return false;
        int compareResuilt = Decimal.compare(value1, value2);
        return compareResuilt >= 0;
    }

    public static boolean isLess(Decimal value1, Decimal value2)
    {
        if (value1 == null || value2 == null)
            return false;
        int compareResuilt = Decimal.compare(value1, value2);
        return compareResuilt < 0;
    }

    public static boolean isLessOrEqual(Decimal value1, Decimal value2)
    {
        if (value1 == null || value2 == null)
            return false;
        int compareResuilt = Decimal.compare(value1, value2);
        return compareResuilt <= 0;
    }

    public static boolean valuesEqual(Decimal val1, Decimal val2)
    {
        // Numeric comparison decides first, and bitsEqual runs only when compare reports a
        // difference. Both arguments are dereferenced, so neither may be null.
        boolean valuesEqual = Decimal.compare(val1, val2) == 0;
        if (!valuesEqual)
            valuesEqual = bitsEqual(val1, val2);
        return valuesEqual;
    }

    private static boolean bitsEqual(Decimal val1, Decimal val2)
    {
        // Compare bits
        int[] bits1 = Decimal.getBits(val1);
        // Equal only when all four words from getBits match.
        int[] bits2 = Decimal.getBits(val2);
        return bits1[0] == bits2[0] && bits1[1] == bits2[1] && bits1[2] == bits2[2] && bits1[3] == bits2[3];
    }

    @Override
	public boolean equals(Object value)
    {
        // A Decimal argument is compared numerically. Boxed Integer, Long and Double values are
        // converted through Base64Encoder and the matching factory first; any other type, and
        // null, gives false.
        if (value instanceof Decimal) 
        {
            return Decimal.valuesEqual((Decimal)value, this);
        }
        if (value instanceof Integer)
            return EqualsValue(fromInt32(Base64Encoder.toInt32(value)));
        if (value instanceof Long)
            return EqualsValue(fromInt64Scale19(Base64Encoder.toInt64(value)));
        if (value instanceof Double)
            return EqualsValue(fromDouble(Base64Encoder.toDouble(value)));

        return false;
    }
    
    public static Decimal truncateFraction(Decimal value)
    {
    	// Dividing by 1 at scale 0 with ROUND_FLOOR rounds toward negative infinity, so 1.7 gives
    	// 1 but -1.7 gives -2.
    	return new Decimal(value.value.divide(BigDecimal.valueOf(1), 0, BigDecimal.ROUND_FLOOR));
    }
     
    public static Decimal truncate(Decimal value)
    {
        // Positive values are floored directly. Zero and negative values are negated, floored and
        // negated back, so -1.7 gives -1 rather than -2.
        if (Decimal.isGreater(value, Decimal.Zero))
        	return truncateFraction(value);
        else
        {
            Decimal negVal = Decimal.negate(value);
            negVal = truncateFraction(negVal);
            return Decimal.negate(negVal);
        }
    }

    public static Decimal roundToDecimals(Decimal value, int decimals, short roundingModeShort)
    {
    	// 1 rounds midpoints away from zero, 0 rounds them to even
    	if(roundingModeShort != 0 && roundingModeShort != 1)
    		throw new ArgumentException(StringExtensions.concat(new String[]{"The value '", com.aspose.email.system.Enum.getName(MidpointRounding.class, roundingModeShort), "' is not valid for this usage of the type MidpointRounding."}), "mode");
        // decimals must lie in 0..28, the same bound fromBigDecimal keeps on scale.
        if (decimals < 0 || decimals > 28)
        	throw new ArgumentOutOfRangeException("decimals", "[0,28]");
    	
        final String maxString = "10000000000000000000000000000";
        
        boolean neg = false;
        // The work is done on the absolute value so that flooring in truncateFraction splits the
        // integer and fraction parts correctly; the sign is restored at the end.
        if (value.value.signum() < 0)
        {
            neg = true;
            value = Decimal.negate(value);
        }

        // factor is 10^decimals, built from a double and converted through fromDouble.
        Decimal factor = fromDouble(MathUtil.power(10.0d, decimals));
        Decimal intPart = truncateFraction(value);
        Decimal fraction = Decimal.difference(value, intPart);
        // Scaling the fraction by 10^28 and truncating keeps its first 28 places as an integer.
        // For 2.345 with decimals 2 this gives intPart 2, fraction 0.345 and bigFraction
        // 3450000000000000000000000000.
        Decimal bigFraction = Decimal.multiply(fraction, new Decimal(maxString));
        bigFraction = truncateFraction(bigFraction);
        // Dividing by 10^28 / factor expresses the fraction in units of 10^-decimals: in the
        // example, 3450000000000000000000000000 / 10^26 = 34.5, which roundWithMode then receives
        // together with the mode.
        Decimal roundSmall = Decimal.divide(bigFraction, Decimal.quotient(new Decimal(maxString), factor));
        Decimal round = MathUtil.roundWithMode(roundSmall, roundingModeShort);
        // The rounded count is divided by factor and added to intPart to rebuild the absolute
        // result.
        round = Decimal.divide(round, factor);
        Decimal res = Decimal.sum(intPart, round);
        int mode = roundingModeShort == 1 ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_HALF_EVEN;
        // The sum went through fromBigDecimal and may be padded to 28 places, so setScale fixes
        // exactly decimals places with the rounding that matches the mode.
        res.value = res.value.setScale(decimals, mode);

        if (neg)
        {
            res = Decimal.negate(res);
        }

        return res;
    }

    public static Decimal multiply(Decimal value1, Decimal value2)
    {
        if (value1 == null || value2 == null)
            return null;

        // A zero operand returns the shared Zero constant without multiplying.
        if (!value1.isZero() && !value2.isZero())
        {
            BigDecimal result = value1.value.multiply(value2.value);
            result = result.stripTrailingZeros();
            // stripTrailingZeros can leave a negative scale (10 * 10 becomes 1E+2); resetting it
            // to 0 turns that back into 100 before fromBigDecimal.
            if (result.scale() < 0)
                result = result.setScale(0, BigDecimal.ROUND_HALF_UP);
            return fromBigDecimal(result);
        }
        return Decimal.Zero;
    }
    
    public static Decimal divide(Decimal value1, Decimal value2)
    {
        if (value1 == null || value2 == null)
            return null;
        // Division by any zero, whatever its scale, throws DivideByZeroException before BigDecimal
        // is involved.
        if (value2.isZero())
            throw new DivideByZeroException();

        if (value1.isZero())
            return Decimal.Zero;

        // The quotient is taken to 28 places with half-up rounding, so 1 / 3 gives 28 threes after
        // the point; fromBigDecimal then leaves that value at scale 28.
        BigDecimal result = value1.value.divide(value2.value, 28, BigDecimal.ROUND_HALF_UP);
        result = result.stripTrailingZeros();
        if (result.scale() < 0)
            result = result.setScale(0, BigDecimal.ROUND_HALF_UP);
        return fromBigDecimal(result);
    }

    public static int compare(Decimal val1, Decimal val2)
    {
        // BigDecimal.compareTo ignores scale, so 2.0 and 2 compare equal; both arguments are
        // dereferenced.
        return val1.value.compareTo(val2.value);
    }

    public int CompareTo(Decimal other)
    {
        return Decimal.compare(this, other);
    }

    public boolean EqualsValue(Decimal other)
    {
        // other is passed straight to valuesEqual, so unlike equalsValue this does not accept
        // null.
        return Decimal.valuesEqual(other, this);
    }

    public static Decimal parse(String input)
    {
        // 111 is the Number style
        return parseWithStyleAndProvider(input, 111, null);
    }

    public static Decimal parseWithStyle(String input, int styleFlags)
    {
        return parseWithStyleAndProvider(input, styleFlags, null);
    }

    public static Decimal parseWithProvider(String input, IFormatProvider provider)
    {
        return parseWithStyleAndProvider(input, 111, provider);
    }

    /**
     * Rejects null input and the 0x200 flag before parsing. tryParse returns its result in the
     * one-element array.
     */
    public static Decimal parseWithStyleAndProvider(String input, int styleFlags, IFormatProvider provider)
    {
        if (input == null)
        	throw new ArgumentNullException("s");
        
        if((styleFlags & 0x200)!=0)
            throw new ArgumentException("Decimal.TryParse does not accept AllowHexSpecifier", "style");

        Decimal[] all = new Decimal[] {null};
        tryParse(input, styleFlags, provider, all, true);
        return all[0];
    }

    /**
     * Rewrites the text into a form BigDecimal accepts for the given style flags and culture, then
     * parses and range-checks it. On success it stores the value in all[0] and returns true; bad
     * text raises FormatException and out-of-range values raise OverflowException.
     */
    static boolean tryParse(String input, int styleFlags, IFormatProvider provider, 
        Decimal[] all, boolean throwException)
    {
        NumberFormatInfo nfi;
        // Without a provider, the current culture's NumberFormatInfo supplies signs, separators
        // and the currency symbol.
        if (provider == null)
        	nfi = NumberFormatInfo.getCurrentInfo();
        else
        	nfi = NumberFormatInfo.getInstance(provider);

        // NUL characters are removed wherever they occur, before trimming.
        if (StringExtensions.contains(input, "\0"))
        	input = StringExtensions.replace(input, "\0", "");
        String inputTrimmed = StringExtensions.trim(input);
        
        // Only the exact style values 7, 167, 111 and 383 get sign, parenthesis or currency
        // handling; other flag combinations skip this switch.
        switch (styleFlags)
        {
            case 7:
            case 167:
                // Every occurrence of the positive sign is removed, not only a leading one.
                if (StringExtensions.indexOf(inputTrimmed, nfi.getPositiveSign()) != -1)
                {
                    inputTrimmed = StringExtensions.replace(inputTrimmed, nfi.getPositiveSign(), "");
                }
                break;
            case 111:
                // Text wrapped in parentheses is rewritten as the culture's negative sign followed
                // by the trimmed inner text.
                if (inputTrimmed.startsWith("(") && inputTrimmed.endsWith(")"))
                {
                    String tmp = StringExtensions.trim(StringExtensions.substring(inputTrimmed, 1, inputTrimmed.length() - 2));
                    inputTrimmed = nfi.getNegativeSign() + tmp;
                }
                if (StringExtensions.indexOf(inputTrimmed, nfi.getPositiveSign()) != -1 && nfi.getPositiveSign() != nfi.getNumberDecimalSeparator()) 
                {
                    inputTrimmed = StringExtensions.replace(inputTrimmed, nfi.getPositiveSign(), "");
                }
                break;
            case 383:
                // The currency style strips the currency symbol first, then handles parentheses
                // and the positive sign as the number style does.
                if (StringExtensions.indexOf(inputTrimmed, nfi.getCurrencySymbol()) != -1)
                {
                    inputTrimmed = StringExtensions.trim(StringExtensions.replace(inputTrimmed, nfi.getCurrencySymbol(), ""));
                }
                if (inputTrimmed.startsWith("(") && inputTrimmed.endsWith(")"))
                {
                    String tmp = StringExtensions.trim(StringExtensions.substring(inputTrimmed, 1, inputTrimmed.length() - 2));
                    inputTrimmed = nfi.getNegativeSign() + tmp;
                }
                if (StringExtensions.indexOf(inputTrimmed, nfi.getPositiveSign()) != -1)
                {
                    inputTrimmed = StringExtensions.replace(inputTrimmed, nfi.getPositiveSign(), "");
                }
                break;
            default:
                break;
        }

        try
        {
            // 0x40 allows group separators, which are removed here
            if ((styleFlags & 0x40) != 0)
            {
                // 0x100 switches both the group and the decimal separator lookups to their
                // currency variants.
                String groupSeparator = (styleFlags & 0x100) != 0 ? nfi.getCurrencyGroupSeparator() : nfi.getNumberGroupSeparator();
                inputTrimmed = StringExtensions.replace(inputTrimmed, groupSeparator, "");
            }
            // 0x20 allows a decimal point, 0x100 selects the currency separator
            if ((styleFlags & 0x20) == 0)
            {
            	String separator = (styleFlags & 0x100) != 0 ? nfi.getCurrencyDecimalSeparator() : nfi.getNumberDecimalSeparator(); 
                // Without the decimal-point flag, any separator in the text causes a
                // FormatException, so a value with a fraction fails.
                if(StringExtensions.contains(inputTrimmed, separator))
                    throw new FormatException();
            } else {
                String separator = (styleFlags & 0x100) != 0 ? nfi.getCurrencyDecimalSeparator() : nfi.getNumberDecimalSeparator();
                int separatorIndex = StringExtensions.indexOf(inputTrimmed, separator);
                if (separatorIndex != -1) {
                	// BigDecimal accepts only '.', so the culture separator is mapped to it. Group
                	// separators were removed above when the style allows them.
                	inputTrimmed = StringExtensions.replace(inputTrimmed, separator, ".");
                }                

            }

            // BigDecimal's NumberFormatException for leftover text, such as a stray symbol or
            // letter, becomes FormatException in the catch below.
            BigDecimal bd = new BigDecimal(inputTrimmed);
            if(bd.compareTo(MaxValue.value) > 0 || bd.compareTo(MinValue.value) < 0)
                throw new OverflowException();

            // fromBigDecimal rounds text with more than 28 places and pads a value such as 0.5 out
            // to 28 places.
            all[0] = fromBigDecimal(bd);
            return true;
        }
        catch (NumberFormatException e)
        {
        	throw new FormatException(e.getMessage());
        }
    }

    @Override
    public int getTypeCode()
    {
        // type code of Decimal
        return 15;
    }

    public static byte toByte(Decimal value)
    {
      if (Decimal.isGreater(value, Decimal.fromInt32(255)) || Decimal.isLess(value, Decimal.Zero))
        throw new OverflowException("Value is greater than Byte.MaxValue or less than Byte.MinValue");
      // The range 0..255 is checked on the full value before truncating; byteValue then returns
      // 128..255 as negative Java bytes, so 200 comes back as (byte)-56.
      return truncate(value).value.byteValue();
    }

    public static double toDouble(Decimal value)
    {
        return value.value.doubleValue();
    }

    public static short toInt16(Decimal value)
    {
      if (Decimal.isGreater(value, Decimal.fromInt32((int)Short.MAX_VALUE)) || Decimal.isLess(value, Decimal.fromInt32((int)Short.MIN_VALUE)))
          throw new OverflowException("Value is greater than Int16.MaxValue or less than Int16.MinValue");
        // The bound check uses the untruncated value, so 32767.5 counts as over the limit.
        return truncate(value).value.shortValue();
    }
    
    public static int toUInt16(Decimal value)
    {
      if (Decimal.isGreater(value, Decimal.fromInt32(65535)) || Decimal.isLess(value, Decimal.fromInt32(0)))
          throw new OverflowException("Value is greater than UInt16.MaxValue or less than UInt16.MinValue");
        // shortValue wraps 32768..65535 to negatives, and masking with 0xFFFF restores them: 65535
        // gives short -1 and then 65535.
        return (int)(truncate(value).value.shortValue()) & 0xFFFF;
    }

    public static int toInt32(Decimal value)
    {
      if (Decimal.isGreater(value, Decimal.fromInt32(Integer.MAX_VALUE)) || Decimal.isLess(value, Decimal.fromInt32(Integer.MIN_VALUE)))
        throw new OverflowException("Value is greater than Int32.MaxValue or less than Int32.MinValue");
      return truncate(value).value.intValue();
    }
    
    public static long toUInt32(Decimal value)
    {
      if (Decimal.isGreater(value, fromInt64(4294967295L)) || Decimal.isLess(value, fromInt64(0L)))
        throw new OverflowException("Value is greater than Int32.MaxValue or less than Int32.MinValue");
      // The same masking for 32 bits: 4294967295 becomes int -1, then 4294967295 again after the
      // mask.
      return (long)(truncate(value).value.intValue()) & 0xFFFFFFFFL;
    }    

    public static long toInt64Checked(Decimal value)
    {
        if (Decimal.isGreater(value, fromInt64Scale19(Long.MAX_VALUE)) || Decimal.isLess(value, fromInt64Scale19(Long.MIN_VALUE)))
          throw new OverflowException("Value is greater than Int64.MaxValue or less than Int64.MinValue");
        return truncate(value).value.longValue();
    }
    
    public static float toSingle(Decimal value)
    {
        return Base64Encoder.toSingle(value);
    }    

    @Override
    public boolean convertToBoolean(IFormatProvider provider)
    {
        return Base64Encoder.toBoolean(this);
    }

    @Override
    public byte convertToByte(IFormatProvider provider)
    {
        return Base64Encoder.toByte(this);
    }

    @Override
    public char convertToChar(IFormatProvider provider)
    {
    	// This conversion and convertToDateTime always throw InvalidCastException.
    	throw new   InvalidCastException();
    }

    @Override
    public DateTime convertToDateTime(IFormatProvider provider)
    {
    	throw new   InvalidCastException();
    }

    @Override
    public Decimal convertToDecimal(IFormatProvider provider)
    {
        // Returns this same instance, not a copy.
        return this;
    }

    @Override
    public double convertToDouble(IFormatProvider provider)
    {
        return Base64Encoder.toDouble(this);
    }

    @Override
    public short convertToInt16(IFormatProvider provider)
    {
        return Base64Encoder.toInt16(this);
    }

    @Override
    public int convertToInt32(IFormatProvider provider)
    {
        return Base64Encoder.toInt32(this);
    }

    @Override
    public long convertToInt64(IFormatProvider provider)
    {
        return Base64Encoder.toInt64(this);
    }

    @Override
    public byte convertToSByte(IFormatProvider provider)
    {
        return Base64Encoder.toSByte(this);
    }

    @Override
    public float convertToSingle(IFormatProvider provider)
    {
        return Base64Encoder.toSingle(this);
    }

    @Override
    public int convertToUInt16(IFormatProvider provider)
    {
        return Base64Encoder.toUInt16(this);
    }

    @Override
    public long convertToUInt32(IFormatProvider provider)
    {
        return Base64Encoder.toUInt32(this);
    }

    @Override
    public long convertToUInt64(IFormatProvider provider)
    {
        return Base64Encoder.toUInt64(this);
    }
    
    @Override
    public String toString(String formatString, IFormatProvider provider)
    {
        return NumberFormatter.format(formatString, this, provider);
    }
    
    @Override
	public String toString()
    {
        // Uses the general "G" format with a null provider.
        return this.toString("G", null);
    }
    
    @Override
    public String convertToString(IFormatProvider provider)
    {
        return toString("G",provider);
    }

    public void copyValueTo(Decimal target)
    {
        // The target receives the same BigDecimal reference. BigDecimal is immutable, and every
        // write in this class replaces the field rather than changing the object.
        target.value = value;
    }

    public Decimal copy()
    {
        Decimal obj = new Decimal();
        copyValueTo(obj);
        return obj;
    }    
    
	public static Decimal fromBigDecimal(BigDecimal decimal) {
		if (decimal == null) {
			// null becomes zero at scale 0.
			return new Decimal();
		} else {
			// Values whose digit count equals their scale, such as 0.5 with 1 digit and scale 1,
			// skip the inner tests and are set to exactly 28 places, so 0.5 becomes
			// 0.5000000000000000000000000000.
			if(digitCount(decimal) > 0 && digitCount(decimal) != decimal.scale())
			{
				// More than 29 significant digits, with enough fractional places to give up, are
				// rounded to 29 digits: 1.23456789012345678901234567891 (30 digits, scale 29) goes
				// to scale 28 as 1.2345678901234567890123456789.
				if(digitCount(decimal) > 29 && (decimal.scale() >= (digitCount(decimal) - 29)))
					decimal = decimal.setScale(29 - (digitCount(decimal) - decimal.scale()), BigDecimal.ROUND_HALF_UP);
				else if(decimal.scale() > 28)
					decimal = decimal.setScale(28, BigDecimal.ROUND_HALF_UP);
			} else
				decimal = decimal.setScale(28, BigDecimal.ROUND_HALF_UP);
			
			return new Decimal(decimal);
		}
	}
	
	public static BigDecimal toBigDecimal(Decimal decimal) {
		// A null Decimal maps to a null BigDecimal.
		return decimal == null ? null : decimal.value;
	}    
    
	@Override
	public Object Clone()
	{
		return copy();
	}
    
    @Override
    public void CloneTo(Object target)
    {
    	// target must be a Decimal, or the cast throws ClassCastException.
    	copyValueTo((Decimal)target);
    }

    /** Whether this value equals other numerically (2.0 equals 2). */
    public boolean equalsValue(Decimal other)
    {
        return other != null && compare(this, other) == 0;
    }

    /** The four 32-bit parts of a decimal (same as getBits). */
    public static int[] toBits(Decimal value)
    {
        return getBits(value);
    }
}
