package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * Whitespace state copied and compared by value on all four fields.
 */
class ParseState extends Struct
{
                
    public char character;
                
    public boolean deferred;
                
    public boolean marked;
                
    public boolean consumed;

    public ParseState()
    {
    }

    public void copyInto(ParseState target) {
        target.character = character;
        target.deferred = deferred;
        target.marked = marked;
        target.consumed = consumed;
    }

    public ParseState copy()
    {
        ParseState result = new ParseState();
        copyInto(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean sameAs(ParseState other)
    {
        if (other.character == character && other.deferred == deferred && other.marked == marked && other.consumed == consumed)
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        // Booleans hash as 1231 and 1237, the values Boolean.hashCode uses.
        int hash = ((31 + (consumed ? 1231 : 1237)) * 31 + (marked ? 1231 : 1237)) * 31 + character;
        hash = hash * 31 + (deferred ? 1231 : 1237);

        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // With assertions on for Reader, a null argument throws AssertionError instead of
        // returning false.
        if (!$assertionsOff && obj == null)
        {
            throw new AssertionError();
        }

        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj))
            return false;

        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof ParseState))
            return false;

        return sameAs((ParseState)obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        // Throws ClassCastException if the target is not a ParseState.
        copyInto((ParseState)obj);
    }

    private final static boolean $assertionsOff = !(Reader.class.desiredAssertionStatus());
}
