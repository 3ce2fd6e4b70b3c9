package com.aspose.email.internal.paint;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.graphics.PathData;

/// <summary>
/// Helper class which contains methods for transforming
/// / flattening geometry.
/// </summary>
public class GeometryTransforms
{
    /// <summary>
    /// Transforms a geometry by a transformation matrix.
    /// </summary>
    /// <param name="untransformed">The source geometry.</param>
    /// <param name="transform">The transform to apply to the geometry.</param>
    public static GraphicsPath transformGeometry(GraphicsPath untransformed, Matrix transform)
    {
        // The clone keeps the caller's path unchanged.
        GraphicsPath flattened = (GraphicsPath)untransformed.deepClone();
        if (!transform.isIdentity())
        {
            flattened.transform(transform);
            // Ensure geometry coordinate values exist on exact pixel boundaries
            PathData flattenedData = flattened.getPathData();

            FloatPoint[] points = flattenedData.getPoints();
            for (FloatPoint p : points)
            {
                // Snapping to whole pixels happens before flattening, so only the original control
                // points are rounded.
                p.setX(Math.round(p.getX()));
                p.setY(Math.round(p.getY()));
            }

            // Re-create the geometry from the rounded points
            flattened = new GraphicsPath(points, flattenedData.getTypes());
        }

        float tolerance = 0.25f;

        // A null matrix flattens with no further transform; curves become segments within 0.25.
        flattened.flattenWithMatrix(null, tolerance);

        return flattened;
    }
}
