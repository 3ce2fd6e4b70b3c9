/*
 * Works on the owner's pendingRange. transform passes the range to visit and copies the result
 * back, and resetPending clears it and then resyncs pendingPointer. Like the other cursor classes
 * it holds only the owner, so equality and hashing follow the owner.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class PendingCursor extends Struct
{
	private DeflateState owner;

	public PendingCursor()
	{
	}

	PendingCursor(DeflateState owner)
	{
		this.owner = owner;
	}

	final void syncPending()
	{
		// The pointer is reset from a copy, not bound to the range, so it must be resynced after
		// any change to pendingRange.
		this.owner.pendingPointer.resetFrom(this.owner.pendingRange.duplicate());
	}

	final void transform(Transform chainFn)
	{
		RunCursor[] pendingRange = new RunCursor[] { this.owner.pendingRange };
		this.owner.visit(pendingRange, chainFn);
		pendingRange[0].copyTo(this.owner.pendingRange);
	}

	final void resetPending()
	{
		// Order matters: syncing before clearing would leave the pointer on the old range.
		this.owner.pendingRange.clear();
		this.syncPending();
	}

	public void copyTo(PendingCursor value)
	{
		value.owner = this.owner;
	}


	public PendingCursor duplicate()
	{
		PendingCursor result = new PendingCursor();
		this.copyTo(result);
		return result;
	}


	public Object clone()
	{
		return this.duplicate();
	}


	public int hashCode()
	{
		int hash = 1;
		hash = ((31 * hash) + ((this.owner == null) ? 0 : this.owner.hashCode()));
		return hash;
	}

	private boolean sameAs(PendingCursor other)
	{
		return com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.owner, this.owner);
	}

	public boolean equals(Object obj)
	{
		assert (obj != null);

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals((PendingCursor)null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof PendingCursor))
		{
			return false;
		}
		return this.sameAs((PendingCursor)obj);
	}

	public Object Clone()
	{
		return this.duplicate();
	}

	public void CloneTo(Object value)
	{
		this.copyTo((PendingCursor)value);
	}
}
