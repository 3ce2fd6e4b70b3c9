/*
 * Forwards calls to a shared TextChunkDecoder: readNext finds one run with advanceRun, readInto
 * writes all remaining text with writeTo, and reset rewinds with resetPosition. After readNext
 * returns true, the run's kind and span come from the decoder's getFlags, getTokenStart and
 * getLastLength. Copies share the decoder, so they advance together.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * Reads the text of a TextChunkDecoder run by run.
 */
class TokenReader extends Struct {
    private TextChunkDecoder owner;

    public final Cursor createTokenCollector() {
        return new Cursor(owner);
    }

    /**
     * The flag is passed on as writeTo's suppressWhitespace, which sends 0xA0 runs to writeSpaces
     * instead of writeNonBreakingSpaces when nbspMode is 0.
     */
    public final void readInto(Decoder writer, boolean leadingWhitespace) {
        owner.writeTo(writer, leadingWhitespace);
    }

    public final boolean readNext() {
        return owner.advanceRun();
    }

    public final void reset() {
        owner.resetPosition();
    }

    TokenReader(TextChunkDecoder owner) {
        this.owner = owner;
    }

    public void copyTo(TokenReader targetObject) {
        targetObject.owner = this.owner;
    }

    public TokenReader copy() {
        TokenReader copy = new TokenReader();
        this.copyTo(copy);
        return copy;
    }

    @Override public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(TokenReader other) {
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
        if (!(obj instanceof TokenReader)) {
            return false;
        }
        return isEqualTo((TokenReader) obj);
    }

    @Override public Object Clone() {
        return this.copy();
    }

    @Override public void CloneTo(Object targetObject) {
        copyTo((TokenReader) targetObject);
    }

    public TokenReader() {
    }
}
