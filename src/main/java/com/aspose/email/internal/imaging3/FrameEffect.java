package com.aspose.email.internal.imaging3;

/**
 * An effect applied to a frame when it is shown: the kind (0 none) and its strength.
 */
public class FrameEffect
{
    private final int kind;
    private final float amount;

    public FrameEffect(int kind, float amount)
    {
        this.kind = kind;
        this.amount = amount;
    }

    public int getKind()
    {
        return kind;
    }

    public float getAmount()
    {
        return amount;
    }
}
