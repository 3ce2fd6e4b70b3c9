/*
 * Holds one formatting frame for StateStack: a state byte, a flag, and refCount, which counts the
 * nesting levels sharing the frame. Copies are made field by field, equality compares all three
 * fields, and loading the class registers StateEntryFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class StateEntry extends Struct {
    /**
     * StateStack.push raises this count and pop lowers it. When it reaches 0, the saved frame
     * below is loaded in its place.
     */
    short refCount;
    byte state;
    boolean flag;

    static {
        TypeCast.registerFactory(StateEntry.class, new StateEntryFactory());
    }

    public StateEntry() {
    }

    public void copyTo(StateEntry target) {
        target.refCount = refCount;
        target.state = state;
        target.flag = flag;
    }

    public StateEntry copy() {
        StateEntry result = new StateEntry();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean fieldsEqual(StateEntry other) {
        return other.refCount == refCount && other.state == state && other.flag == flag;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((31 + state) * 31 + (flag ? 1231 : 1237)) * 31 + refCount;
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
        if (!(o instanceof StateEntry)) {
            return false;
        }
        return fieldsEqual((StateEntry) o);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object o) {
        copyTo((StateEntry) o);
    }
}
