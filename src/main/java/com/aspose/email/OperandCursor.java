/*
 * Exposes the owner's outRange to a Transform: visit receives a one-element array holding the
 * range, and the result is copied back into outRange. The cursor stores only its owner, so
 * duplicates share state, and equality and hash depend only on that owner.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class OperandCursor extends Struct
{
	private DeflateState owner;

	public OperandCursor()
	{
	}

	OperandCursor(DeflateState owner)
	{
		this.owner = owner;
	}

	final void transform(Transform chainFn)
	{
		// Unlike the left and right cursors, no pointer is resynced afterwards; outPointer keeps
		// whatever startDistance set.
		RunCursor[] outRange = new RunCursor[] { this.owner.outRange };
		this.owner.visit(outRange, chainFn);
		outRange[0].copyTo(this.owner.outRange);
	}

	public void copyTo(OperandCursor value)
	{
		value.owner = this.owner;
	}


	public OperandCursor duplicate()
	{
		OperandCursor result = new OperandCursor();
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

	private boolean sameAs(OperandCursor other)
	{
		return com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.owner, this.owner);
	}

	public boolean equals(Object obj)
	{
		assert (obj != null);

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals((OperandCursor)null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof OperandCursor))
		{
			return false;
		}
		return this.sameAs((OperandCursor)obj);
	}

	public Object Clone()
	{
		return this.duplicate();
	}

	public void CloneTo(Object value)
	{
		this.copyTo((OperandCursor)value);
	}
}
