/*
 * Builds an elliptical arc as a list of path commands. computeAngles turns two endpoint vectors
 * into start and end angles relative to the ellipse rotation. The constructor orders those angles
 * and records the sweep sense. buildPath then streams the arc's java.awt.geom iterator through
 * ArcPathSink into a PathCommandList.
 */
package com.aspose.email.internal.arc;

import com.aspose.email.internal.curves.PathDispatcher;
import com.aspose.email.internal.geometry.EllipseArc;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.pathgeom.PathCommandList;

import java.awt.geom.PathIterator;

public class ArcPath
{

	public ArcPath(EllipseParams params, float x1, float y1, float x2, float y2,
			boolean reverse)
	{
		double[] angles = computeAngles(params, x1, y1, x2, y2, reverse);

		double ang0 = angles[0];
		double ang1 = angles[1];

		// A decreasing angle pair means the arc runs clockwise; the angles are then swapped so
		// EllipseArc receives the smaller angle first.
		clockwise = ang0 > ang1;
		
		if (clockwise)
		{
			double t = ang0;
			ang0 = ang1;
			ang1 = t;
		}
		
		EllipseArc arc =
				new EllipseArc(0.0D, 0.0D, params.minorRadius,
						params.majorRadius, params.rotation, ang0, ang1, false);
		
		path = buildPath(arc);
	}

	public PathCommandList getPath()
	{
		return path;
	}

	public boolean isClockwise()
	{
		return clockwise;
	}

	public double[] computeAngles(EllipseParams params, float x1, float y1, float x2,
			float y2, boolean reverse)
	{
		double ang0 = params.normalizeAngle(GeometryUtils.angleBetween(x1, y1, 1.0F, 0.0F));
		double ang1 = params.normalizeAngle(GeometryUtils.angleBetween(x2, y2, 1.0F, 0.0F));
		double ang00 = ang0 - params.rotation;
		double ang11 = ang1 - params.rotation;
		
		// make the sweep run in the requested direction
		if (!reverse)
		{
			// A forward sweep needs ang00 below ang11: for relative angles 1.0 and 0.5, ang00
			// becomes 1.0 - 2π ≈ -5.28, so the sweep climbs to 0.5.
			if (ang00 >= ang11)
				ang00 -= 6.2831853071795862D;
		}
		else if(ang11 >= ang00)
		{
			ang11 -= 6.2831853071795862D;
		}
		
		return (new double[]{ang00, ang11});
	}

	private PathCommandList buildPath(EllipseArc arc)
	{
		PathIterator srcPath = arc.getPathIterator(null);
		PathCommandList dstPath = new PathCommandList();
		PathDispatcher.emitPath(srcPath, new ArcPathSink(this, dstPath));
		return dstPath;
	}

	private PathCommandList path;
	private final boolean clockwise;

}
