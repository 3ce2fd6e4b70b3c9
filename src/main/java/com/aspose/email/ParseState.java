/*
 * Holds one open construct's settings and its spacing bookkeeping as a value record that can be
 * copied, compared and hashed field by field. copyTo copies the ten construct fields and then
 * calls copyInto for the four whitespace fields, so a full copy covers both groups, while copyInto
 * alone moves only the latter. equals and hashCode cover all fourteen fields, which keeps the
 * hashes of equal records equal.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

// The open-construct state, one flat record.
class ParseState extends Struct {
    // Op-buffer index of the operation that opened this construct.
    int opIndex;
    // Per-type configuration.
    byte type;
    /**
     * The compiler applies spacing updates only when this is 2, and it passes replacement codes
     * through as action 7 when it is 1.
     */
    byte flags;
    /**
     * Opcode class that, when nonzero, sends a member opcode through matching in the compiler's
     * checkNode.
     */
    short arg;
    /**
     * Opcode class; when nonzero, opcodes outside it go through matching in checkNode.
     */
    short mode;
    /**
     * Opcode class that, when nonzero, keeps its members from matching against stored blocks.
     */
    short extra;
    // The symbol a run of characters is accumulating under, with a `matched` flag.
    char symbol;
    boolean matched;
    /**
     * Set when a space is owed before the next character run.
     */
    boolean pending;
    /**
     * While set, a gap does not make a space owed.
     */
    boolean finished;

    // Whitespace state: the pending character and its flags.
    public char character;

    public boolean deferred;

    public boolean marked;

    public boolean consumed;

    static {
        TypeCast.registerFactory(ParseState.class, new ParseStateFactory());
    }

    public ParseState() {}

    public void copyTo(ParseState target) {
        target.opIndex = this.opIndex;
        target.type = this.type;
        target.flags = this.flags;
        target.arg = this.arg;
        target.mode = this.mode;
        target.extra = this.extra;
        target.symbol = this.symbol;
        target.matched = this.matched;
        target.pending = this.pending;
        target.finished = this.finished;
        copyInto(target);
    }

    public void copyInto(ParseState target) {
        target.character = character;
        target.deferred = deferred;
        target.marked = marked;
        target.consumed = consumed;
    }

    public ParseState copy() {
        ParseState result = new ParseState();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean sameAs(ParseState other) {
        if (other.opIndex == opIndex && other.type == type && other.flags == flags && other.arg == arg && other.mode == mode && other.extra == extra && other.symbol == symbol && other.matched == matched && other.pending == pending && other.finished == finished
                && other.character == character && other.deferred == deferred && other.marked == marked && other.consumed == consumed) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1231 or 1237, the values Boolean.hashCode uses, while chars and
        // shorts contribute their numeric values.
        int hash = ((((((((((31 + arg) * 31 + (finished ? 1231 : 1237)) * 31 + (pending ? 1231 : 1237)) * 31 + extra) * 31 + symbol) * 31 + (matched ? 1231 : 1237)) * 31 + mode) * 31 + flags) * 31 + opIndex) * 31 + type);
        hash = ((hash * 31 + (consumed ? 1231 : 1237)) * 31 + (marked ? 1231 : 1237)) * 31 + character;
        return hash * 31 + (deferred ? 1231 : 1237);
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
        if (!(value instanceof ParseState)) {
            return false;
        }
        return sameAs((ParseState) value);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object value) {
        copyTo((ParseState) value);
    }
}
