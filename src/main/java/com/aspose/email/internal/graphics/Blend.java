package com.aspose.email.internal.graphics;

/**
 * The blend of a gradient: at each relative position along the gradient (0 at the start, 1 at
 * the end) the factor gives how far the colour has moved from the start colour to the end colour.
 * Between positions the factor is interpolated linearly.
 */
public final class Blend
{
    /**
     * Number of samples in the table built by prepare.
     */
    public static final int TABLE_SIZE = 256;

    private float[] factors;
    private float[] positions;

    /**
     * The factors sampled at TABLE_SIZE evenly spaced positions, built by prepare; null until then.
     */
    float[] prepared;

    public Blend()
    {
        this(1);
    }

    public Blend(int count)
    {
        factors = new float[count];
        positions = new float[count];
    }

    public float[] getFactors()
    {
        return factors;
    }

    public void setFactors(float[] value)
    {
        factors = value;
        prepared = null;
    }

    public float[] getPositions()
    {
        return positions;
    }

    public void setPositions(float[] value)
    {
        positions = value;
        prepared = null;
    }

    /**
     * Samples the blend into its lookup table.
     */
    public void prepare()
    {
        float[] table = new float[TABLE_SIZE];
        for (int i = 0; i < TABLE_SIZE; i++)
        {
            table[i] = factorAt(i / (float) (TABLE_SIZE - 1));
        }
        prepared = table;
    }

    /**
     * The factor at the relative position t (0..1).
     */
    public float factorAt(float t)
    {
        if (factors == null || positions == null || factors.length == 0 || positions.length == 0)
        {
            return t;
        }
        int count = Math.min(factors.length, positions.length);
        if (prepared != null)
        {
            int index = Math.round(Math.max(0f, Math.min(1f, t)) * (TABLE_SIZE - 1));
            return prepared[index];
        }
        if (t <= positions[0])
        {
            return factors[0];
        }
        for (int i = 1; i < count; i++)
        {
            if (t <= positions[i])
            {
                float span = positions[i] - positions[i - 1];
                float k = span == 0 ? 1f : (t - positions[i - 1]) / span;
                return factors[i - 1] + (factors[i] - factors[i - 1]) * k;
            }
        }
        return factors[count - 1];
    }

    public void copyTo(Blend target)
    {
        target.factors = factors == null ? null : factors.clone();
        target.positions = positions == null ? null : positions.clone();
        target.prepared = prepared == null ? null : prepared.clone();
    }
}
