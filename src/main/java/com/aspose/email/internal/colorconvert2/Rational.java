/*
 * Long-based fraction that stores its numerator and denominator unreduced and converts them to
 * float, double or text. Two values count as equal only when both fields match.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class Rational {
    private long denominator;
    private long numerator;

    /**
     * Both fields stay 0 here.
     */
    public Rational() {
    }

    /**
     * A whole number becomes n/1; for example, 5 gives 5/1, and toFloat returns 5.0.
     */
    public Rational(long numerator) {
        this.numerator = numerator;
        this.denominator = 1;
    }

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getDenominator() {
        return this.denominator;
    }

    public long getNumerator() {
        return this.numerator;
    }

    /**
     * Gets the value as a float, the same as toFloat.
     */
    public float getValue() {
        return toFloat();
    }

    public float toFloat() {
        return (TypeCast.toFloat(this.numerator, 10) / TypeCast.toFloat(this.denominator, 10));
    }

    public double toDouble() {
        return (TypeCast.toDouble(this.numerator, 10) / TypeCast.toDouble(this.denominator, 10));
    }

    @Override
    public String toString() {
        return StringFormatter.concatObjects(new Object[] { DoubleHelper.formatWithPattern(this.toDouble(), "F2"), " (",
                Long.toString(this.numerator), "/", Long.toString(this.denominator),
                TypeCast.boxChar(')') });
    }

    public static boolean areEqual(Rational r1, Rational r2) {
        // Null on both sides counts as equal and null on one side as unequal; 3/6 and 1/2 are
        // unequal because the fields are compared, not the values.
        return ((!(ObjectHelper.referenceEquals(r1, null)) && !(ObjectHelper.referenceEquals(r2, null))) ?
                (TypeCast.toLong(Long.valueOf(r1.numerator), 10) == TypeCast.toLong(Long.valueOf(r2.numerator), 10))
                        && (TypeCast.toLong(Long.valueOf(r1.denominator), 10) == TypeCast.toLong(Long.valueOf(r2.denominator), 10))
                : ObjectHelper.referenceEquals(r1, null) && ObjectHelper.referenceEquals(r2, null));
    }

    @Override
    public boolean equals(Object obj) {
        return areEqual(this, TypeCast.asType(obj, Rational.class));
    }

    @Override
    public int hashCode() {
        // The XOR of the two longs is narrowed to an int; for example, 1/2 gives 3.
        return TypeCast.toInt(Long.valueOf(TypeCast.toLong(Long.valueOf(this.numerator), 10) ^
                TypeCast.toLong(Long.valueOf(this.denominator), 10)), 10);
    }
}
