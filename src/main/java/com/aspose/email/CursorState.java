package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * The token a {@link TextCursor} stands on: the id of its control word and its parameter value.
 * It shares its decoder's state, so it always reads the decoder's current token.
 */
class CursorState extends Struct {
    private TextChunkDecoder owner;

    CursorState(TextChunkDecoder owner) {
        this.owner = owner;
    }

    public CursorState() {
    }

    /**
     * Gets the id of the control word of the current token.
     */
    final short getShortValue() {
        return owner.getTokens()[owner.getTokenIndex()].getId();
    }

    /**
     * Gets the parameter value of the current token.
     */
    final int getIntValue() {
        return owner.getTokens()[owner.getTokenIndex()].getValue();
    }

    /**
     * Gets the id of the control word of the current token, as {@link #getShortValue()} does.
     */
    final short id() {
        return getShortValue();
    }

    /**
     * Gets the parameter value of the current token, as {@link #getIntValue()} does.
     */
    final int parameter() {
        return getIntValue();
    }

    public void copyTo(CursorState target) {
        target.owner = this.owner;
    }

    public CursorState copy() {
        CursorState copy = new CursorState();
        this.copyTo(copy);
        return copy;
    }

    /**
     * Gets a copy that reads the same decoder.
     */
    final CursorState duplicate() {
        return copy();
    }

    @Override public Object clone() {
        return this.copy();
    }

    @Override public int hashCode() {
        return 31 + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof CursorState)) {
            return false;
        }
        return ObjectHelper.equalsObjects(((CursorState) obj).owner, this.owner);
    }

    @Override public Object Clone() {
        return this.copy();
    }

    @Override public void CloneTo(Object target) {
        copyTo((CursorState) target);
    }
}
