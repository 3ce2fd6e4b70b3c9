package com.aspose.email.internal.icc;

/**
 * A 3x3 matrix, row by row, with an optional offset term per row (the twelve-value matrix of
 * lutBtoAType); applied to the first three values in place.
 */
class Matrix3x3
{
    private final float[] m = new float[9];
    private final float[] offsets = new float[3];

    public Matrix3x3(float[] values)
    {
        System.arraycopy(values, 0, m, 0, Math.min(9, values.length));
        if (values.length >= 12)
        {
            System.arraycopy(values, 9, offsets, 0, 3);
        }
    }

    public float[] getValues()
    {
        return m.clone();
    }

    /**
     * Replaces values[0..2] by the matrix times them, plus the offsets.
     */
    public void apply(float[] values)
    {
        float x = values[0];
        float y = values[1];
        float z = values[2];
        values[0] = m[0] * x + m[1] * y + m[2] * z + offsets[0];
        values[1] = m[3] * x + m[4] * y + m[5] * z + offsets[1];
        values[2] = m[6] * x + m[7] * y + m[8] * z + offsets[2];
    }
}
