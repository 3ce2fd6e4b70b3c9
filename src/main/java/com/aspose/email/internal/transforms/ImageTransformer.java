package com.aspose.email.internal.transforms;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

/**
 * Resamples an image through an affine transform into a new image whose origin is the origin of
 * the transformed space, so the result can be drawn at (0, 0).
 */
public final class ImageTransformer
{
	private final AffineTransform transform;
	private final int interpolation;

	/**
	 * @param transform     source image space to destination space
	 * @param interpolation {@link AffineTransformOp#TYPE_NEAREST_NEIGHBOR},
	 *                      {@link AffineTransformOp#TYPE_BILINEAR} or
	 *                      {@link AffineTransformOp#TYPE_BICUBIC}
	 */
	public ImageTransformer(AffineTransform transform, int interpolation)
	{
		this.transform = transform == null ? new AffineTransform() : new AffineTransform(transform);
		this.interpolation = interpolation;
	}

	public AffineTransform getTransform()
	{
		return new AffineTransform(transform);
	}

	/**
	 * Transforms the source. The destination is used when it is given; otherwise an ARGB image
	 * covering the transformed source (from the origin) is created.
	 */
	public BufferedImage apply(BufferedImage source, BufferedImage destination)
	{
		if (source == null)
			return destination;
		if (destination == null)
		{
			Rectangle bounds = transform.createTransformedShape(new Rectangle(0, 0, source.getWidth(), source.getHeight()))
					.getBounds();
			int width = Math.max(1, bounds.x + bounds.width);
			int height = Math.max(1, bounds.y + bounds.height);
			destination = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		}
		Graphics2D g = destination.createGraphics();
		try
		{
			Object hint;
			switch (interpolation)
			{
				case AffineTransformOp.TYPE_NEAREST_NEIGHBOR:
					hint = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
					break;
				case AffineTransformOp.TYPE_BILINEAR:
					hint = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
					break;
				default:
					hint = RenderingHints.VALUE_INTERPOLATION_BICUBIC;
					break;
			}
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hint);
			g.drawImage(source, transform, null);
		}
		finally
		{
			g.dispose();
		}
		return destination;
	}
}
