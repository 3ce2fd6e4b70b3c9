package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class CursorStruct extends Struct
{
	private PatternState backing;
	public CursorStruct()
	{
	}

	CursorStruct(PatternState state)
	{
		backing = state;
	}

	final boolean isAvailable()
	{
		return backing.nodes[backing.nodeIndex].isAvailable();
	}

	final boolean isReadable()
	{
		return backing.nodes[backing.nodeIndex].isReadable();
	}

	final boolean isWritable()
	{
		return backing.nodes[backing.nodeIndex].isWritable();
	}

	final int getIndex()
	{
		return backing.nodes[backing.nodeIndex].index;
	}

	final boolean isNotEnd()
	{
		return !backing.nodes[backing.nodeIndex].leftSpan.isEmpty();
	}

	final LeftSpan getItemCursor()
	{
		return new LeftSpan(backing);
	}

	final boolean isNotBlank()
	{
		return !backing.nodes[backing.nodeIndex].rightSpan.isEmpty();
	}

	final RightSpan getSubCursor()
	{
		return new RightSpan(backing);
	}

	/**
	 * Whether the node carries the 0x80 mark, which the tokenizer sets on a malformed declaration
	 * (a name with no colon after it, a broken priority) so that it is left out.
	 */
	final boolean isIgnored()
	{
		return backing.nodes[backing.nodeIndex].isMarked();
	}

	/**
	 * Whether the node's name has ended (bits 0x2 and 0x4 of its extra flags, set when the name
	 * span is closed), so a colon separates it from the value.
	 */
	final boolean hasSeparator()
	{
		return backing.nodes[backing.nodeIndex].hasExtendedFlags();
	}

	public void copyTo(CursorStruct target)
	{
		target.backing = this.backing;
	}

	public CursorStruct copy()
	{
		CursorStruct target = new CursorStruct();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean valueEquals(CursorStruct other)
	{
		boolean result = false;
		result = ObjectHelper.equalsObjects((Object)other.backing,(Object)this.backing);
		return result;
	}

	@Override
	public int hashCode() {
		int result = 31;
		result = result + ((this.backing == null) ? 0 : this.backing.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) 
	{
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		else if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		else if (!(obj instanceof CursorStruct))
		{
			return false;
		}
		return valueEquals((CursorStruct)obj);
	}
	@Override
	public Object Clone() {
		return copy();
	}
	@Override
	public void CloneTo(Object target) {
		copyTo((CursorStruct)target);
	}
}
