/*
 * Maps a point onto a gradient brush's area according to the brush's wrap mode. transformPoint
 * moves the point into brush space with the inverted transform. It then lets the WrapStrategy
 * chosen for the wrap mode place it against the path's bounding box, and maps the result back with
 * the original matrix.
 */
package com.aspose.email.internal.wrap;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.awt.geom.Rectangle2D;

public class BrushWrapper
{
  private FloatRectangle bounds;
  private Matrix sourceBrush;
  private Matrix brushTransform;

  private WrapStrategy wrapper;

  public BrushWrapper(GradientPaint brush, GraphicsPath path, Matrix brushTransform)
  {
    Rectangle2D bounds2D = path.getBounds2D();
    this.bounds = new FloatRectangle((float)bounds2D.getX(), (float)bounds2D.getY(), (float)bounds2D.getWidth(), (float)bounds2D.getHeight());
    this.sourceBrush = brushTransform;
    // A clone is inverted so the caller's matrix, kept as sourceBrush, still serves as the forward
    // transform.
    this.brushTransform = brushTransform.clone2();
    this.brushTransform.invert();

    // createWrapper reads bounds, so this call must follow the bounds assignment.
    this.wrapper = createWrapper(brush);
  }

  public FloatPoint transformPoint(FloatPoint point)
  {
    FloatPoint scale = GeometryUtils.transform(point, brushTransform);

    FloatPoint pointWraped = new FloatPoint();
    wrapper.wrap(scale, pointWraped);

    return GeometryUtils.transform(pointWraped, sourceBrush);
  }

  private WrapStrategy createWrapper(GradientPaint brush)
  {
    switch (brush.getWrapMode())
    {
      case 0:
        return new TileWrapper(bounds);
      case 1:
        return new MirrorWrapper(bounds, true, false);
      case 2:
        return new MirrorWrapper(bounds, false, true);
      case 3:
        return new MirrorWrapper(bounds, true, true);
      case 4:
        return new ClampWrapper();
      default:
        // Any wrap mode outside 0 to 4 is rejected.
        throw new ArgumentOutOfRangeException("brush.WrapMode");
    }
  }
}
