/*
 * Holds a TIFF SRATIONAL value as its raw numerator and denominator, compared and printed field by
 * field.
 */
package com.aspose.email.internal.tiffdata;

/**
 * A signed 32-bit numerator over a signed 32-bit denominator (TIFF type SRATIONAL). Nothing is
 * reduced; the no-argument form is 0/0.
 */
public class SignedRational
{
    private int numerator;
    private int denominator;

    public SignedRational()
    {
    }

    public SignedRational(int numerator, int denominator)
    {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getNumerator()
    {
        return numerator;
    }

    public int getDenominator()
    {
        return denominator;
    }

    /**
     * Divides in double arithmetic, so 1/3 gives about 0.333, a zero denominator gives an infinity
     * instead of throwing, and 0/0 gives NaN.
     */
    public double toDouble()
    {
        return (double)numerator / (double)denominator;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality is on the raw fields, so 1/2 and 2/4 are not equal.
        if (!(obj instanceof SignedRational))
            return false;
        SignedRational other = (SignedRational)obj;
        return numerator == other.numerator && denominator == other.denominator;
    }

    @Override
    public int hashCode()
    {
        // Int arithmetic wraps on overflow; equal fields always give equal hashes.
        return numerator * 31 + denominator;
    }

    @Override
    public String toString()
    {
        return numerator + "/" + denominator;
    }
}
