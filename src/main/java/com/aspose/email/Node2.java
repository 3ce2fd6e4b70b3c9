package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * One node entry; the static block registers a factory so TypeCast can create instances.
 */
class Node2 extends Struct
{
    int index;
    byte depth;
    short flags;
    short extraFlags;

    RunCursor leftSpan = new RunCursor();
    RunCursor rightSpan = new RunCursor();

    private int first;
    private int second;

    public Node2()
    {
    }

    public Node2(int first, int second)
    {
        this.first = first;
        this.second = second;
    }

    public final int getSecond()
    {
        return second;
    }

    public final int getFirst()
    {
        return first;
    }

    static
    {
        com.aspose.email.internal.types.TypeCast.registerFactory(Node2.class, new NodeFactory());
    }

    // true when bits 0x1 and 0x2 of the flags are both set
    final boolean hasStrictFlags()
    {
        if ((this.flags & 3) == 3)
            return true;
        return false;
    }

    // true when bits 0x2 and 0x4 of the extra flags are both set
    final boolean hasExtendedFlags()
    {
        if ((this.extraFlags & 6) == 6)
            return true;
        return false;
    }

    // bit 0x1 of the flags: the node has been started
    final boolean isAvailable()
    {
        return (this.flags & 1) != 0;
    }

    // bit 0x2 of the flags: the node's left span may be read
    final boolean isReadable()
    {
        return (this.flags & 2) != 0;
    }

    // bit 0x4 of the flags: the node is closed and its spans may be written out
    final boolean isWritable()
    {
        return (this.flags & 4) != 0;
    }

    /**
     * Bit 0x80 of flags is the mark; isMarked and setMarked change only that bit.
     */
    final boolean isMarked()
    {
        if ((this.flags & 0x80) == 128)
            return true;
        return false;
    }

    final void setMarked(boolean value)
    {
        // Clearing masks with 0x7f, which also drops every bit above 0x80.
        this.flags = value ?
                (short) (this.flags | 0x80) : (short) (this.flags & 0x7f);
    }

    /**
     * Copies the spans into the target's own cursors rather than sharing them.
     */
    public void copyTo(Node2 other)
    {
        other.index = this.index;
        other.depth = this.depth;
        other.flags = this.flags;
        other.extraFlags = this.extraFlags;
        this.leftSpan.copyTo(other.leftSpan);
        this.rightSpan.copyTo(other.rightSpan);
        other.first = this.first;
        other.second = this.second;
    }

    public Node2 copy()
    {
        Node2 temp = new Node2();
        copyTo(temp);
        return temp;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Indicates whether the current object is equal to another object of the same type.
     * @param other An object to compare with this object.
     * @return true if the current object is equal to the other parameter; otherwise, false.
     */
    private boolean sameAs(Node2 other)
    {
        if ((other.index == this.index)
                && (other.depth == this.depth)
                && (other.flags == this.flags)
                && (other.extraFlags == this.extraFlags)
                && (ObjectHelper.equalsObjects(other.leftSpan,this.leftSpan))
                && (ObjectHelper.equalsObjects(other.rightSpan,this.rightSpan))
                && (other.first == this.first)
                && (other.second == this.second))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as sameAs so equal nodes hash alike.
        int hash = 31 + ((leftSpan == null) ? 0 : leftSpan.hashCode());
        hash = hash * 31 + index;
        hash = hash * 31 + flags;
        hash = hash * 31 + extraFlags;
        hash = hash * 31 + depth;
        hash = hash * 31 + ((rightSpan == null) ? 0 : rightSpan.hashCode());
        hash = hash * 31 + first;
        hash = hash * 31 + second;
        return hash;
    }

    @Override
    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }
        if (!(other instanceof Node2))
        {
            return false;
        }
        return sameAs((Node2)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((Node2)target);
    }

}
