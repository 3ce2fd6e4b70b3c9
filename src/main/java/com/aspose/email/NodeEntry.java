package com.aspose.email;

/**
 * An entry of a page of the node or block B-tree of a storage file: an intermediate entry
 * ({@link BlockIndexEntry}, kind 0), a node entry ({@link IndexEntry}, kind 1) or a block entry
 * ({@link BlockEntry}, kind 2). The key is the node id or block id the tree is ordered by.
 */
interface NodeEntry
{
	/**
	 * Gets the kind of the entry: 0 for an intermediate entry, 1 for a node entry, 2 for a block
	 * entry.
	 */
	int getKind();

	/**
	 * Gets the key the tree is ordered by.
	 */
	long getKey();

	/**
	 * Sets the key the tree is ordered by.
	 */
	void setKey(long value);

	/**
	 * Creates a copy of the entry.
	 */
	NodeEntry copy();
}
