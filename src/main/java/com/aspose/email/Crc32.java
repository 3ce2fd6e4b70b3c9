package com.aspose.email;

import com.aspose.email.system.Struct;

class Crc32 extends Struct
{
    private long value;

    public Crc32()
    {
    }

    /**
     * Accumulates the code page masks of up to the first 1000 characters of a string.
     * 
     * @param data The data.
     */
    public void update(String data)
    {
        if (data == null)
        {
            return;
        }

        updateRange(data, 0, com.aspose.email.internal.contracts.MathUtil.min(1000, data.length()));
    }
    /**
     * Accumulates the code page masks of a range of characters within a string.
     * 
     * @param data The data.
     * 
     * @param index The starting index to process from.
     * 
     * @param count The number of characters to process.
     */
    public void updateRange(String data, int index, int count)
    {
        for ( ++count ; --count!=0;++index)
        {
            this.value |= ~(CodePageTable.maskTable[  (CodePageTable.getSecondaryData()[ data.charAt(index)] & 0xFF)] & 0xffffffffL);
        }
    }
    /**
     * Picks a code page from the accumulated mask.
     * 
     * @param codePages The code pages.
     * 
     * @param useSupportedRange A value indicating if the code page must be within the supported range.
     * 
     * @return The picked code page.
     */
    public int getResult(int[] codePages, boolean useSupportedRange)
    {
        final long finale = ~( this.value & 0xffffffffL);
        return CodePageScanner.pickCodePage(useSupportedRange ? new long[] { finale & CodePageScanner.supportedMask } : new long[] { finale }, codePages);
    }
    /**
     * Copies the value.
     * 
     * @param obj The object to copy to.
     */
    public void copyTo(Crc32 obj)
    {
        obj.value = this.value;
    }
    /**
     * Returns a copy of the object.
     * 
     * @return A copy of the object.
     */
    public Crc32 copy()
    {
        Crc32 copy = new Crc32();
        copyTo(copy);
        return copy;
    }
    /**
     * Creates a new object that is a copy of the current instance.
     * 
     * @return A new object that is a copy of this instance.
     */
    @Override
    public Object clone()
    {
        return copy();
    }
    /**
     * Determines whether the specified value is equal to this instance.
     * 
     * @param obj The value to compare with this instance.
     * 
     * @return true if the specified value is equal to this instance; otherwise, false.
     */
    private boolean valueEquals(Crc32 obj)
    {
        if (obj.value == this.value)
        {
            return true;
        }

        return false;
    }
    /**
     * Returns a hash code for this instance.
     * 
     * @return A 32-bit signed integer that is the hash code for this instance.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (this.value ^ (this.value >>> 32));
        return result;
    }
    /**
     * Returns a value indicating whether this instance is equal to a specified object.
     * 
     * @param obj An object to compare with this instance.
     * 
     * @return true if obj is a Crc32 and equals the value of this instance; otherwise, false.
     */
    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof Crc32))
        {
            return false;
        }
        return valueEquals((Crc32)obj);
    }

    /**
     * Creates a new object that is a copy of the current instance.
     * 
     * @return A new object that is a copy of this instance.
     */
    @Override
    public Object Clone()
    {
        return copy();
    }
    /**
     * Copies the current instance to another object.
     * 
     * @param target An object to copy to.
     */
    @Override
    public void CloneTo(Object target)
    {
        copyTo((Crc32)target);
    }
}
