/*
 * A key made of a short code, an int position and a KeyData reference, with equality and hashing
 * over all three. Copies share the same KeyData instance.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RecordKey extends Struct {

    private short code;

    private int position;

    private KeyData key;

    public RecordKey() {
    }

    RecordKey(short code, int position, KeyData key) {
        this.code = code;
        this.position = position;
        this.key = key;
    }

    final short getCode() {
        return this.code;
    }

    final int getPosition() {
        return this.position;
    }

    final KeyData getKey() {
        return this.key;
    }

    /**
     * Copies the key reference, not the KeyData itself.
     */
    public void copyTo(RecordKey dest) {
        dest.code = this.code;
        dest.position = this.position;
        dest.key = this.key;
    }

    public RecordKey duplicate() {
        RecordKey cloned = new RecordKey();
        this.copyTo(cloned);
        return cloned;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Combines code, key and position, the same three fields equalsValue compares, so equal
        // keys hash alike.
        hash = 31 * hash + (int) code;
        hash = 31 * hash + ((key == null) ? 0 : key.hashCode());
        hash = 31 * hash + position;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof RecordKey)) {
            return false;
        }

        return equalsValue((RecordKey)obj);
    }

    /**
     * Code and position are compared by value; key uses ObjectHelper.equalsObjects.
     */
    private boolean equalsValue(RecordKey other) {
        boolean result = false;
        if (other.code == this.code && other.position == this.position) {
            if (ObjectHelper.equalsObjects(other.key, this.key)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object dest) {
        // Throws ClassCastException when dest is not a RecordKey.
        copyTo((RecordKey) dest);
    }
}
