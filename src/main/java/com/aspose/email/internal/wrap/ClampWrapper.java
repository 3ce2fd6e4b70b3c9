package com.aspose.email.internal.wrap;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Clamp wrap mode: the brush is not repeated, so every point keeps its own position.
 */
public class ClampWrapper implements WrapStrategy
{
  public ClampWrapper()
  {
  }

  @Override
  public void wrap(FloatPoint source, FloatPoint result)
  {
    result.setX(source.getX());
    result.setY(source.getY());
  }
}
