package com.aspose.email.internal.records;

/**
 * A node of an EMF+ region tree: its type (1 to 5 combine two children; 0x10000000 rectangle,
 * 0x10000001 path, 0x10000002 empty, 0x10000003 infinite) and its data. {@link ObjectEntry} is the
 * node the object reader builds.
 */
public interface RegionNode
{
	int getOffset();

	RegionNodeData getChild();
}
