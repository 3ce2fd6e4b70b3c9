package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.PointF;

/**
 * The boundary of a path gradient given as points. {@link ClipRecord} is the one the brush reader
 * builds.
 */
public interface BoundaryPointsData
{
	PointF[] getPoints();
}
