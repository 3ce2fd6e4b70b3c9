/*
 * Value-type handle to the node at index in owner.nodes; its getters read that node's header,
 * entries and body on each call. retain and release count references through the node's limit, and
 * at zero release hands the node back to the owner through releaseNode.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class StateRef extends Struct 
{
	CodeTableWriter owner;
	
	int index;
	
	final int getIndex()
	{
		return index;
	}

	/**
	 * Default handle with a null owner and index 0, so only isFirst and getIndex work on it.
	 */
	static final StateRef NONE = new StateRef();
	
	final boolean isFirst()
	{
		return index == 0;
	}

	final boolean isEmpty()
	{
		// A node counts as empty only when its body is empty and its entries array is null or has
		// length 0.
		if (!owner.nodes[index].body.isEmpty()) return false;
		if (owner.nodes[index].entries != null)
		{
			return owner.nodes[index].entries.length == 0;
		}
		return true;
	}

	final TwoBitFlags getHeader()
	{
		return owner.nodes[index].header;
	}

	final TaggedStruct[] getEntries()
	{
		return owner.nodes[index].entries;
	}

	public StateRef()
	{
	}

    StateRef(CodeTableWriter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
	
	final void retain()
	{
		// A limit of Integer.MAX_VALUE is never counted, so such a node stays held whatever the
		// retain and release calls.
		if (owner.nodes[index].limit != Integer.MAX_VALUE) owner.nodes[index].limit++;
	}

	final void release()
	{
		if (owner.nodes[index].limit != Integer.MAX_VALUE)
		{
			if (--owner.nodes[index].limit == 0)
			{
				// Passes a copy, so whatever releaseNode keeps is not changed by the index reset
				// that follows; for example, a limit of 1 drops to 0 and the node is released.
				owner.releaseNode(copy());
			}
		}
		// The index is cleared even for an uncounted node, so this handle must not be used for
		// node access after release.
		index = -1;
	}

	public void copyTo(StateRef target)
	{
		target.owner = this.owner;
		target.index = this.index;
	}

	public StateRef copy()
	{
		StateRef target = new StateRef();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean equalsState(StateRef rhs)
	{
		return ObjectHelper.equalsObjects(rhs.owner, owner) && rhs.index == index;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (owner == null ? 0 : owner.hashCode());
		result = 31 * result + index;
		return result;
	}

	@Override
	public boolean equals(Object that)
	{
		assert that != null;
		if (ObjectHelper.referenceEquals(null, that)) return false;
		if (ObjectHelper.referenceEquals(this, that)) return true;
		if (!(that instanceof StateRef)) return false;

		return this.equalsState((StateRef)that);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object that)
	{
		copyTo((StateRef)that);
	}
}
