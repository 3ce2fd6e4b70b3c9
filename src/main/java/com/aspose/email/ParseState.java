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
    byte flags;
    short arg;
    short mode;
    short extra;
    // The symbol a run of characters is accumulating under, with a `matched` flag.
    char symbol;
    boolean matched;
    boolean pending;
    boolean finished;

    static {
        TypeCast.register(ParseState.class, new ParseStateFactory());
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
        if (other.opIndex == opIndex && other.type == type && other.flags == flags && other.arg == arg && other.mode == mode && other.extra == extra && other.symbol == symbol && other.matched == matched && other.pending == pending && other.finished == finished) {
            return true;
        }
        return false;
    }

    /**
     * The fields must be the same set that sameAs compares, so equal states hash alike.
     */
    @Override
    public int hashCode() {
        return ((((((((((31 + arg) * 31 + (finished ? 1231 : 1237)) * 31 + (pending ? 1231 : 1237)) * 31 + extra) * 31 + symbol) * 31 + (matched ? 1231 : 1237)) * 31 + mode) * 31 + flags) * 31 + opIndex) * 31 + type);
    }

    @Override
    public boolean equals(Object value) {
        // With assertions enabled a null argument fails here; otherwise equals returns false.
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
