/*
 * Folds a point into a rectangle by treating the rectangle as repeating in every direction. wrap
 * passes points inside the bounds through and sends others to applyWrap, which subclasses
 * override. It then clamps each coordinate to the range from the rectangle's origin to its last
 * whole unit, maxX or maxY.
 */
package com.aspose.email.internal.wrap;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;

/**
 * Base brush wrapper. Apply default strategy: wrap as tile.
 */
public class TileWrapper implements WrapStrategy
{
  protected FloatRectangle bounds;

  protected float maxX;
  protected float maxY;

  public TileWrapper(FloatRectangle bounds)
  {
    // The rectangle is copied, so later changes to the caller's rectangle do not move these
    // bounds.
    this.bounds = new FloatRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());

    // Last unit inside the bounds: x 0 and width 10 give maxX 9, so clamping never returns the far
    // edge.
    maxX = bounds.getX() + bounds.getWidth() - 1;
    maxY = bounds.getY() + bounds.getHeight() - 1;
  }

  @Override
  public void wrap(FloatPoint source, FloatPoint result)
  {
    if (bounds.contains(source.getX(), source.getY()))
    {
      result.setX(source.getX());
      result.setY(source.getY());
    }
    else
    {
      applyWrap(source, result);
    }

    clampPoint(result);
  }

  protected void applyWrap(FloatPoint source, FloatPoint result)
  {
    wrapX(source, result);
    wrapY(source, result);
  }

  /**
   * Default wrap logic in X direction.
   */
  protected void wrapX(FloatPoint source, FloatPoint result)
  {
    if (source.getX() < bounds.getX())
    {
      // Left of the bounds, the tile count is rounded up before whole widths are added. Example: x
      // 0, width 10, source -23 gives index 3 and result 7.
      int tileIndexX = tileIndexX(source);
      result.setX(source.getX() + tileIndexX * bounds.getWidth());
    }
    else
    {
      float dx = (source.getX() - bounds.getX()) % bounds.getWidth();
      // A remainder within 0.00001 of the width is treated as 0, the start of the next tile.
      if (Math.abs(dx - bounds.getWidth()) < 0.00001)
      {
        dx = 0;
      }

      result.setX(dx + bounds.getX());
    }
  }

  /**
   * Default wrap logic in Y direction.
   */
  protected void wrapY(FloatPoint source, FloatPoint result)
  {
    if (source.getY() < bounds.getY())
    {
      int tileIndexY = tileIndexY(source);
      result.setY(source.getY() + tileIndexY * bounds.getHeight());
    }
    else
    {
      float dy = (source.getY() - bounds.getY()) % bounds.getHeight();
      if (Math.abs(dy - bounds.getHeight()) < 0.00001)
      {
        dy = 0;
      }

      result.setY(dy + bounds.getY());
    }
  }

  protected void clampPoint(FloatPoint point)
  {
    clampX(point);
    clampY(point);
  }

  protected void clampX(FloatPoint point)
  {
    if (point.getX() < bounds.getX())
    {
      point.setX(bounds.getX());
    }

    if (point.getX() > maxX)
    {
      point.setX(maxX);
    }
  }

  protected void clampY(FloatPoint point)
  {
    if (point.getY() < bounds.getY())
    {
      point.setY(bounds.getY());
    }

    if (point.getY() > maxY)
    {
      point.setY(maxY);
    }
  }

  /**
   * The bounds are tile 0. On the left the count rounds up and on the right it truncates, so both
   * neighbouring tiles are index 1.
   */
  protected int tileIndexX(FloatPoint p)
  {
    if (p.getX() < bounds.getX())
    {
      return (int)Math.ceil((bounds.getX() - p.getX()) / bounds.getWidth());
    }

    return (int)((p.getX() - bounds.getX()) / bounds.getWidth());
  }

  protected int tileIndexY(FloatPoint p)
  {
    if (p.getY() < bounds.getY())
    {
      return (int)Math.ceil((bounds.getY() - p.getY()) / bounds.getHeight());
    }

    return (int)((p.getY() - bounds.getY()) / bounds.getHeight());
  }
}
