/*
 * Holds one group's record: its number, whether it captures, cursors for its name and body, a
 * quantifier byte and a flags byte. PatternState keeps these records in its groups array, and
 * GroupRef, NameSpan and BodySpan read and update them in place. Equality and hashing cover all
 * six fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class Group extends Struct
{
    short number;
    boolean capturing;
    RunCursor nameSpan = new RunCursor();
    RunCursor bodySpan = new RunCursor();
    byte quantifier;
    byte flags;


    public Group()
    {
    }

    /**
     * Registers GroupFactory with TypeCast for the Group class when the class is first loaded.
     */
    static
    {
        com.aspose.email.internal.types.TypeCast.registerFactory(Group.class, new GroupFactory());
    }

    final boolean isCapturing()
    {
        return capturing;
    }


    /**
     * The cursors are copied into the target's existing RunCursor instances rather than
     * reassigned, so the two Groups keep separate cursor objects.
     */
    public void copyTo(Group other)
    {
        other.number = this.number;
        other.capturing = this.capturing;
        this.nameSpan.copyTo(other.nameSpan);
        this.bodySpan.copyTo(other.bodySpan);
        other.quantifier = this.quantifier;
        other.flags = this.flags;
    }

    public Group copy()
    {
        Group temp = new Group();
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
    private boolean sameAs(Group other)
    {
        if ((other.number == this.number)
                && (other.capturing == this.capturing)
                && (ObjectHelper.equalsObjects(other.nameSpan,this.nameSpan))
                && (ObjectHelper.equalsObjects(other.bodySpan,this.bodySpan))
                && (other.quantifier == this.quantifier)
                && (other.flags == this.flags))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Folds the same six fields that sameAs compares into a 31-multiplier chain, with
        // capturing adding 1231 when true and 1237 when false. For example, a body hash of 0 gives
        // 31, and a quantifier of 2 then gives 31*31 + 2 = 963 before flags are added.
        int hash = 31 + ((bodySpan == null) ? 0 : bodySpan.hashCode());
        hash = hash * 31 + quantifier;
        hash = hash * 31 + flags;
        hash = hash * 31 + (capturing ? 1231 : 1237);
        hash = hash * 31 + ((nameSpan == null) ? 0 : nameSpan.hashCode());
        hash = hash * 31 + number;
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
        if (!(other instanceof Group))
        {
            return false;
        }
        return sameAs((Group)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((Group)target);
    }

}
