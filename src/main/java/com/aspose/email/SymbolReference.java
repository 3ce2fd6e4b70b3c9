package com.aspose.email;

import com.aspose.email.system.Struct;

class SymbolReference extends Struct
{
	CodeTableWriter owner;
	int index;
	public SymbolReference()
	{
	}
	SymbolReference(CodeTableWriter owner, int index)
	{
		this.owner = owner;
		this.index = index;
	}

	/** 
	 Returns a handle to this symbol that can be used by a decoder.
	 
	 @return The symbol handle.
	*/
	final UnitValue getHandle()
	{
		return new UnitValue((byte) 3, index);
	}

	final int getIndex()
	{
		return index;
	}

	/** 
	 Gets the name of the symbol.
	 
	 @return The name of the symbol.
	*/
	final String getName()
	{
		return owner.cells[index].name;
	}

	/** 
	 Gets the text of the symbol (the same as getName).
	 
	 @return The text of the symbol.
	*/
	final String getText()
	{
		return getName();
	}

	final void addRef()
	{
		if (owner.cells[index].index != Integer.MAX_VALUE)
		{
			owner.cells[index].index++;
		}
	}

	/** 
	 Releases the symbol decrementing its reference count. If a symbol retains no references it
	 will be released.
	*/
	final void release()
	{
		if (owner.cells[index].index != Integer.MAX_VALUE)
		{
			if (--owner.cells[index].index == 0)
			{
				owner.releaseCell(copy());
			}
		}
		index = -1;
	}

	public void copyInto(SymbolReference target)
	{
		target.owner = owner;
		target.index = index;
	}
	public SymbolReference copy()
	{
		SymbolReference target = new SymbolReference();
		copyInto(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	public final Object Clone()
	{
		return copy();
	}

	public final void CloneTo(Object target)
	{
		copyInto((SymbolReference) target);
	}

	private boolean sameAs(SymbolReference other)
	{
		return (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.owner, owner) && other.index == index);
	}

	@Override
	public int hashCode()
	{
		int hash = 1;
		hash = 31 * hash + (owner == null ? 0 : owner.hashCode());
		return 31 * hash + index;
	}


	@Override
	public boolean equals(Object other)
	{
		assert other != null;
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, other))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, other))
		{
			return true;
		}
		if (!(other instanceof SymbolReference))
		{
			return false;
		}

		return sameAs((SymbolReference) other);

	}

}
