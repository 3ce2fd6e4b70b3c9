/*
 * Extends tile wrapping with mirroring. After the inherited wrap on both axes, each axis chosen
 * for flipping reflects the result whenever the source lies in an odd-numbered tile.
 */
package com.aspose.email.internal.wrap;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;

public class MirrorWrapper extends TileWrapper
{
  private boolean flipX;
  private boolean flipY;

  public MirrorWrapper(FloatRectangle bounds, boolean flipX, boolean flipY)
  {
    super(bounds);
    this.flipX = flipX;
    this.flipY = flipY;
  }

  @Override
  protected void applyWrap(FloatPoint source, FloatPoint result)
  {
    wrapX(source, result);
    wrapY(source, result);
    if (flipX)
    {
      flipHorizontal(source, result);
    }

    if (flipY)
    {
      flipVertical(source, result);
    }
  }

  private void flipHorizontal(FloatPoint source, FloatPoint result)
  {
    int tileIndex = tileIndexX(source);
    boolean needFlip = tileIndex % 2 != 0;
    if (needFlip)
    {
      // Reflects within the bounds span. Example: x 0 and width 10 give maxX 9; source 13 is tile
      // 1, wraps to 3, then flips to 6.
      result.setX(bounds.getX() + maxX - result.getX());
    }
  }

  private void flipVertical(FloatPoint source, FloatPoint result)
  {
    int tileIndex = tileIndexY(source);
    boolean needFlip = tileIndex % 2 != 0;
    if (needFlip)
    {
      result.setY(bounds.getY() + maxY - result.getY());
    }
  }
}
