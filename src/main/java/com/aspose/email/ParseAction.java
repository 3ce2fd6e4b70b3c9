/*
 * Stores a four-field action record with value semantics: copy and clone build a fresh instance
 * through copyTo, while equals and hashCode compare and mix all four fields. Two records with the
 * same action, group, flags and argument are therefore interchangeable.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

// One pending-output action record, value-type like ParseState. The action
// deque holds these records adjacent in the actions[] array.
class ParseAction extends Struct {
    /**
     * Action code that the compiler's stepAction switches on.
     */
    byte action;
    /**
     * Opcode the action concerns; it is set for open, close, deferred and group records and is
     * zero otherwise.
     */
    byte group;
    /**
     * Bit 1 holds the compiler's lastWasSpace and bit 2 its lastWasBreak at the moment the record
     * was written.
     */
    byte flags;
    /**
     * Count or carried value, such as the number of entries above a closed operation for actions 5
     * and 6.
     */
    int argument;

    static {
        TypeCast.register(ParseAction.class, new ParseActionFactory());
    }

    public ParseAction() {}

    public void copyTo(ParseAction target) {
        target.action = this.action;
        target.group = this.group;
        target.flags = this.flags;
        target.argument = this.argument;
    }

    public ParseAction copy() {
        ParseAction result = new ParseAction();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean sameAs(ParseAction other) {
        if (other.action == action && other.group == group && other.flags == flags && other.argument == argument) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order argument, flags, action, group; bytes widen with their
        // sign, so a group of (byte) 0x90 adds -112.
        return (((31 + argument) * 31 + flags) * 31 + action) * 31 + group;
    }

    @Override
    public boolean equals(Object value) {
        assert value != null;
        if (ObjectHelper.referenceEquals(null, value)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, value)) {
            return true;
        }
        if (!(value instanceof ParseAction)) {
            return false;
        }
        return sameAs((ParseAction) value);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object value) {
        copyTo((ParseAction) value);
    }
}
