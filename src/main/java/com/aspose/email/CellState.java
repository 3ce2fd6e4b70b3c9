package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

/**
 * The state of one table cell, holding its id, code page, kind, level, alignment and raw flag.
 * Copies go field by field through copyTo.
 */
class CellState extends Struct {
    short pos;
    /// <summary>
    /// Code page of the cell text.
    /// </summary>
    int code;
    /**
     * Set to 9 on initialize. It may become 10 (see setLevel) or a kind derived from a charset or
     * code page.
     */
    byte kind;
    byte level;
    byte align;
    byte rawFlag;

    static {
        TypeCast.registerFactory(CellState.class, new StyleEntryFactory());
    }

    /// <summary>
    /// Initializes the cell with the given id and code page.
    /// </summary>
    /// <param name="pos">The position.</param>
    /// <param name="code">The code.</param>
    final void initialize(short pos, int code) {
        // Resets every field, so a reused array slot carries nothing over from an earlier cell.
        this.pos = pos;
        this.code = code;
        this.kind = 0x09;
        this.level = 0;
        this.align = 0;
        this.rawFlag = 0;
    }

    /// <summary>
    /// Copies the fields of this instance to the target.
    /// </summary>
    /// <param name="target">The target.</param>
    public void copyTo(CellState target) {
        target.pos = this.pos;
        target.code = this.code;
        target.kind = this.kind;
        target.level = this.level;
        target.align = this.align;
        target.rawFlag = this.rawFlag;
    }

    public CellState copy() {
        CellState value = new CellState();
        this.copyTo(value);
        return value;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    /// <summary>
    /// Determines whether this instance is same as the specified other.
    /// </summary>
    /// <param name="other">The other.</param>
    /// <returns>
    ///   <c>true</c> if this instance is same as the specified other; otherwise, <c>false</c>.
    /// </returns>
    private boolean sameAs(CellState other) {
        // Compares all six fields. Keep this in step with hashCode and copyTo when adding fields.
        return other.pos == this.pos && other.code == this.code
                && other.kind == this.kind
                && other.level == this.level
                && other.align == this.align
                && other.rawFlag == this.rawFlag;
    }

    /// <summary>
    /// Returns a hash code for this instance.
    /// </summary>
    /// <returns>
    /// A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
    /// </returns>
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + this.kind;
        result = 31 * result + this.code;
        result = 31 * result + this.level;
        result = 31 * result + this.pos;
        result = 31 * result + this.align;
        result = 31 * result + this.rawFlag;
        return result;
    }

    /// <summary>
    /// Indicates whether this instance and a specified object are equal.
    /// </summary>
    /// <param name="obj">Another object to compare to.</param>
    /// <returns>
    /// true if <paramref name="obj">obj</paramref> and this instance are the same type and represent the same value; otherwise, false.
    /// </returns>
    @Override
    public boolean equals(Object obj) {
        // With assertions on, a null argument fails here before the false return below.
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof CellState)) {
            return false;
        }

        return this.sameAs((CellState)obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object lvalue) {
        copyTo((CellState)lvalue);
    }
}
