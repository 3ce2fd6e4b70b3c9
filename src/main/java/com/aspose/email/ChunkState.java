/*
 * Mutable value record of a header flag set, an IntSet body, an entries array and an int limit,
 * which copyTo, equals and hashCode all cover. The three-argument constructor copies header and
 * body into this instance's own objects but keeps the caller's entries array. The static block
 * registers a ChunkStateFactory with TypeCast when the class is first initialized.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class ChunkState extends Struct 
{
	TwoBitFlags header = new TwoBitFlags();
	
	IntSet body = new IntSet();
	
	TaggedStruct[] entries;

	final int getHeaderCount()
	{
		// The header flags are read back as an int through TwoBitFlags.toInt.
		return header.toInt();
	}

	final void setHeaderCount(int value)
	{
		header.setValue(value);
	}

	/**
	 * Set to Integer.MAX_VALUE by the three-argument constructor; the default constructor leaves
	 * it 0.
	 */
	int limit;
	
	public ChunkState()
	{
	}

	ChunkState(TwoBitFlags header, IntSet body, TaggedStruct[] entries)
	{
		this.limit = Integer.MAX_VALUE;

		header.copyTo(this.header);
		body.copyTo(this.body);
		this.entries = entries;
	}

	// Resets all fields of this instance to their defaults.
	final void copyDiscard()
	{
		(new ChunkState()).copyTo(this);
	}
	
	public void copyTo(ChunkState target)
	{
		// Header and body are copied into the target's existing objects, so both must be non-null
		// there; entries is shared by reference.
		header.copyTo(target.header);
		body.copyTo(target.body);
		target.entries = this.entries;
		target.limit = this.limit;
	}

	public ChunkState copy()
	{
		ChunkState target = new ChunkState();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}
	
	private boolean equalsState(ChunkState rhs)
	{
		return ObjectHelper.equalsObjects(rhs.header, header)
			&& ObjectHelper.equalsObjects(rhs.body, body)
			&& ObjectHelper.equalsObjects(rhs.entries, entries)
			&& rhs.limit == limit;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (header == null ? 0 : header.hashCode());
		// Arrays.hashCode hashes entries element by element, and a null array gives 0.
		result = 31 * result + Arrays.hashCode(entries);
		result = 31 * result + limit;
		result = 31 * result + (body == null ? 0 : body.hashCode());
		return result;	
	}

	@Override
	public boolean equals(Object that)
	{
		assert that != null;
		if (ObjectHelper.referenceEquals(null, that)) return false;
		if (ObjectHelper.referenceEquals(this, that)) return true;
		if (!(that instanceof ChunkState)) return false;
		return this.equalsState((ChunkState)that);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object that)
	{
		copyTo((ChunkState)that);
	}

    static 
    {
        TypeCast.addFactoryRegistration(ChunkState.class, new ChunkStateFactory());
    }
}
