/*
 * Reads decoded text out of a shared TextChunkDecoder. readChars copies chars from the decoder's
 * char buffer and refills that buffer until the request is met, while reset and readInto pass
 * through to the decoder's resetPosition and drainTo. Every copy or clone points at the same
 * decoder, so reading through one moves the position that all of them see.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

/**
 * Reads the decoded characters of a TextChunkDecoder in blocks, or passes them all to a
 * CharSink.
 */
class CharBlockReader extends Struct {
    /**
     * Shared reference, not owned; equality and the hash depend only on it.
     */
    private TextChunkDecoder owner;

    /**
     * Returns how many chars were copied, which is below charCount once the decoder runs out; when
     * the decoder is already at its end nothing is refilled and 0 comes back. Example: with 10
     * chars available and charCount 4, four chars are copied, charPos rises by 4, 6 stay available
     * and 4 is returned.
     */
    public final int readChars(char[] dest, int offset, int charCount) {
        int startIndex = offset;

        if (!owner.isAtEnd()) {
            do {
                if (owner.charsAvailable != 0) {
                    int n = MathUtil.min(charCount, owner.charsAvailable);
                    // The source position, destination position and count are all doubled alike,
                    // two units per char, so exactly n chars move.
                    ArrayCopier.copy(Array.boxing(owner.charBuffer), owner.charPos << 1,
                            Array.boxing(dest), offset << 1, n << 1);
                    offset += n;
                    charCount -= n;
                    owner.charPos += n;
                    owner.charsAvailable -= n;

                    if (charCount == 0) {
                        break;
                    }
                }
            } while (owner.fillCharBuffer());
        }

        return offset - startIndex;
    }

    /**
     * Copies up to charCount decoded chars into dest at offset (as readChars).
     */
    public final int read(char[] dest, int offset, int charCount) {
        return readChars(dest, offset, charCount);
    }

    public final void reset() {
        owner.resetPosition();
    }

    public final int readInto(Transform transformer) {
        return owner.drainTo(transformer);
    }

    CharBlockReader(TextChunkDecoder owner) {
        this.owner = owner;
    }

    public void copyTo(CharBlockReader targetObject) {
        targetObject.owner = this.owner;
    }

    public CharBlockReader copy() {
        CharBlockReader copy = new CharBlockReader();
        this.copyTo(copy);
        return copy;
    }

    @Override public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(CharBlockReader other) {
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
        if (!(obj instanceof CharBlockReader)) {
            return false;
        }
        return isEqualTo((CharBlockReader) obj);
    }

    @Override public Object Clone() {
        return this.copy();
    }

    @Override public void CloneTo(Object targetObject) {
        copyTo((CharBlockReader) targetObject);
    }

    public CharBlockReader() {
    }
}
