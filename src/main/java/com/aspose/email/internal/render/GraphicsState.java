/*
 * Keeps the drawing attributes in public fields that callers read and write directly: path, pen,
 * brush, font, paint, colours, transforms, clip and viewport rectangles, and integer modes. Two
 * copy paths exist. clone copies every field through super.clone, then gives the new state its own
 * path, transforms and rectangles, so editing those in one state leaves the other unchanged.
 * deepClone also copies the pen, brush, font, Color paint and colours; any field it does not
 * reassign keeps the value that super.clone copied.
 */
package com.aspose.email.internal.render;

import com.aspose.email.internal.bmp.Brush;
import com.aspose.email.internal.wmfobject.WmfFont;
import com.aspose.email.internal.pathgeom.PathConverter;
import com.aspose.email.internal.graphics.Matrix;

/*
 * Holds the attributes used for drawing.
 */
public final class GraphicsState implements com.aspose.email.internal.contracts.DeepCloneable, Cloneable
{
	/**
	 * Null means no current path; both copy methods check for null before copying it.
	 */
	public java.awt.geom.GeneralPath path = null;
	public com.aspose.email.internal.bmp.Pen strokeStyle;
	public Brush fillStyle;
	public WmfFont clipMask;
	public java.awt.Paint paint;
	public int alphaRule = 1;
	public int compositeMode = 1;

	public int renderingMode = 1;

	public int antialiasing = 0;

	public int interpolation = 0;

	public int fontSize = 13;

	public int shadowOffset = 0;
	public int shadowBlur = 0;

	public java.awt.Color background = java.awt.Color.WHITE;
	public java.awt.Color foreground = java.awt.Color.BLACK;

	public java.awt.geom.AffineTransform transform;

	public java.awt.geom.AffineTransform inverseTransform;

	public java.awt.geom.AffineTransform textTransform;

	/**
	 * Defaults to a 1x1 rectangle at the origin until setClipBounds replaces it.
	 */
	public java.awt.Rectangle clipBounds = new java.awt.Rectangle(0, 0, 1, 1);

	public java.awt.Rectangle viewport = new java.awt.Rectangle(0, 0, 1, 1);
	public boolean visible = true;

	public java.awt.Shape clipShape;

	public java.awt.Shape hitShape;
	public java.awt.Shape outline;
	public float lineWidth = 10;

	/** The world-to-device transform of shapes (same as transform; kept for the paint objects). */
	public java.awt.geom.AffineTransform worldTransform;
	/** Miter limit of pen joins. */
	public float miterLimit = 10f;
	/** True when the background mode is opaque (same as visible). */
	public boolean opaqueBackground = true;
	/** Background colour for opaque hatches and text (same as background). */
	public java.awt.Color backgroundColor = java.awt.Color.WHITE;
	/** Brush origin, in device pixels. */
	public int originX;
	public int originY;

	/*
	 * Clones the object
	 */
	@Override
	public final Object clone()
	{
		GraphicsState prototype = null;
		try
		{
			// super.clone copies every field as is, so mutable objects are shared until
			// copyTransforms swaps in copies of the path, the transforms and the rectangles.
			prototype = (GraphicsState) super.clone();
			prototype.copyTransforms();
		}
		catch (CloneNotSupportedException e)
		{
		}

		return prototype;
	}

	/*
	 * Performs 'deep' cloning of the state values.
	 */
	@Override
	public final Object deepClone()
	{
		GraphicsState prototype = null;
		try
		{
			prototype = (GraphicsState) super.clone();
			prototype.path = path;
			if (path != null)
			{
				// The path is converted to a GraphicsPath and back, instead of being cloned, and
				// the result is wrapped in a new GeneralPath.
				com.aspose.email.internal.graphics.GraphicsPath gpath = PathConverter.convert(path);
				prototype.path = new java.awt.geom.GeneralPath(com.aspose.email.internal.graphics.GraphicsPath.toShape(gpath));
			}

			prototype.strokeStyle = strokeStyle;
			if (strokeStyle != null)
				prototype.strokeStyle = (com.aspose.email.internal.bmp.Pen) strokeStyle.deepClone();

			prototype.fillStyle = fillStyle;
			if (fillStyle != null)
				prototype.fillStyle = (Brush) fillStyle.deepClone();

			prototype.clipMask = clipMask;
			if (clipMask != null)
				prototype.clipMask = (WmfFont) clipMask.deepClone();

			prototype.paint = paint;
			// Only a Color paint is copied; any other Paint object stays shared with the source
			// state.
			if (paint != null && paint instanceof java.awt.Color)
				prototype.paint = new java.awt.Color(((java.awt.Color) paint).getRed(), ((java.awt.Color) paint).getGreen(),
						((java.awt.Color) paint).getBlue(), ((java.awt.Color) paint).getAlpha());

			prototype.alphaRule = alphaRule;
			prototype.compositeMode = compositeMode;
			prototype.renderingMode = renderingMode;
			prototype.antialiasing = antialiasing;
			// Interpolation is copied from the source.
			prototype.interpolation = interpolation;
			prototype.fontSize = fontSize;
			prototype.shadowOffset = shadowOffset;
			prototype.shadowBlur = shadowBlur;

			prototype.background = background;
			if (background != null)
				prototype.background = new java.awt.Color(background.getRed(), background.getGreen(), background.getBlue(), background
						.getAlpha());

			prototype.foreground = foreground;
			if (foreground != null)
				prototype.foreground = new java.awt.Color(foreground.getRed(), foreground.getGreen(), foreground.getBlue(), foreground
						.getAlpha());

			// The transform passes through Matrix wrap, clone2 and unwrap. inverseTransform is
			// assigned directly, so both states share the same object.
			prototype.transform = Matrix.unwrap(Matrix.wrap(transform).clone2());
			prototype.inverseTransform = inverseTransform;

			prototype.textTransform = Matrix.unwrap(Matrix.wrap(textTransform).clone2());

			prototype.clipBounds = clipBounds;
			// Rebuilding from location and size gives the new state its own rectangle, so resizing
			// one clip does not move the other.
			if (clipBounds != null)
				prototype.clipBounds = new java.awt.Rectangle(clipBounds.getLocation(), clipBounds.getSize());

			prototype.viewport = viewport;
			if (viewport != null)
				prototype.viewport = new java.awt.Rectangle(viewport.getLocation(), viewport.getSize());

			prototype.visible = visible;
			// The three shapes are assigned directly and stay shared with the source state.
			prototype.clipShape = clipShape;
			prototype.hitShape = hitShape;
			prototype.outline = outline;
		}
		catch (CloneNotSupportedException e)
		{
		}

		return prototype;
	}

	public final int alphaFlag()
	{
		// Returns 1 only when compositeMode is 2. For example, the default compositeMode of 1
		// gives 0.
		if (compositeMode == 2)
			return 1;
		return 0;
	}

	private void copyTransforms()
	{
		// Runs on the fresh clone and replaces its shared references with copies; fields that are
		// null stay null.
		if (path != null)
			path = (java.awt.geom.GeneralPath) path.clone();

		if (transform != null)
			transform = (java.awt.geom.AffineTransform) transform.clone();

		if (textTransform != null)
			textTransform = (java.awt.geom.AffineTransform) textTransform.clone();

		if (clipBounds != null)
			clipBounds = (java.awt.Rectangle) clipBounds.clone();

		if (viewport != null)
			viewport = (java.awt.Rectangle) viewport.clone();
	}

	public final void setViewport(java.awt.Rectangle value)
	{
		// Stores the caller's rectangle without copying it, so later changes the caller makes to
		// that rectangle show up in this state.
		viewport = value;
	}

	public final java.awt.Rectangle getViewport()
	{
		return viewport;
	}

	public final void setClipBounds(java.awt.Rectangle value)
	{
		clipBounds = value;
	}

	public final int getRenderingMode()
	{
		return renderingMode;
	}
}
