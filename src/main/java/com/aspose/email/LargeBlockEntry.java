package com.aspose.email;

/**
 * A leaf entry of the block B-tree (BBTENTRY, [MS-PST] 2.2.2.7.7.3) as read from a page: a
 * {@link BlockEntry} under the name the B-tree reader uses for it.
 */
class LargeBlockEntry extends BlockEntry
{
	public LargeBlockEntry(byte[] bytes, int level)
	{
		super(bytes, level);
	}
}
