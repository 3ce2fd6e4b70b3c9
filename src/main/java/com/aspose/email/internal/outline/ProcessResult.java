/*
 * Mutable holder a PathProcessor returns: leftover commands, cap marker, start point, and a
 * direction in endPoint.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommandList;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.LineCap;

public class ProcessResult {
	public PathCommandList remaining;
	public LineCap marker;
	public FloatPoint startPoint;
	public FloatPoint endPoint;
}
