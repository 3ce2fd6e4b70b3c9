/*
 * Packs one run's description into two longs, written by set and read back field by field through
 * bit masks. Equality and hashing compare both words. The class registers a RunEntryFactory with
 * TypeCast when it loads.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class RunEntry extends Struct {
    private long lowBits;
    private long highBits;
    
    private static final boolean $assertionsOff = !RunSequence.class.desiredAssertionStatus();
    static {
        TypeCast.registerFactory(RunEntry.class, new RunEntryFactory());
    }

    
    public RunEntry() {}

    // Low word: kind (top 2 bits), style and a 24-bit length; high word: an 8-bit tag and a 24-bit value.
    final void set(long kind, long style, long tag, int length, int value) {
        // Fields are ORed in without masking, so kind, style and tag must already sit in their bit
        // positions, and length and value must fit in 24 bits, or they spill into neighbouring
        // fields. Example: kind 0x80000000, style 0 and length 5 give a low word of 0x80000005.
        this.lowBits = kind | style | (long) length;
        this.highBits = tag & 4294967295L | (long) value;
    }

    final long getKind() {
        return this.lowBits & 4294967295L & 3221225472L;
    }

    final long getStyle() {
        // Style occupies bits 27 to 29 (mask 0x38000000) and is returned unshifted.
        // RunSequence.isPlainText compares it against 0x20000000 in that raw form.
        return this.lowBits & 4294967295L & 939524096L;
    }

    final int getLength() {
        return (int) this.lowBits & 16777215;
    }

    final void setLength(int value) {
        // Keeps the top five bits (kind and style) and replaces everything below them with value,
        // so bits 24 to 26 are cleared. Example: on 0x80000005, setLength(3) yields 0x80000003.
        this.lowBits = this.lowBits & 4294967295L & 4160749568L | (long) value;
    }

    final long getTag() {
        return this.highBits & 4294967295L & 4278190080L;
    }

    final int getValue() {
        return (int) this.highBits & 16777215;
    }

    public void copyTo(RunEntry target) {
        target.lowBits = this.lowBits;
        target.highBits = this.highBits;
    }

    public RunEntry duplicate() {
        RunEntry result = new RunEntry();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }


    private boolean equalTo(RunEntry value) {
        if(value.lowBits != this.lowBits) return false; 
        if(value.highBits != this.highBits) return false; 
        return true;
    }


    @Override
    public int hashCode() {
        int hash = 31 + ((int) (lowBits ^ (lowBits >>> 32)));
        hash = 31 * hash + ((int) (highBits ^ (highBits >>> 32)));
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof RunEntry))
            return false;
        return equalTo((RunEntry) obj);
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object __dst) {
        copyTo((RunEntry) __dst); 
    }


}
