package com.aspose.email.internal.records;

/**
 * The path of a region node of type 0x10000001. {@link PathRecord} is the one the object reader
 * builds.
 */
public interface RegionPathNode extends RegionNodeData
{
	DrawRecord getPath();
}
