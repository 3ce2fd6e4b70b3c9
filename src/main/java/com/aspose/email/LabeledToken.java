/*
 * Mutable value record of an index, a depth and a name, which copyTo, equals and hashCode all
 * cover. The static block registers a LabeledTokenFactory with TypeCast when the class is
 * initialized.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class LabeledToken extends Struct 
{
    int index;
	
	private int depth;
	
	String name;
	
	final int getDepth() {
		return depth;		
	}

	final void setDepth(int value) {
		depth = value;		
	}
	
	public LabeledToken()
	{		
	}

	LabeledToken(String name)
	{
		// The named constructor sets index to Integer.MAX_VALUE; the default constructor leaves
		// index and depth at 0 and name null.
		this.index = Integer.MAX_VALUE;
		this.name = name;
		depth = 0;
	}
	
	// Resets all fields of this instance to their defaults.
	final void copyDiscard()
	{
		(new LabeledToken()).copyTo(this);
	}
	
	public void copyTo(LabeledToken target)
	{
		target.index = this.index;
		target.depth = this.depth;
		target.name = this.name;
	}

	public LabeledToken copy()
	{
		LabeledToken target = new LabeledToken();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean equalsState(LabeledToken rhs)
	{
		return rhs.index == index && rhs.depth == depth 
				&& ObjectHelper.equalsObjects(rhs.name, name);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + depth;
		result = 31 * result + index;
		// A null name hashes as 0.
		result = 31 * result + (name == null ? 0 : name.hashCode());
		return result;		
	}	

	@Override
	public boolean equals(Object that) {
		assert that != null;
		// When assertions are disabled, a null argument reaches this check and gives false.
		if (ObjectHelper.referenceEquals(null, that)) return false;
		if (ObjectHelper.referenceEquals(this, that)) return true;
		if (!(that instanceof LabeledToken)) return false;
		return this.equalsState((LabeledToken)that);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object that)
	{
		copyTo((LabeledToken)that);
	}
	
	static 
	{
        TypeCast.addFactoryRegistration(LabeledToken.class, new LabeledTokenFactory());
    }
}
