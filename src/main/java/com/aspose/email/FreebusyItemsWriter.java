/*
 * Writes each entry of the query's item list as its own object block.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class FreebusyItemsWriter extends Action
{
	final FreebusyTimeWriter parent;

	FreebusyItemsWriter(FreebusyTimeWriter parent)
	{
		this.parent = parent;
	}

	@Override
	public void invoke(Object level)
	{
		writeItems((Integer) level);
	}

	public void writeItems(Integer level)
	{
		// output each item
		final int[] i = new int[] { 0 };
		while (i[0] < parent.query.getItemList().size())
		{
			// The delimiter is added from the second item on, and the item writer receives the
			// counter array itself.
			parent.owner.writeNestedObjectBlock(parent.writer, level, i[0] > 0, "{", "}", new FreebusyItemWriter(this, i));
			i[0]++;
		}
	}
}
