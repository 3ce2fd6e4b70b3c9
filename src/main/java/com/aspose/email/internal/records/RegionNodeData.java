package com.aspose.email.internal.records;

/**
 * The data of an EMF+ region node: two child nodes ({@link RegionChildNodes}), a rectangle
 * ({@link RegionRectNode}) or a path ({@link RegionPathNode}). Every {@link ObjectNode} is one.
 */
public interface RegionNodeData
{
}
