/*
 * Lets one block of an OutputStackWriter be filled through the owner's shared nodeQueue and then
 * written back. write puts each value into block key 0 of the queue; flush exports the queue into
 * store node index, replacing its entries and overwriting its header and body, and leaves the
 * queue cleared. Values written after a flush stay queued until the next flush.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class BlockWriter extends Struct
{
	private OutputStackWriter owner;

	private int index;

	public BlockWriter()
	{
	}

	BlockWriter(OutputStackWriter owner, int blockIndex)
	{
		this.owner = owner;
		this.index = blockIndex;
	}

	final void write(int pos, UnitValue value)
	{
		owner.nodeQueue.put(0, pos, value.copy());
	}

	final void flush()
	{
		// The holders start with the node's own objects: the body set receives the bitmap
		// directly, while the header holder is replaced by a fresh merged flag set that is then
		// copied into the node.
		TaggedStruct[][] entriesHolder = { owner.store.nodes[index].entries };
		TwoBitFlags[] headerHolder = { owner.store.nodes[index].header };
		IntSet[] bitmapHolder = { owner.store.nodes[index].body };

		owner.nodeQueue.exportTo(entriesHolder, headerHolder, bitmapHolder);

		owner.store.nodes[index].entries = entriesHolder[0];

		headerHolder[0].copyTo(owner.store.nodes[index].header);
		bitmapHolder[0].copyTo(owner.store.nodes[index].body);
	}

	public void copyTo(BlockWriter target)
	{
		target.owner = owner;

		target.index = index;
	}

	public BlockWriter copy()
	{
		BlockWriter target = new BlockWriter();

		copyTo(target);

		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean equalsState(BlockWriter structure)
	{
		if (!ObjectHelper.equalsObjects(structure.owner, owner))
		{
			return false;
		}

		if (structure.index != index)
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		int prime = 31;
		int value = 1;

		return value = prime * (prime * (value) + (owner == null ? 0 : owner.hashCode())) + index;
	}

	@Override
	public boolean equals(Object object)
	{
		assert object != null;

		if (ObjectHelper.referenceEquals(null, object))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, object))
		{
			return true;
		}

		if (!(object instanceof BlockWriter))
		{
			return false;
		}

		return this.equalsState((BlockWriter) object);
	}

	@Override
	public Object Clone()
	{
		return this.copy();
	}

	@Override
	public void CloneTo(Object dst)
	{
		this.copyTo((BlockWriter) dst);
	}
}
