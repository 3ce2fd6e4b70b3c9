/*
 * Writes one entry of the query's item list as a string field, reaching the owner, writer and
 * query through the parent chain.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class FreebusyItemWriter extends Action
{
	/**
	 * The same array FreebusyItemsWriter uses as its loop counter, read when writeItem runs.
	 */
	final int[] indexes;
	final FreebusyItemsWriter parent;

	FreebusyItemWriter(FreebusyItemsWriter parent, int[] indexes)
	{
		this.parent = parent;
		this.indexes = indexes;
	}

	@Override
	public void invoke(Object level)
	{
		writeItem((Integer) level);
	}

	public void writeItem(Integer level)
	{
		parent.parent.owner.writeStringFieldValue(parent.parent.writer, level, false, "", (String) parent.parent.query.getItemList().get_Item(indexes[0]));
	}
}
