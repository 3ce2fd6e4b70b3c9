/*
 * Packs up to sixteen tri-state flags into the low 32 bits of a long, two bits per flag index 1 to
 * 16: the high bit of a pair marks the flag as set and the low bit holds its value. Flags read
 * back as UnitValue, with DEFAULT for an unset flag, and merge lets one set override another flag
 * by flag.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class TwoBitFlags extends Struct
{
    long bits;
    static TwoBitFlags empty = new TwoBitFlags();
    static TwoBitFlags lowBitMask = new TwoBitFlags();

    public TwoBitFlags()
    {
    }

    /**
     * Replaces the field initialisers: empty has no bits set, lowBitMask has the low bit of every
     * pair set.
     */
    static
    {
        empty = new TwoBitFlags(0L);

        lowBitMask = new TwoBitFlags(0x55555555L);
    }

    TwoBitFlags(long bits)
    {
        this.bits = bits;
    }

    final int toInt()
    {
        return (int) bits;
    }

    final void setValue(int value)
    {
        this.bits = value;
    }

    /**
     * Only the low 16 bits of index count; 0 and anything above 16 are rejected.
     */
    static boolean isValidIndex(int index)
    {
        if (((index & 0xFFFF)) > 0 && ((index & 0xFFFF)) <= 16)
        {
            return true;
        }
        return false;
    }

    /**
     Sets the low bit of a flag to the given value and marks the flag as set.
    */
    final void setFlag(int index, boolean value)
    {
        // Set the low-bit to 1 if value is true, or off if false.
        index = (((index & 0xFFFF) - 1) << 1);
        // Index i maps to bit 2(i-1). Example: index 3 gives shift 4; true sets bits 4 and 5
        // (0x30), false clears bit 4 and sets bit 5 (0x20).
        if (value)
            bits |= (((0x03L)) << (index & 0x1F)) & 0xFFFFFFFFL;
        else
        {
            bits &= ~(1 << index);
            // Set second-bit indicating a legal state.
            bits |= (((0x02L)) << (index & 0x1F)) & 0xFFFFFFFFL;
        }
    }

    final void clear()
    {
        bits = 0L;
    }

    final boolean isHighBitSet(int index)
    {
        if (0L != (bits & 0xFFFFFFFFL & (0x02 << (((index & 0xFFFF) - 1) << 1))))
        {
            return true;
        }
        return false;
    }

    final boolean isLowBitSet(int index)
    {
        if (0L != (bits & 0xFFFFFFFFL & (0x01 << (((index & 0xFFFF) - 1) << 1))))
        {
            return true;
        }
        return false;
    }

    final UnitValue getState(int index)
    {
        // An unset flag yields UnitValue.DEFAULT whatever its low bit holds.
        index = (((index & 0xFFFF) - 1) << 1);
        boolean high = (bits & 0xFFFFFFFFL & (0x02 << index)) != 0;
        if (high)
        {
            boolean low = (0L != (bits & 0xFFFFFFFFL & (0x01 << index)));

            return new UnitValue(low);
        }
        else
        {
            return UnitValue.DEFAULT;
        }
    }

    final void setState(int index, UnitValue value)
    {
        // A value that is not a flag leaves the bits unchanged.
        if (value.isFlag())
            setFlag(index, value.hasRawValue());
    }

    final void merge(TwoBitFlags greater)
    {
        TwoBitFlags self = this;
        // Every flag set in greater overrides this one: greater's high bits shifted down clear the
        // matching low bits here, then greater's bits are ORed in. Example: this 0x30, greater
        // 0x20 gives 0x20, so index 3 turns false.
        self.bits = (((self.bits) & 0xFFFFFFFFL & ~(((greater.bits & 0xFFFFFFFFL & ~0x55555555L)) >> 1)) | ((greater.bits & 0xFFFFFFFFL)));
    }

    public void copyTo(TwoBitFlags dest)
    {
        dest.bits = bits;
    }


    public TwoBitFlags copy()
    {
        TwoBitFlags clone = new TwoBitFlags();
        this.copyTo(clone);
        return clone;
    }


    @Override
    public Object clone()
    {
        return this.copy();
    }

    private boolean sameBits(TwoBitFlags other)
    {
        if (other.bits == this.bits)
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((int) (bits ^ (bits >>> 32)));
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof TwoBitFlags))
            return false;

        return this.sameBits((TwoBitFlags) obj);
    }

    @Override
    public Object Clone()
    {
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest)
    {
        this.copyTo((TwoBitFlags) dest);
    }

}
