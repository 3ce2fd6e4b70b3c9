/*
 * Pairs a code page number with the decoder made for it, as one element of TextChunkDecoder's
 * four-slot ring. Copies are shallow, so a copy shares the same decoder object, and both equality
 * and the hash combine the code page with the decoder.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class CodepageDecoderSlot extends Struct {
    /**
     * Zero in a fresh slot; TextChunkDecoder turns a code page of 0 into 1252 before any lookup,
     * so an empty slot never matches.
     */
    int codePage;
    Decoder decoder;

    public CodepageDecoderSlot() {
    }

    public void copyTo(CodepageDecoderSlot targetObject) {
        targetObject.codePage = this.codePage;
        targetObject.decoder = this.decoder;
    }

    public CodepageDecoderSlot copy() {
        CodepageDecoderSlot copy = new CodepageDecoderSlot();
        this.copyTo(copy);
        return copy;
    }

    @Override public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(CodepageDecoderSlot other) {
        return other.codePage == this.codePage && ObjectHelper.equalsObjects(other.decoder, this.decoder);
    }

    @Override public int hashCode() {
        int result = 1;
        result = 31 * result + this.codePage;
        result = 31 * result + (this.decoder == null ? 0 : this.decoder.hashCode());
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
        if (!(obj instanceof CodepageDecoderSlot)) {
            return false;
        }
        return isEqualTo((CodepageDecoderSlot) obj);
    }

    @Override public Object Clone() {
        return this.copy();
    }

    @Override public void CloneTo(Object targetObject) {
        copyTo((CodepageDecoderSlot) targetObject);
    }

    static {
        // Registered when the class loads so that TypeCast can create instances of this type
        // through the factory.
        TypeCast.registerFactory(CodepageDecoderSlot.class, new CodepageDecoderFactory());
    }
}
