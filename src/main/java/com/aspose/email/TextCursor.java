/*
 * Moves a shared TextChunkDecoder forward token by token: moveNext calls advanceToken and reports
 * whether a token is still current. The cursor keeps no position of its own, so its copies, its
 * clones and any reader over the same decoder all see each step. Equality and the hash depend only
 * on the decoder reference.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * Steps through the tokens of a TextChunkDecoder.
 */
class TextCursor extends Struct {
    private TextChunkDecoder owner;

    TextCursor(TextChunkDecoder owner) {
        this.owner = owner;
    }

    final CursorState createRunIterator() {
        return new CursorState(owner);
    }

    /**
     * Returns false without moving once tokenIndex equals tokenCount. Example: with tokenCount 2
     * and tokenIndex -1, calls return true, then true, then false, leaving the index at 2.
     */
    final boolean moveNext() {
        if (owner.tokenIndex != owner.tokenCount) {
            owner.advanceToken();
            if (owner.tokenIndex != owner.tokenCount) {
                return true;
            }
        }
        return false;
    }

    final TextCursor toCursor() {
        return this;
    }

    public void copyTo(TextCursor targetObject) {
        targetObject.owner = this.owner;
    }

    public TextCursor copy() {
        TextCursor copy = new TextCursor();
        this.copyTo(copy);
        return copy;
    }

    @Override public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(TextCursor other) {
        return ObjectHelper.equalsObjects(other.owner, this.owner);
    }

    @Override public int hashCode() {
        int result = 1;
        result = 31 * result + (this.owner == null ? 0 : this.owner.hashCode());
        return result;
    }

    @Override public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof TextCursor)) {
            return false;
        }
        return isEqualTo((TextCursor) obj);
    }

    @Override public Object Clone() {
        return this.copy();
    }

    @Override public void CloneTo(Object targetObject) {
        copyTo((TextCursor) targetObject);
    }

    public TextCursor() {
    }
}
