/*
 * Fills with a bitmap tiled as a TexturePaint, building the paint lazily on first use and
 * installing it on the renderer's Graphics2D.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

public final class ImageBrush extends Brush
{
	static int serial = 0;

	BufferedImage image;
	Paint paint;

	public ImageBrush(BufferedImage image)
	{
		this.image = image;
	}

	@Override
	public final synchronized void apply(BaseRenderer renderer)
	{
		// The tile is fixed on the first apply from that renderer's origin and scale; image sides
		// are scaled and rounded, e.g. 10 px at scale 1.25 gives 13 (12.5 + 0.5 truncated).
		if (paint == null)
		{
			paint = new TexturePaint(image, new Rectangle(renderer.getState().originX, renderer.getState().originY, (int)(image.getWidth() * renderer.getScale() + 0.5), (int)(image.getHeight() * renderer.getScale() + 0.5)));
		}
		renderer.getGraphics().setPaint(paint);
	}

    @Override
    public final Object deepClone()
    {
        ImageBrush clone = new ImageBrush(this.image);
        clone.paint = this.paint;
        if (this.paint instanceof Color)
        {
            clone.paint = new Color(((Color) this.paint).getRed(), ((Color) this.paint).getGreen(), ((Color) this.paint).getBlue(), ((Color) this.paint).getAlpha());
        }
        return  clone;
    }
}
