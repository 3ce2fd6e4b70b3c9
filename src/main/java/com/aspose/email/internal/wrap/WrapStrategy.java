package com.aspose.email.internal.wrap;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Maps a point of the plane into the brush's own area according to the brush's wrap mode.
 */
public interface WrapStrategy
{
  void wrap(FloatPoint source, FloatPoint result);
}
