/*
 * Stores an int fraction without reducing it, converts it to a double or to text, and compares
 * fractions by their exact numerator and denominator.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class IntRational {
    private int numerator;

    private int denominator;

    /**
     * Both fields stay 0 here.
     */
    public IntRational() {
    }

    public IntRational(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getDenominator() {
        return this.denominator;
    }

    public int getNumerator() {
        return this.numerator;
    }

    public double toDouble() {
        return TypeCast.toDouble(this.numerator, 9) / this.denominator;
    }

    @Override
    public String toString() {
        // The output is the value under the F2 pattern followed by the raw fraction, for example
        // 0.33 (1/3) for 1/3.
        return StringFormatter.concatObjects(new Object[] { DoubleHelper.formatWithPattern(this.toDouble(), "F2"), " (",
                Integer.toString(this.numerator), "/", Integer.toString(this.denominator), TypeCast.boxChar(')') });
    }

    public static boolean areEqual(IntRational r1, IntRational r2) {
        // Two nulls are equal and a single null is not; otherwise both fields must match exactly,
        // so 1/2 and 2/4 differ even though both are 0.5.
        return ((!(ObjectHelper.referenceEquals(r1, null)) && !(ObjectHelper.referenceEquals(r2, null))) ?
                (r1.numerator == r2.numerator && r1.denominator == r2.denominator)
                : ObjectHelper.referenceEquals(r1, null) && ObjectHelper.referenceEquals(r2, null));
    }


    @Override
    public boolean equals(Object obj) {
        return areEqual(this, TypeCast.asType(obj, IntRational.class));
    }

    @Override
    public int hashCode() {
        // XOR of the fields gives equal pairs the same hash; for example, 1/2 gives 3 and 2/4
        // gives 6.
        return this.numerator ^ this.denominator;
    }


}
