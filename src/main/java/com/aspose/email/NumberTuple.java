/*
 * Holds six Number slots, alpha to zeta, each starting as a boxed Integer 0. setAll fills all six
 * with one value, and copyTo copies the six references onto another tuple. equals compares the
 * slots through ObjectHelper.equalsObjects, and hashCode uses each slot's own hashCode.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class NumberTuple extends Struct
{
    /**
     * The int literal autoboxes to Integer, so a fresh tuple holds Integer zeros, while
     * DecoderState.reset refills some tuples with Byte zeros.
     */
    Number alpha = 0;

    Number beta = 0;

    Number gamma = 0;

    Number delta = 0;

    Number epsilon = 0;

    Number zeta = 0;

    public NumberTuple()
    {
    }

    /**
     * Stores the same reference in every slot; because boxed numbers such as Byte and Integer are
     * immutable, sharing one is harmless.
     */
    final void setAll(Number value) {
        zeta = value;
        epsilon =  value;
        delta = value;
        beta = value;
        gamma = value;
        alpha = value;
    }


    /**
     * Copies references only; the Number objects themselves are not duplicated.
     */
    public void copyTo(final NumberTuple dst)
    {
        dst.alpha = this.alpha;
        dst.beta = this.beta;
        dst.gamma = this.gamma;
        dst.delta = this.delta;
        dst.epsilon = this.epsilon;
        dst.zeta = this.zeta;
    }

    public NumberTuple copy()
    {
        NumberTuple dst = new NumberTuple();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(NumberTuple comparand)
    {
        if ( (ObjectHelper.equalsObjects(comparand.alpha, alpha)) &&
                (ObjectHelper.equalsObjects(comparand.beta, beta)) &&
                (ObjectHelper.equalsObjects(comparand.gamma, gamma)) &&
                (ObjectHelper.equalsObjects(comparand.delta, delta)) &&
                (ObjectHelper.equalsObjects(comparand.epsilon, epsilon)) &&
                (ObjectHelper.equalsObjects(comparand.zeta, zeta)))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null slot contributes 0. Otherwise the hash follows each Number's class; for example,
        // an Integer 5 contributes 5.
        result = prime * result + (((delta == null) ? 0 : delta.hashCode()));
        result = prime * result + (((epsilon == null) ? 0 : epsilon.hashCode()));
        result = prime * result + (((alpha == null) ? 0 : alpha.hashCode()));
        result = prime * result + (((gamma == null) ? 0 : gamma.hashCode()));
        result = prime * result + (((beta == null) ? 0 : beta.hashCode()));
        result = prime * result + (((zeta == null) ? 0 : zeta.hashCode()));
        return result;

    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof NumberTuple))
            return false;
        return Equals((NumberTuple)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to NumberTuple, so an argument of any other type throws ClassCastException.
        copyTo((NumberTuple)dst);
    }

}
