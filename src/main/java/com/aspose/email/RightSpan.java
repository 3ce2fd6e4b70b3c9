/*
 * Reads and rewrites the right span of the node at state.nodeIndex, so nodeIndex must name a node
 * in range, as it does after NodeIterator.moveNext returned true. Each method wraps the span in a
 * one-element array before passing it to a PatternState helper, and applyToRight writes that
 * element back afterwards.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RightSpan extends Struct
{
    private PatternState state;

    RightSpan(PatternState state)
    {
        this.state = state;
    }

    public RightSpan()
    {
    }

    final boolean matchesRight()
    {
        RunCursor[] range = {state.nodes[state.nodeIndex].rightSpan};
        return state.isSingleChar(range);
    }

    final CharSlice getRightMatch()
    {
        // The slice starts at the span's offset within state.chars and is only as long as the run
        // at rightSpan.start, so text from any later run in the span is left out.
        return new CharSlice(state.chars,
                state.nodes[state.nodeIndex]
                        .rightSpan.offset,
                state.runs[state.nodes[state.nodeIndex]
                        .rightSpan.start].getLength());
    }

    final int readRight(char[] target, int amount, int offset)
    {
        RunCursor[] range = {state.nodes[state.nodeIndex].rightSpan};
        // Passes nodeEndBits, which NodeIterator.moveNext reloaded from this node's right span;
        // target, amount and offset are forwarded unchanged.
        RunIndex[] index = {state.nodeEndBits};
        return state.readChars(range, index, target, amount, offset);
    }

    final void applyToRight(Transform visitor)
{
    RunCursor[] range = {state.nodes[state.nodeIndex].rightSpan};
    state.visit(range, visitor);
    // visit may store a different cursor in range[0]; copying it back into the stored rightSpan
    // keeps that change, which would otherwise stay in the local array.
    range[0].copyTo(state.nodes[state.nodeIndex].rightSpan);
}


    final boolean matchesRightText(String field)
    {
        RunCursor[] range = {state.nodes[state.nodeIndex].rightSpan};
        return state.containsText(range, field);
    }


    public void copyTo(RightSpan other)
    {
        other.state = this.state;
    }

    public RightSpan copy()
    {
        RightSpan temp = new RightSpan();
        copyTo(temp);
        return temp;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Indicates whether the current object is equal to another object of the same type.
     * @param other An object to compare with this object.
     * @return true if the current object is equal to the other parameter; otherwise, false.
     */
    private boolean sameAs(RightSpan other)
    {
        return (ObjectHelper.equalsObjects(other.state,this.state));
    }

    @Override
    public int hashCode()
    {
        // A null state hashes to 31, any other to 31 plus the state's hash; equals and hashCode
        // both depend only on state.
        return 31 + ((state == null) ? 0 : state.hashCode());
    }

    @Override
    public boolean equals(Object other)
    {
        assert other != null;
        // With assertions disabled a null argument gets past the assert and returns false here.
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }
        if (!(other instanceof RightSpan))
        {
            return false;
        }
        return sameAs((RightSpan)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((RightSpan)target);
    }


}
