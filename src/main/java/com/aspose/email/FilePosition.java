package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

/// Raw position value whose low bits carry flags.
class FilePosition extends Struct
{
    /// Byte offset or descriptor value.
    private long value;

    /// Initializes a new instance of the <see cref="FilePosition"/> struct.
    public FilePosition()
    {
        value = 0;
    }

    /// <param name="location">Raw byte position.</param>
    /// <param name="override">Zero to keep the full value; otherwise only the low 32 bits are kept.</param>
    /// <returns>A new <see cref="FilePosition"/> instance.</returns>
    public static FilePosition create(long location, int override)
    {
        return (override == 0) ? new FilePosition((location)) : new FilePosition(((location) & 0xFFFFFFFFL));
    }

    /// <param name="position">Raw byte value.</param>
    public FilePosition(long position)
    {
        this.value = position;
    }

    /// Gets the aligned position without the flag bit.
    public final long getAligned()
    {
        return value & ~1L;
    }

    /// Gets the raw flagged value.
    public final long getValue()
    {
        return value;
    }

    /// Gets the raw value; the same as <see cref="getValue"/>.
    public final long getOffset()
    {
        return value;
    }

    /// Gets a value indicating whether the override flag is set.
    public final boolean isFlagSet()
    {
        return Base64Encoder.toBoolean(Long.valueOf((value & 2L) >> 1));
    }

    /// True when the value is zero; otherwise, false.
    public final boolean isZero()
    {
        if (value == 0)
        {
            return true;
        }

        return false;
    }

    /// Gets a zero block offset.
    public static FilePosition zero()
    {
        return new FilePosition();
    }

    /// <param name="other">Block offset to compare.</param>
    /// <returns>true if the two values are equal; otherwise, false.</returns>
    public final boolean sameValue(FilePosition other)
    {
        if (value == other.value)
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (TypeCast.isInstance2(obj, FilePosition.class) && sameValue(((FilePosition) TypeCast.checkNotNull(obj, FilePosition.class)).copy()))
        {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return LongHelper.hashLong(value);
    }

    public void copyTo(FilePosition target)
    {
        target.value = value;
    }

    public FilePosition copy()
    {
        FilePosition position = new FilePosition();
        copyTo(position);
        return position;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    @Override
    public Object Clone()
    {
        return this.copy();
    }

    @Override
    public void CloneTo(Object other)
    {
        FilePosition target = (FilePosition) other;
        this.copyTo(target);
    }
}
