/*
 * Keeps a copy-on-write stack of StateEntry frames for nested groups. push only raises the top
 * frame's refCount, while setState or setFlag with a new value first saves the shared frame into
 * the array. pop loads the saved frame back when the count drops to zero. depth counts levels, and
 * savedDepth records a level chosen by mark so callers can skip groups.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class StateStack extends Struct {
    int depth;
    int savedDepth;
    StateEntry top = new StateEntry();
    private StateEntry[] stack;
    private int stackSize;

    /**
     * Leaves the array null and top.refCount 0; only the capacity constructor builds a usable
     * stack.
     */
    public StateStack() {
    }

    StateStack(int capacity) {
        this.depth = 0;
        this.savedDepth = 0;
        this.top = new StateEntry();
        this.stack = (StateEntry[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(StateEntry.class), capacity));
        this.stackSize = 0;
        this.top.refCount = 1;
        this.top.state = 0;
    }

    final byte getState() {
        return this.top.state;
    }

    final void setState(byte value) {
        if (value != this.top.state) {
            flushTop();
            this.top.state = value;
        }
    }

    final byte peekState() {
        // When this level alone owns top, the enclosing level's state lies in the last saved
        // frame. Otherwise top is still shared with that level and holds the same state.
        if (this.top.refCount <= 1 && this.depth != 0) {
            return this.stack[this.stackSize - 1].state;
        }

        return this.top.state;
    }

    final boolean getFlag() {
        return this.top.flag;
    }

    final void setFlag(boolean value) {
        if (value != this.top.flag) {
            flushTop();
            this.top.flag = value;
        }
    }

    final void push() {
        this.depth++;
        this.top.refCount = (short) (this.top.refCount + 1);
    }

    final void flushTop() {
        if (this.top.refCount > 1) {
            this.grow();
        }
    }

    /**
     * Does nothing at depth 1 or below. Example: from depth 0, push, push and setState(14) save
     * {state 0, refCount 2} and leave top {14, 1}; pop then drops the count to 0, loads {0, 2} and
     * returns to depth 1.
     */
    final void pop() {
        if (this.depth > 1) {
            this.top.refCount = (short) (this.top.refCount - 1);

            if (this.top.refCount == 0) {
                this.stack[--this.stackSize].copyTo(this.top);
            }

            this.depth--;
        }
    }

    final void mark() {
        this.savedDepth = this.depth;
    }

    private void grow() {
        if (this.stackSize == this.stack.length) {
            StateEntry[] tmp = (StateEntry[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(StateEntry.class),
                    this.stackSize << 1));
            Array.copy(Array.boxing(this.stack), 0, Array.boxing(tmp), 0, this.stackSize);
            this.stack = tmp;
        }

        this.top.copyTo(this.stack[this.stackSize]);
        (this.stack[this.stackSize]).refCount = (short) ((this.stack[this.stackSize]).refCount - 1);
        this.stackSize++;
        this.top.refCount = 1;
    }

    public void copyTo(StateStack target) {
        target.depth = depth;
        target.savedDepth = savedDepth;
        top.copyTo(target.top);
        // The array reference is shared, so both stacks write to one set of saved frames. top, by
        // contrast, is copied field by field into the target's own entry.
        target.stack = stack;
        target.stackSize = stackSize;
    }

    public StateStack copy() {
        StateStack result = new StateStack();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean fieldsEqual(StateStack other) {
        return other.depth == depth && other.savedDepth == savedDepth && ObjectHelper.equalsObjects(other.top, top)
                && ObjectHelper.equalsObjects(other.stack, stack) && other.stackSize == stackSize;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode covers every slot of the array, including those beyond stackSize.
        return ((((31 + (top == null ? 0 : top.hashCode())) * 31 + depth) * 31 + savedDepth) * 31
                + Arrays.hashCode(stack)) * 31 + stackSize;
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
        if (!(o instanceof StateStack)) {
            return false;
        }
        return fieldsEqual((StateStack) o);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object o) {
        copyTo((StateStack) o);
    }
}
