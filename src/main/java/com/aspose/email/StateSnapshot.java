package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

/**
 * A value snapshot of text formatting fields. copyTo, sameAs and hashCode must each list all
 * seventeen fields, including those declared at the end of the class.
 */
class StateSnapshot extends Struct {
    short fontId;
    short colorIndex;
    byte kind;
    byte weight;
    byte italic;
    int size;
    byte strikeFlag;
    short spacing;
    short leftMargin;
    short rightMargin;

    static {
        TypeCast.register(StateSnapshot.class, new StateSnapshotCreator());
    }

    /// <summary>
    /// Copies to.
    /// </summary>
    /// <param name="target">The target.</param>
    public void copyTo(StateSnapshot target) {
        // Copies every field, so the target ends up equal to this instance under equals.
        target.fontId = this.fontId;
        target.colorIndex = this.colorIndex;
        target.kind = this.kind;
        target.weight = this.weight;
        target.italic = this.italic;
        target.size = this.size;
        target.strikeFlag = this.strikeFlag;
        target.spacing = this.spacing;
        target.leftMargin = this.leftMargin;
        target.rightMargin = this.rightMargin;
        target.topMargin = this.topMargin;
        target.bottomMargin = this.bottomMargin;
        target.firstLine = this.firstLine;
        target.indent = this.indent;
        target.tabStop = this.tabStop;
        target.hangIndent = this.hangIndent;
        target.lineSpace = this.lineSpace;
    }

    public StateSnapshot copy() {
        StateSnapshot value = new StateSnapshot();
        this.copyTo(value);
        return value;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    /// <summary>
    /// Whether this instance and other object are same.
    /// </summary>
    /// <param name="other">The other object.</param>
    /// <returns>
    ///   <c>true</c> is this instance and other object are same; otherwise, <c>false</c>.
    /// </returns>
    private boolean sameAs(StateSnapshot other) {
        return other.fontId == this.fontId
                && other.colorIndex == this.colorIndex
                && other.kind == this.kind
                && other.weight == this.weight
                && other.italic == this.italic
                && other.size == this.size
                && other.strikeFlag == this.strikeFlag
                && other.spacing == this.spacing
                && other.leftMargin == this.leftMargin
                && other.rightMargin == this.rightMargin
                && other.topMargin == this.topMargin
                && other.bottomMargin == this.bottomMargin
                && other.firstLine == this.firstLine
                && other.indent == this.indent
                && other.tabStop == this.tabStop
                && other.hangIndent == this.hangIndent
                && other.lineSpace == this.lineSpace;
    }

    /// <summary>
    /// Returns a hash code for this instance.
    /// </summary>
    /// <returns>
    /// A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
    /// </returns>
    @Override
    public int hashCode() {
        // Uses the same fields as sameAs, in a different order, so equal snapshots hash alike.
        int result = 1;
        result = 31 * result + this.weight;
        result = 31 * result + this.italic;
        result = 31 * result + this.size;
        result = 31 * result + this.fontId;
        result = 31 * result + this.kind;
        result = 31 * result + this.colorIndex;
        result = 31 * result + this.leftMargin;
        result = 31 * result + this.rightMargin;
        result = 31 * result + this.bottomMargin;
        result = 31 * result + this.topMargin;
        result = 31 * result + this.firstLine;
        result = 31 * result + this.indent;
        result = 31 * result + this.tabStop;
        result = 31 * result + this.hangIndent;
        result = 31 * result + this.spacing;
        result = 31 * result + this.lineSpace;
        result = 31 * result + this.strikeFlag;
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

        if (!(obj instanceof StateSnapshot)) {
            return false;
        }

        return this.sameAs((StateSnapshot)obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object lvalue) {
        copyTo((StateSnapshot)lvalue);
    }
    /**
     * These fields belong to copyTo, sameAs and hashCode as well, even though they are declared
     * after the methods.
     */
    short firstLine;
    short indent;
    short tabStop;
    short hangIndent;
    short lineSpace;
    short topMargin;
    short bottomMargin;
}
