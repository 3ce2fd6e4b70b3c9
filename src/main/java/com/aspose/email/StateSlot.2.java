package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class StateSlot extends Struct
{

	int offset;
	
    private int depth;
	
	UnitValue[] items;
	
	final int getDepth()
	{
		return depth;
	}

	final void setDepth(int value)
	{
		depth = value;
	}

	// Resets all fields of this instance to their defaults.
	final void copyDiscard()
	{
		(new StateSlot()).copyTo(this);
	}

	public StateSlot()
	{
	}
	
	public void copyTo(StateSlot target)
	{
		target.offset = this.offset;
		target.depth = this.depth;
		target.items = this.items;
	}

	public StateSlot copy()
	{
		StateSlot target = new StateSlot();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}
	
	private boolean equalsState(StateSlot rhs)
	{
		return rhs.offset == offset && rhs.depth == depth 
				&& ObjectHelper.equalsObjects(rhs.items, items);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + depth;
		result = 31 * result + offset;
		result = 31 * result + Arrays.hashCode(items);
		return result;		
	}	

	@Override
	public boolean equals(Object that) {
		assert that != null;
		if (ObjectHelper.referenceEquals(null, that)) return false;
		if (ObjectHelper.referenceEquals(this, that)) return true;
		if (!(that instanceof StateSlot)) return false;
		return this.equalsState((StateSlot)that);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object that)
	{
		copyTo((StateSlot)that);
	}
	
	static 
	{
        TypeCast.addFactoryRegistration(StateSlot.class, new SlotStateFactory());
    }
}
