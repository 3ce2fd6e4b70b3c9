package com.aspose.email.system;

/**
 * Base of every value-type class (structures and enums): a value type copies itself field by
 * field through CloneTo and makes a copy of itself through Clone.
 */
public abstract class ValueType {

    /**
     * Copies this value's fields into the given instance of the same type.
     */
    public abstract void CloneTo(Object dst);

    /**
     * Returns a copy of this value.
     */
    public abstract Object Clone();
}
