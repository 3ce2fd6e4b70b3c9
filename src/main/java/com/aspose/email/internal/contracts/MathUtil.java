/*
 * Numeric helpers for abs, min/max, rounding, division with remainder and thin wrappers over
 * java.lang.Math. The integer abs overloads throw OverflowException instead of wrapping around,
 * and min/max return NaN whenever either argument is NaN. Decimal rounding is done by splitting a
 * value into its truncated integer part and fraction, and double rounding to a number of digits
 * goes through Decimal.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.OverflowException;

public final class MathUtil {

    /**
     * -0.0 is not less than 0.0, so it is returned as -0.0; NaN also fails the test and is
     * returned unchanged.
     */
    public static double abs(double value) {

        if (value < 0.0) {
            return -value;
        }

        return value;
    }

    public static float abs(float value) {

        if (value < 0.0f) {
            return -value;
        }

        return value;
    }

    /**
     * Integer.MIN_VALUE has no positive int counterpart, and negating it would return it
     * unchanged, so it throws instead.
     */
    public static int abs(int value) {

        if (value == Integer.MIN_VALUE) {
            throw new OverflowException("Value is too small.");
        }

        if (value < 0) {
            return -value;
        }

        return value;
    }

    public static long abs(long value) {

        if (value == Long.MIN_VALUE) {
            throw new OverflowException("Value is too small.");
        }

        if (value < 0) {
            return -value;
        }

        return value;
    }

    /**
     * The value is truncated first, and any value with a nonzero fractional part is then passed
     * through Decimal.increment; integral values come back unchanged.
     */
    public static Decimal round(Decimal value) {
        Decimal roundedValue = truncate(value);

        if (Decimal.notEquals(roundedValue, value)) {
            roundedValue = Decimal.increment(roundedValue);
        }

        return roundedValue;
    }

    /**
     * Infinities and NaN are returned as they are. A non-integral value is floored and raised by
     * one: 2.3 → 2 → 3, and -2.3 → -3 → -2.
     */
    public static double ceiling(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }

        double roundedValue = floor(value);
        if (roundedValue != value) {
            roundedValue += 1;
        }

        return roundedValue;
    }

    public static double floor(double value) {
        return Math.floor(value);
    }

    /**
     * Uses Java's truncating division: (-7, 2) gives quotient -3 with remainder[0] = -1. A zero
     * divisor throws ArithmeticException, and remainder must have at least one element.
     */
    public static int divRem(int firstValue, int secondValue, int[] remainder) {
        remainder[0] = firstValue % secondValue;
        return (firstValue / secondValue);
    }

    /**
     * Bytes are compared as unsigned 0–255, so (byte) -1 (255) wins over 127; ties return value2.
     */
    public static byte max(byte value1, byte value2) {
        if ((value1 & 0xff) > (value2 & 0xff)) {
            return value1;
        }

        return value2;
    }

    /**
     * Ties return value2, so max(0.0, -0.0) gives -0.0; the min overloads below likewise return
     * value2 on ties.
     */
    public static double max(double value1, double value2) {
        if (DoubleHelper.isNaN(value1)
                || DoubleHelper.isNaN(value2)) {
            return Double.NaN;
        }

        if (value1 > value2) {
            return value1;
        }

        return value2;
    }

    public static float max(float value1, float value2) {
        if (FloatHelper.isNaN(value1)
                || FloatHelper.isNaN(value2)) {
            return Float.NaN;
        }

        if (value1 > value2) {
            return value1;
        }

        return value2;
    }

    public static int max(int value1, int value2) {
        if (value1 > value2) {
            return value1;
        }

        return value2;
    }

    public static long max(long value1, long value2) {
        if (value1 > value2) {
            return value1;
        }

        return value2;
    }

    public static short max(short value1, short value2) {
        if (value1 > value2) {
            return value1;
        }

        return value2;
    }

    public static double min(double value1, double value2) {
        if (DoubleHelper.isNaN(value1)
                || DoubleHelper.isNaN(value2)) {
            return Double.NaN;
        }

        if (value1 < value2) {
            return value1;
        }

        return value2;
    }

    public static float min(float value1, float value2) {
        if (FloatHelper.isNaN(value1)
                || FloatHelper.isNaN(value2)) {
            return Float.NaN;
        }

        if (value1 < value2) {
            return value1;
        }

        return value2;
    }

    public static int min(int value1, int value2) {
        if (value1 < value2) {
            return value1;
        }

        return value2;
    }

    public static long min(long value1, long value2) {
        if (value1 < value2) {
            return value1;
        }

        return value2;
    }

    /**
     * The value is split into integer part and fraction. The integer part is raised when the
     * fraction is above 0.5, or when it is exactly 0.5 and the integer part is odd, as shown by a
     * nonzero remainder after halving. For example 2.5 stays 2 while 3.5 becomes 4.
     */
    public static Decimal roundToEven(Decimal value) {
        Decimal integerPart = Decimal.truncateFraction(value);
        Decimal fraction = Decimal.difference(value, integerPart);
        if ((Decimal.isEqual(fraction, new Decimal("0.5"))
                && Decimal.notEquals(Decimal.product(
                new Decimal("2.0"),
                Decimal.difference(
                        Decimal.quotient(
                                integerPart,
                                new Decimal("2.0")),
                        Decimal.truncateFraction(Decimal.quotient(integerPart, new Decimal("2.0")))))
                , new Decimal("0.0"))) || Decimal.isGreater(fraction, new Decimal("0.5"))) {
            integerPart = Decimal.increment(integerPart);
        }

        return integerPart;
    }

    /**
     * Despite its name, iDigits selects the mode: 0 rounds half to even and 1 rounds half away
     * from zero. Any other value throws, and the message names it through the MidpointRounding
     * enum.
     */
    public static Decimal roundWithMode(Decimal dValue, short iDigits) {
        short mode = iDigits;
        if ((mode != 0) && (mode != 1)) {
            throw new ArgumentException(StringFormatter
                    .concat(new String[]{
                            "The value '",
                            com.aspose.email.system.Enum.getName(MidpointRounding.class, mode),
                            "' is not valid for this usage of the type MidpointRounding."}),
                    "mode");
        } else if (mode == 0) {
            return roundToEven(dValue);
        }

        return roundHalfAwayFromZero(dValue);
    }

    /**
     * For a non-negative integer part, a fraction of 0.5 or more raises the result, so 2.5 gives 3
     * and 2.4 gives 2.
     */
    static Decimal roundHalfAwayFromZero(Decimal value) {
        Decimal integerPart = Decimal.truncateFraction(value);
        Decimal fraction = Decimal.difference(value, integerPart);
        if ((Decimal.isGreaterOrEqual(integerPart, Decimal.fromInt32(0)))
                && (Decimal.isGreaterOrEqual(fraction, new Decimal("0.5")))) {
            integerPart = Decimal.increment(integerPart);
        } else if ((Decimal.isLess(integerPart, Decimal.fromInt32(0)))
                && (Decimal.isGreater(fraction, new Decimal("0.5")))) {
            integerPart = Decimal.increment(integerPart);
        }

        return integerPart;
    }

    /**
     * Infinities, NaN and both zeros are returned unchanged. A value exactly halfway between floor
     * and ceiling goes to the even one: 2.5 gives 2, 3.5 gives 4 (floor 3 is odd), and -2.5 gives
     * -2 (abs(-3 % 2) is 1).
     */
    public static double roundToEven(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        if (value == 0) {
            return value;
        }
        double floor = floor(value);
        double ceil = ceiling(value);
        if (abs(ceil - value) == abs(floor - value)) {
            if (abs(floor % 2) == 1) {
                return ceil;
            }
            return floor;
        } else if (abs(ceil - value) > abs(floor - value)) {
            return floor;
        }
        return ceil;
    }

    /**
     * Only 0 to 15 digits are accepted. With 0 digits rounding is done directly in double
     * arithmetic; other counts go through Decimal with mode 0 (half to even).
     */
    public static double round(double value, int digits) {

        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }

        if ((digits >= 0) && (digits <= 15)) {
            if (digits == 0) {
                return roundToEven(value);
            }
            return roundToDigitsWithMode(value, digits, (short) 0);
        }
        throw new ArgumentOutOfRangeException("Value is too small or too big.");
    }

    /**
     * The double is converted to Decimal, rounded there and converted back.
     */
    private static double roundToDigitsWithMode(double value, int digits, short mode) {
        Decimal decimalValue = Decimal.fromDouble(value);
        Decimal roundedValue = Decimal.roundToDecimals(decimalValue, digits, mode);
        return Decimal.toDoubleUnchecked(roundedValue);
    }

    public static int sign(int value) {
        if (value > 0) {
            return 1;
        } else if (value == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * The first parameter is passed as Math.atan2's first argument, which Math.atan2 treats as the
     * y coordinate.
     */
    public static double arcTangent2(double x, double y) {
        return Math.atan2(x, y);
    }

    /**
     * A NaN base returns NaN up front, even with exponent 0, where Math.pow alone would give 1.0.
     */
    public static double power(double x, double y) {
        if (DoubleHelper.isNaN(x)) {
            return Double.NaN;
        }
        return Math.pow(x, y);
    }

    public static double squareRoot(double value) {
        return Math.sqrt(value);
    }

    public static Decimal truncate(Decimal value) {
        return Decimal.truncateFraction(value);
    }

    public static double pow(double x, int y) {
        return Math.pow(x, y);
    }

    public static double pow(double x, double y) {
        return Math.pow(x, y);
    }

    /** Parses a 32-bit integer (NumberStyles.Integer, current culture). */
    public static int parse(String s) {
        return IntFormatter.parse(s);
    }
}
