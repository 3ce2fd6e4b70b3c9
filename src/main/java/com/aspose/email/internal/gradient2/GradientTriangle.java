/*
 * Holds one gradient triangle, with color1 on vertex1 and color2 on vertex2. The constructor
 * precomputes, for each vertex, the line to the midpoint of the opposite side, that line's length,
 * and the three edges. contains tests the filled outline, while isOnBoundary reports points within
 * a small, length-scaled tolerance of an edge.
 */
package com.aspose.email.internal.gradient2;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

public class GradientTriangle extends GradientRegion
{
  private GraphicsPath outline;
  
  public FloatPoint vertex1;
  public FloatPoint vertex2;
  public FloatPoint vertex3;
  public ArgbColor color1;
  public ArgbColor color2;
  
  public Line lineA;
  public Line lineB;
  public Line lineC;
  /**
   * Lengths of the medians: each is the distance from a vertex to the midpoint of the side
   * opposite it.
   */
  public double heightA;
  public double heightB;
  public double heightC;
  public Line edgeAB;
  public Line edgeAC;
  public Line edgeBC;
  
  public GradientTriangle(FloatPoint pointA, FloatPoint pointB, FloatPoint pointC, ArgbColor pointAColor, ArgbColor pointBColor) 
  {
    GraphicsPath triangle = new GraphicsPath();
    triangle.addLineBetween(pointA, pointB);
    triangle.addLineBetween(pointB, pointC);
    triangle.addLineBetween(pointC, pointA);
    outline = triangle;
    vertex1 = pointA;
    vertex2 = pointB;
    vertex3 = pointC;
    color1 = pointAColor;
    color2 = pointBColor;
    
    lineA = new Line(vertex1, GeometryUtils.midpoint(vertex2, vertex3));
    lineB = new Line(vertex2, GeometryUtils.midpoint(vertex1, vertex3));
    lineC = new Line(vertex3, GeometryUtils.midpoint(vertex1, vertex2));
    heightA = GeometryUtils.distance(vertex1, GeometryUtils.midpoint(vertex2, vertex3));
    heightB = GeometryUtils.distance(vertex2, GeometryUtils.midpoint(vertex1, vertex3));
    heightC = GeometryUtils.distance(vertex3, GeometryUtils.midpoint(vertex1, vertex2));
    
    edgeAB = new Line(vertex1, vertex2);
    edgeAC = new Line(vertex1, vertex3);
    edgeBC = new Line(vertex2, vertex3);
  }

  @Override
  public boolean contains(double x, double y)
  {
    return outline.contains(x, y);
  }
  
  @Override
  public boolean isOnBoundary(double x, double y)
  {
    // Points exactly on vertex2 or vertex3 are never reported as boundary points, though vertex1
    // can be.
    if(x == vertex2.getX() && y == vertex2.getY())
      return false;
    if(x == vertex3.getX() && y == vertex3.getY())
      return false;

    if(isNearEdge(x, y, edgeBC, vertex2, vertex3))
      return true;
    if(isNearEdge(x, y, edgeAB, vertex1, vertex2))
      return true;
    if(isNearEdge(x, y, edgeAC, vertex1, vertex3))
      return true;
    return false;
  }
  
  private boolean isNearEdge(double x, double y, Line edge, FloatPoint pointA, FloatPoint pointB)
  {
    // An edge that Line reports as degenerate or undefined never counts as near, so a collapsed
    // side is skipped.
    if(!edge.isDegenerate() && !edge.isUndefined())
    {
      // The box test limits the match to the span between the edge's two endpoints, inclusive.
      if(!isWithinBox(x, y, pointA, pointB))
        return false;
      
      // Tolerance scales with the edge length
      double boundaryThreshold = GeometryUtils.distance(pointA, pointB) / 1000;
      // Example: an edge 500 units long accepts points within 0.5 units of it.
      if(edge.distanceTo(new FloatPoint((float)x, (float)y)) <= boundaryThreshold)
        return true;
    }
    return false;
  }
  
  private boolean isWithinBox(double x, double y, FloatPoint pointA, FloatPoint pointB)
  {
    // Each axis accepts either endpoint order, so an edge may run in any direction.
    if ( ( ( pointA.getX() <= x && x <= pointB.getX() ) || ( pointB.getX() <= x && x <= pointA.getX() ) )
        && ( ( pointA.getY() <= y && y <= pointB.getY() ) || ( pointB.getY() <= y && y <= pointA.getY() ) ) )
          return true;
    return false;
  }
}
