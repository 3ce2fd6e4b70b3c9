/*
 * Optional value holder in which an absent value equals null or any other absent holder, hashes to
 * 0 and prints as an empty string. When a value is present, equality compares it with the other
 * holder's value or directly with a plain object. Copies share the held object, because copyTo
 * assigns the reference.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.Struct;

public class NullableValue extends Struct {
    private Object value;
    private boolean present;

    public final boolean hasValue() {
        return present;
    }

    public boolean equals(Object obj) {
        // isNullValue is true for null or an absent holder; for example, an absent holder equals
        // null but not a holder of 5, and a holder of 5 equals both 5 and another holder of 5.
        boolean isNullValue = (obj == null) || ((obj instanceof NullableValue) && !((NullableValue) obj).hasValue());
        if(!present)
            return isNullValue;
        if(isNullValue)
            return false;

        if(obj instanceof NullableValue)
            return value.equals(((NullableValue) obj).value);
        else
            return value.equals(obj);
    }

    public int hashCode() {
        if(!present)
            return 0;
        else
            return value.hashCode();
    }

    public String toString() {
        if(!present)
            return "";
        else
            return value.toString();
    }

    public void copyTo(NullableValue obj) {
        obj.present = present;
        obj.value = value;
    }

    public NullableValue duplicate() {
        // Always builds a plain NullableValue, even when called on a subclass, and copies both
        // fields into it.
        NullableValue obj = new NullableValue();
        copyTo(obj);
        return obj;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((NullableValue)obj);
    }
}
