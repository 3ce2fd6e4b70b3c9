/*
 * Gives access to the left range of the owner's current token and keeps owner.leftPointer in step
 * with it. The cursor holds only its owner, so copies share one state, and equality and hashing
 * compare owners.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class LeftCursor extends Struct
{
	private DeflateState owner;

	public LeftCursor()
	{
	}

	LeftCursor(DeflateState owner)
	{
		this.owner = owner;
	}

	final void syncLeft()
	{
		// currentToken must index an allocated token; -1 right after a reset would throw.
		this.owner.leftPointer.resetFrom(this.owner.tokens[this.owner.currentToken].leftRange.duplicate());
	}

	final void transform(Transform chainFn)
	{
		RunCursor[] leftRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].leftRange };
		// visit may change the range held in the one-element array, and the copy back stores the
		// result in the token.
		this.owner.visit(leftRange, chainFn);
		leftRange[0].copyTo(this.owner.tokens[this.owner.currentToken].leftRange);
	}

	final void clear()
	{
		// Clearing comes before the resync so the pointer does not keep the old extent.
		this.owner.tokens[this.owner.currentToken].leftRange.clear();
		this.syncLeft();
	}

	public void copyTo(LeftCursor value)
	{
		value.owner = this.owner;
	}


	public LeftCursor duplicate()
	{
		LeftCursor result = new LeftCursor();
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

	private boolean sameAs(LeftCursor other)
	{
		return com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.owner, this.owner);
	}

	public boolean equals(Object obj)
	{
		// The assert rejects null only when assertions are enabled; otherwise null goes through
		// the reference checks that follow.
		assert (obj != null);

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals((LeftCursor)null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof LeftCursor))
		{
			return false;
		}
		return this.sameAs((LeftCursor)obj);
	}

	public Object Clone()
	{
		return this.duplicate();
	}

	public void CloneTo(Object value)
	{
		this.copyTo((LeftCursor)value);
	}
}
