/*
 * Holds a mutable pair of ints, x and y, as a value struct. Each copy path (copy, clone, Clone,
 * CloneTo) ends in copyTo, which copies the two fields one by one, and equals and hashCode look
 * only at those same two fields.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class CharacterRange extends Struct {
    private int x;
    private int y;

    public CharacterRange() {

    }

    public CharacterRange(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Overwrites both fields of the target and leaves this object unchanged; a null target throws.
     */
    public void copyTo(CharacterRange target) {
        target.x = this.x;
        target.y = this.y;
    }

    public CharacterRange copy() {
        CharacterRange clonedObject = new CharacterRange();
        copyTo(clonedObject);
        return clonedObject;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean equalsPoint(CharacterRange obj) {
        if (obj.x == this.x && obj.y == this.y) {
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here instead of returning false.
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        // Subclasses also pass this check and are then compared by x and y alone.
        if (!(obj instanceof CharacterRange)) {
            return false;
        }

        return equalsPoint((CharacterRange)obj);
    }

    @Override
    public int hashCode() {
        // Example: the point (2, 3) hashes to 2 * 31 + 3 = 65.

        return this.x * 31 + this.y;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
	public void CloneTo(Object target) {
        // A target that is not a CharacterRange makes the cast throw ClassCastException.
        this.copyTo((CharacterRange) target);
    }
}
