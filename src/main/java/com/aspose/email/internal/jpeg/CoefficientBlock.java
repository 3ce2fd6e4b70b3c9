package com.aspose.email.internal.jpeg;

/**
 * One 8x8 JPEG block: 64 16-bit values, sample values before the forward DCT or after the inverse
 * DCT, and DCT coefficients in between. Every accessor works on the same array.
 */
public class CoefficientBlock
{
    /** Values in one block. */
    public static final int SIZE = 64;

    private short[] coefficients = new short[SIZE];

    public short[] getCoefficients()
    {
        return coefficients;
    }

    public void setCoefficients(short[] value)
    {
        this.coefficients = value;
    }

    public short[] getValues()
    {
        return coefficients;
    }

    public void setValues(short[] value)
    {
        this.coefficients = value;
    }

    public short[] getData()
    {
        return coefficients;
    }

    public void set(int index, short value)
    {
        coefficients[index] = value;
    }

    public short get(int index)
    {
        return coefficients[index];
    }
}
