/*
 * Mutable value record of byte kind, mode and flags, int width, height and level, two long tick
 * values, a header flag set, an IntSet and an entries array. copyTo, equals and hashCode all cover
 * every field. The static block registers a RecordStateFactory with TypeCast when the class is
 * initialized.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class RecordState extends Struct
{
	byte kind;
	
	byte mode;
	
	byte flags;
	
	int width;
	
	int height;
	
	int level;
	
	final int getLevel()
	{
		return level;
	}
	
	long startTicks;
	
	long endTicks;
	
	TwoBitFlags header = new TwoBitFlags();
	
	IntSet extra = new IntSet();
	
	TaggedStruct[] entries;
	
	public RecordState()
	{
	}

	public void copyTo(RecordState target)
	{
		target.kind = this.kind;
		target.mode = this.mode;
		target.flags = this.flags;
		target.width = this.width;
		target.height = this.height;
		target.level = this.level;
		target.startTicks = this.startTicks;
		target.endTicks = this.endTicks;
		// Header and extra are copied into the target's existing objects, so both must be non-null
		// there; entries is shared by reference.
		header.copyTo(target.header);
		extra.copyTo(target.extra);
		target.entries = this.entries;
	}

	public RecordState copy()
	{
		RecordState target = new RecordState();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}
	
	private boolean equalsState(RecordState rhs)
	{
		return rhs.kind == kind && rhs.mode == mode && rhs.flags == flags && rhs.width == width
			&& rhs.height == height && rhs.level == level && rhs.startTicks == startTicks 
			&& rhs.endTicks == endTicks && ObjectHelper.equalsObjects(rhs.header, this.header)
			&& ObjectHelper.equalsObjects(rhs.extra, this.extra)
			&& ObjectHelper.equalsObjects(rhs.entries, this.entries);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each long is folded into an int by XOR-ing its high and low halves; 0x0000000100000002
		// gives 1 ^ 2 = 3.
		result = prime * result + (int)(startTicks ^ (startTicks >>> 32));
		result = prime * result + (int)(endTicks ^ (endTicks >>> 32));
		result = prime * result + (header == null ? 0 : header.hashCode());
		result = prime * result + height;
		result = prime * result + level;
		result = prime * result + mode;
		result = prime * result + width;
		// Arrays.hashCode hashes entries element by element, and a null array gives 0.
		result = prime * result + Arrays.hashCode(entries);
		result = prime * result + (extra == null ? 0 : extra.hashCode());
		result = prime * result + flags;
		result = prime * result + kind;
		return result;
	}

	@Override
	public boolean equals(Object that) {
		// When assertions are disabled, a null argument reaches this check and gives false.
		assert that != null;
		if (ObjectHelper.referenceEquals(null, that)) return false;
		if (ObjectHelper.referenceEquals(this, that)) return true;
		if (!(that instanceof RecordState)) return false;
		return this.equalsState((RecordState)that);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object that)
	{
		copyTo((RecordState)that);
	}
	
	static 
	{
        TypeCast.addFactoryRegistration(RecordState.class, new RecordStateFactory());
    }
}
