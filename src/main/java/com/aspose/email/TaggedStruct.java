/*
 * Value pairing an int tag with a UnitValue payload that it keeps in its own instance. Copies,
 * clones and setters all copy field values through copyTo, so two instances never share a payload.
 * Equality and hash code use both fields, and a static block registers a factory with TypeCast
 * when the class loads.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class TaggedStruct extends Struct {
    private int tag;
    /**
     * Never replaced, only filled in place through copyTo, so getPayload returns this instance's
     * own object.
     */
    private UnitValue payload = new UnitValue();
    static TaggedStruct defaultInstance;

    static {
        defaultInstance = new TaggedStruct();
        TypeCast.register(TaggedStruct.class, new TaggedStructFactory());
    }

    public TaggedStruct() {
    }

    TaggedStruct(int tag, UnitValue payload) {
        this.tag = tag;
        payload.copyTo(this.payload);
    }

    /**
     * Tag 0 is the value a TaggedStruct built with the no-argument constructor has.
     */
    final boolean isDefaultTag() {
        return this.tag == 0;
    }

    final int getTag() {
        return this.tag;
    }

    final UnitValue getPayload() {
        return this.payload;
    }

    final void setPayload(UnitValue value) {
        value.copyTo(payload);
    }

    /**
     * Copies the given value into the payload (the same as setPayload).
     */
    final void copyPayloadTo(UnitValue value) {
        value.copyTo(payload);
    }

    final void assign(int tag, UnitValue payload) {
        this.tag = tag;
        payload.copyTo(this.payload);
    }

    @Override
    public String toString() {
        return StringFormatter.concat(new String[]{IntFormatter.format(tag),
                StringDecoder.decode(new byte[]{-70, -83, -94}), payload.toString()});
    }

    /**
     * Overwrites the target's tag and copies this payload into the target's existing payload
     * object.
     */
    public void copyTo(TaggedStruct other) {
        other.tag = tag;
        payload.copyTo(other.payload);
    }

    public TaggedStruct duplicate() {
        TaggedStruct copy;
        copy = new TaggedStruct();
        copyTo(copy);
        return copy;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean isEqualTo(TaggedStruct other) {
        // Tags are compared by value and payloads through ObjectHelper.equalsObjects.
        if (other.tag == tag && ObjectHelper.equalsObjects(other.payload, payload)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines both fields with 31 as the multiplier, so values equal under equals give the
        // same hash.
        result = prime * result + tag;
        result = prime * result + (payload == null ? 0 : payload.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        } else if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        } else if (obj instanceof TaggedStruct) {
            return isEqualTo((TaggedStruct) obj);
        }

        return false;
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((TaggedStruct) obj);
    }
}
