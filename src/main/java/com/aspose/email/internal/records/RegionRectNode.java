package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.FloatRectangle;

/**
 * The rectangle of a region node of type 0x10000000. {@link RectFRecord} is the one the object
 * reader builds.
 */
public interface RegionRectNode extends RegionNodeData
{
	FloatRectangle getRect();
}
