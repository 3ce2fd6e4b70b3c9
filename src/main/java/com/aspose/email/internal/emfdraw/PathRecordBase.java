/*
 * Turns parallel point and point-type arrays, set by a subclass's load, into a GeneralPath; render
 * strokes that path and never fills it.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public abstract class PathRecordBase extends Record
{

  Rectangle bounds;
  byte[] pointTypes;
  Point[] points;

  /**
   * Builds a path from the point types and points.
   */
  public GeneralPath buildPath()
  {
    GeneralPath path = new GeneralPath();
    int i = 0;
    // Bits 1 and 2 of each type pick the segment: 2 draws a line, 4 starts a Bezier over this and
    // the next two points, 6 moves, and 0 is skipped; a line or curve before any move makes
    // GeneralPath throw IllegalPathStateException.
    while (i < pointTypes.length)
    {
      switch (pointTypes[i] & 6)
      {
        case 2:
          path.lineTo(points[i].x, points[i].y);
          i++;
          break;
        case 4:
          // A Bezier needs indices i to i+2; with 4 types and i at 2 the check returns the path
          // built so far and drops the rest.
          if (i + 2 >= pointTypes.length)
          {
            return path;
          }
          path.curveTo(points[i].x, points[i].y, points[i + 1].x, points[i + 1].y, points[i + 2].x, points[i + 2].y);
          i += 3;
          break;
        case 6:
          path.moveTo(points[i].x, points[i].y);
          i++;
          break;
        default:
          i++;
          break;
      }
      // Bit 0 of the last consumed point type closes the figure
      if ((pointTypes[i - 1] & 1) != 0)
      {
        path.closePath();
      }
    }
    return path;
  }

  @Override
  protected void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
  {
    GeneralPath directArea = buildPath();
    renderTarget.strokeShape(directArea);
  }
}
