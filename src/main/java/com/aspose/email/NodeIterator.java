/*
 * Walks state.nodes from nodeStart up to nodeEnd by moving the shared state.nodeIndex. On each
 * step it reloads nodeStartBits and nodeEndBits from the current node's left and right spans.
 * RightSpan reads nodes[nodeIndex] and passes nodeEndBits to readChars, so it depends on the
 * position set here. Call reset, then call moveNext until it returns false. Copies share the same
 * state and thus the same position.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class NodeIterator extends Struct
{
    private PatternState state;

    NodeIterator(PatternState state)
    {
        this.state = state;
    }

    public NodeIterator()
    {
    }

    final int countUnmarked()
    {
        int count = 0;
        // Counts over [nodeStart, nodeEnd); for example nodes 0, 1 and 2 with only node 1 marked
        // give 2.
        for (int i = state.nodeStart; i < state.nodeEnd; i++)
        {
            if (!state.nodes[i].isMarked())
                count++;
        }
        return count;
    }

    /**
     * Counts all nodes between nodeStart and nodeEnd, marked or not; the cursor is unchanged.
     */
    final int count()
    {
        return state.nodeEnd - state.nodeStart;
    }

    final CursorStruct getNodeRef()
    {
        return new CursorStruct(state);
    }

    final boolean moveNext()
    {
        // At nodeEnd the index is left as is, so repeated calls keep returning false.
        if (state.nodeIndex != state.nodeEnd)
        {
            state.nodeIndex++;
            // Bits are loaded only for a real node, never from nodes[nodeEnd]. With nodeStart 3
            // and nodeEnd 5, the steps after reset go 3 and 4 (true), then 5 (false).
            if (state.nodeIndex != state.nodeEnd)
            {
                state.nodeStartBits.resetFrom(state.nodes[state.nodeIndex].leftSpan.duplicate());
                state.nodeEndBits.resetFrom(state.nodes[state.nodeIndex].rightSpan.duplicate());
            }
        }
        if (state.nodeIndex != state.nodeEnd)
            return true;
        return false;
    }

    final void reset()
    {
        // Parks one before nodeStart so the first moveNext lands on it; an empty range makes that
        // first call return false.
        state.nodeIndex = state.nodeStart - 1;
    }

    final NodeIterator iterator()
    {
        // Hands back this cursor itself, so iterating moves the shared nodeIndex.
        return this;
    }

    public void copyTo(NodeIterator other)
    {
        other.state = this.state;
    }

    public NodeIterator copy()
    {
        NodeIterator temp = new NodeIterator();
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
    private boolean sameAs(NodeIterator other)
    {
        return (ObjectHelper.equalsObjects(other.state,this.state));
    }

    @Override
    public int hashCode()
    {
        return 31 + ((state == null) ? 0 : state.hashCode());
    }

    @Override
    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }
        if (!(other instanceof NodeIterator))
        {
            return false;
        }
        return sameAs((NodeIterator)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((NodeIterator)target);
    }


}
