/*
 * Splits a four-cornered gradient area into a fan of thin triangles for per-point lookup. The top
 * edge runs from corner1 to corner2 and the bottom edge from corner3 to corner4. The constructor
 * records the outline and calls buildSlices, and findSlice later returns the triangle for a point.
 * Each triangle carries startColor on its top vertex and endColor on its first bottom vertex.
 */
package com.aspose.email.internal.gradient2;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class GradientSlices
{
  private GraphicsPath polygon;
  
  public FloatPoint corner1;
  public FloatPoint corner2;
  public FloatPoint corner3;
  public FloatPoint corner4;
  
  public List slices = new ArrayList();
  public ArgbColor startColor;
  public ArgbColor endColor;
  public Line edgeSegment;
  
  public GradientSlices(FloatPoint corner1, FloatPoint corner2, FloatPoint corner3, FloatPoint corner4, ArgbColor startColor, ArgbColor endColor) 
  {
    polygon = new GraphicsPath();
    // The path visits corner1, corner3, corner4, corner2, so the top and bottom edges are opposite
    // sides, not diagonals.
    polygon.addLineBetween(corner1, corner3);
    polygon.addLineBetween(corner3, corner4);
    polygon.addLineBetween(corner4, corner2);
    polygon.addLineBetween(corner2, corner1);
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.corner3 = corner3;
    this.corner4 = corner4;
    this.startColor = startColor;
    this.endColor = endColor;
    edgeSegment = new Line(corner3, corner4);
    buildSlices();
  }
  
  public GradientTriangle findSlice(FloatPoint point)
  {
    // Searching from the last slice backwards means that where neighbouring triangles share an
    // edge, the later one wins.
    for(ListIterator it = slices.listIterator(slices.size());it.hasPrevious();) 
    {
      GradientTriangle slice;
      slice = (GradientTriangle) it.previous(); 
      if(slice.contains(point.getX(), point.getY()))
        return slice;
    }
    
    // No slice contains the point: pick the one with the nearest edge
    GradientTriangle closestSlice = null;
    float minDistance = 0.0f;
    for(Iterator sliceIt = slices.iterator(); sliceIt.hasNext();)
    {
      GradientTriangle slice = (GradientTriangle) sliceIt.next();   
      float canditateDistance = (float) Math.min(slice.edgeAB.distanceTo(point), slice.edgeAC.distanceTo(point));
      // The strict comparison keeps the earlier slice on ties; an empty list yields null.
      if(closestSlice == null || canditateDistance < minDistance)
      {
        closestSlice = slice;
        minDistance = canditateDistance;
      }
    }
    return closestSlice;
  }
  
  private void buildSlices()
  {
    // A top edge of length 1 or less collapses to its midpoint, giving one triangle over the whole
    // bottom edge.
    if(GeometryUtils.distance(corner1, corner2) <= 1)
    {
      FloatPoint middlePoint = GeometryUtils.midpoint(corner1, corner2);
      slices.add(new GradientTriangle(middlePoint, corner3, corner4, startColor, endColor));
      return;
    }
    
    final float widthTop = (float)GeometryUtils.distance(corner1, corner2);
    final float widthBot = (float)GeometryUtils.distance(corner3, corner4);
    
    // The bottom advances topScale units for each unit along the top, so both edges are walked in
    // the same number of steps. Example: widthTop 3.5 and widthBot 7 give topScale 2 and
    // sliceCount 4, with top steps of 1 and bottom steps of 2.
    final float topScale = widthBot / widthTop;
    
    int sliceCount = (int)(widthTop + 1);
    FloatPoint start_T = corner1.copy();
    FloatPoint start_B = corner3.copy();
    
    Line topLine = new Line(corner1, corner2);
    Line bottomLine = new Line(corner3, corner4);
    
    for (int slice=0; slice<sliceCount; slice++)
    {
      FloatPoint end_T = GeometryUtils.advanceAlongLine(topLine, start_T, corner2, 1.0f);
      FloatPoint end_B = GeometryUtils.advanceAlongLine(bottomLine, start_B, corner4, topScale);
      
      // Each slice joins the current top point to two consecutive bottom points; end_T becomes the
      // apex of the next slice.
      GradientTriangle newSlice = new GradientTriangle(start_T, start_B, end_B, startColor, endColor);
      slices.add(newSlice);
      
      start_T = end_T;
      start_B = end_B;
    }
  }
  
  public boolean contains(double x, double y)
  {
    return polygon.contains(x, y);
  }
}
