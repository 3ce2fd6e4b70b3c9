package com.aspose.email.internal.records;

/**
 * The two child nodes that a combining region node joins. {@link PairNode} is the one the object
 * reader builds.
 */
public interface RegionChildNodes extends RegionNodeData
{
	RegionNode getLeft();

	RegionNode getRight();
}
