/*
 * Splits a triangle at a break point. The part near corner1 is a plain triangle ending at two
 * blend points. The rest, from those points out to corner2 and corner3, is handed to
 * GradientSlices. contains accepts a point in either part, while insideTriangle tests only the
 * part near corner1.
 */
package com.aspose.email.internal.gradient2;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;

public class TriangleGradientRegion extends GradientRegion
{
  private GraphicsPath region;
  public GradientSlices gradient;
  
  public TriangleGradientRegion(FloatPoint corner1, FloatPoint corner2, FloatPoint corner3, ArgbColor startColor, ArgbColor endColor, FloatPoint breakPoint) 
  {    
    // breakPoint's x and y are separate factors along corner1-corner2 and corner1-corner3; (0.5,
    // 0.5) picks both midpoints, while (1, 0) gives (corner2.x, corner1.y).
    FloatPoint blendPoint1 = blendPoint(corner1, corner2, breakPoint);
    FloatPoint blendPoint2 = blendPoint(corner1, corner3, breakPoint);
    
    region = new GraphicsPath();
    region.addLineBetween(corner1, blendPoint1);
    region.addLineBetween(blendPoint1, blendPoint2);
    region.addLineBetween(blendPoint2, corner1);
    
    gradient = new GradientSlices(blendPoint1, blendPoint2, corner2, corner3, startColor, endColor);
  }
  
  @Override
  public boolean contains(double x, double y)
  {
    if(region.contains(x, y) || gradient.contains(x, y))
      return true;
    return false;
  }
  
  @Override
  public boolean isOnBoundary(double x, double y)
  {
    return false;
  }
  
  public boolean insideTriangle(double x, double y)
  {
    return region.contains(x, y);
  }

  private FloatPoint blendPoint(FloatPoint corner1, FloatPoint corner2, FloatPoint blendFactors)
  {
    FloatPoint blendPoint = new FloatPoint();
    blendPoint.setX(lerp(corner1.getX(), corner2.getX(), blendFactors.getX()));
    blendPoint.setY(lerp(corner1.getY(), corner2.getY(), blendFactors.getY()));
    return blendPoint;
  }

  private float lerp(float a, float b, float t)
  {
    // After clamping t to [0, 1], both branches give a + t*(b - a); for example, a 10, b 30, t
    // 0.25 gives 15.
    t = Math.max(0.0f, Math.min(t, 1.0f));
    if (a > b)
      return a - t * (a - b);
    else
      return a + t * (b - a);
  }
}
