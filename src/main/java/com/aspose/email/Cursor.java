/*
 * Wraps one TextChunkDecoder reference and reads its flags, character buffer and counters through
 * package-level accessors. Copies refer to the same decoder, and equality and hash codes depend
 * only on that reference.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class Cursor extends Struct {
    private TextChunkDecoder source;

    /**
     * Leaves source null, so the accessors throw NullPointerException until another cursor's
     * copyTo targets this one.
     */
    public Cursor() {
    }

    Cursor(TextChunkDecoder source) {
        this.source = source;
    }

    final long getPosition() {
        return source.getFlags();
    }

    /**
     * Gives the same value as getOffset, since both read the decoder's getLastLength.
     */
    final int getIndex() {
        return getOffset();
    }

    final char[] getChars() {
        return source.getCharBuffer();
    }

    final int getLength() {
        return source.getTokenStart();
    }

    final int getOffset() {
        return source.getLastLength();
    }

    /**
     * Assigns the reference only, so both cursors then read one decoder and see each other's
     * changes to it.
     */
    public void copyTo(Cursor target) {
        target.source = source;
    }

    public Cursor copy() {
        Cursor result = new Cursor();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean fieldsEqual(Cursor other) {
        return ObjectHelper.equalsObjects(other.source, source);
    }

    @Override
    public int hashCode() {
        // A null source hashes to 31.
        return 31 + (source == null ? 0 : source.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        assert o != null;
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        if (!(o instanceof Cursor)) {
            return false;
        }
        return fieldsEqual((Cursor) o);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object o) {
        copyTo((Cursor) o);
    }
}
