package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.MathUtil;

/**
 * Tone curve tag.
 * <p/>
 * See ICC specification for details.
 */
/*package*/ abstract class ToneCurve extends Tag {
    protected float[] table = null;

    public ToneCurve() {
    }

    public void prepare() {
    }

    public abstract float evaluate(float v);

    public float inverse(float v) {
        return searchInverse(v, 0.0f, evaluate(0.0f), 1.0f, evaluate(1.0f));
    }

    // Binary search of the inverse transfer function.
    private float searchInverse(float v, float r0, float v0, float r1, float v1) {
        if ((v <= v0)) {
            return r0;
        } else if ((v >= v1)) {
            return r1;
        }

        if (((r1 - r0) <= 1e-05)) {
            // Guess the best solution
            if ((MathUtil.abs(v - v0) < MathUtil.abs(v1 - v))) {
                return r0;
            }
            return r1;
        }

        // [r0..r1] divide in middle
        float r = (r0 + r1) / (float) 2.0;
        float vr = evaluate(r);

        // next iteration branch
        if ((v <= vr)) {
            return searchInverse(v, r0, v0, r, vr);
        }

        return searchInverse(v, r, vr, r1, v1);
    }

//#region -------------------------- Access properties --------------------------

    /**
     * Check internal data.
     */
    public abstract boolean isValid();

    public float[] getTable() {
        return table;
    }

    public void setTable(float[] value) {
        table = value;
    }

//#endregion
}
