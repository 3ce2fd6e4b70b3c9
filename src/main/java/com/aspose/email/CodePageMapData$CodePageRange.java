/*
 * Value record for one range of a code page: first and last bounds, an offset and a byte mask. It
 * copies field by field through CloneTo, compares all four fields for equality and hashes them
 * with the multiplier 31, so equal ranges hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class CodePageMapData$CodePageRange extends Struct
{
    public int first;
    public int last;
    public int offset;
    public byte mask;

    public CodePageMapData$CodePageRange()
    {
    }

    public CodePageMapData$CodePageRange(int first, int last, int offset, byte mask)
    {
        this.first = first;
        this.last = last;
        this.offset = offset;
        this.mask = mask;
    }

    /**
     * Fills an existing instance; Clone calls this on a fresh one.
     */
    public void CloneTo(CodePageMapData$CodePageRange sharedCodePageRange)
    {
        sharedCodePageRange.first = this.first;
        sharedCodePageRange.last = this.last;
        sharedCodePageRange.offset = this.offset;
        sharedCodePageRange.mask = this.mask;
    }

    @Override
    public CodePageMapData$CodePageRange Clone()
    {
        CodePageMapData$CodePageRange sharedCodePageRange = new CodePageMapData$CodePageRange();
        CloneTo(sharedCodePageRange);
        return sharedCodePageRange;
    }

    @Override
    public Object clone()
    {
        return this.Clone();
    }

    private boolean matchesFields(CodePageMapData$CodePageRange sharedCodePageRange)
    {
        if (sharedCodePageRange.first != this.first || sharedCodePageRange.last != this.last || sharedCodePageRange.offset != this.offset || sharedCodePageRange.mask != this.mask)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.first;
        result = prime * result + this.last;
        // mask is a signed byte, so a mask of (byte)0x80 adds -128 at this step.
        result = prime * result + this.mask;
        result = prime * result + this.offset;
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

        if (!(obj instanceof CodePageMapData$CodePageRange))
        {
            return false;
        }

        // Only a distinct, non-null CodePageRange gets this far and reaches the field comparison.
        return this.matchesFields((CodePageMapData$CodePageRange)obj);
    }

    public static boolean equals(CodePageMapData$CodePageRange left, CodePageMapData$CodePageRange right)
    {
        // left must be non-null.
        return left.equals(right);
    }

    @Override
    public void CloneTo(Object target)
    {
        // Untyped overload for Struct; a target of another type throws ClassCastException.
        CloneTo((CodePageMapData$CodePageRange)target);
    }
}
