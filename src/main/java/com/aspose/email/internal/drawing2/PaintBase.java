/*
 * Adapts a wrapped java.awt.Paint, supplied by subclasses, and adds a local transform Matrix, a
 * solid flag that forces opaque transparency, and cloning that copies the matrix. createContext
 * folds the local matrix into the device transform and then asks the wrapped paint for its
 * context. applyTransform and concatTransform accept only invertible matrices.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/***
 * Represents base class for classes that define how shapes are filled.
 */
public abstract class PaintBase implements DeepCloneable, IDisposable, Paint, Cloneable
{

	private Matrix transform = new Matrix();

	protected abstract Paint getBasePaint();

	@Override
	public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform, RenderingHints hints)
	{
		return createPaintContext(cm, deviceBounds, userBounds, xform, hints);
	}

	protected PaintContext createPaintContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform, RenderingHints hints)
	{
		// getMatrix returns a copy, so the invertibility test cannot change the stored matrix.
		if (getMatrix().isInvertible())
		{
			Matrix.multiply(xform, this.transform.getTransform(), 1);
		}
		return getBasePaint().createContext(cm, deviceBounds, userBounds, xform, hints);
	}

	protected boolean solid = false;

	protected boolean isSolid()
	{
		return solid;
	}

	protected void markSolid()
	{
		this.solid = true;
	}

	@Override
	public int getTransparency()
	{
		// Once markSolid has been called, the paint reports OPAQUE whatever the wrapped paint
		// says.
		if (isSolid())
		{
			return Transparency.OPAQUE;
		}
		return getBasePaint().getTransparency();
	}

	@Override
	public abstract Object deepClone();

	@Override
	public void dispose()
	{
		onDispose(true);
	}

	protected void onDispose(boolean disposing)
	{

	}

	/**
	 * The base clone is shallow, so the transform is replaced by a copy; without that, the clone
	 * and the original would share and mutate one matrix.
	 */
	protected PaintBase clonePaint()
	{
		PaintBase cloned = (PaintBase) cloneObject();
		cloned.transform = this.transform.clone2();
		return cloned;
	}

	/***
	 * Gets a copy of the matrix that defines a local geometric transform for
	 * this paint.
	 */
	public Matrix getMatrix()
	{
		return

				this.transform.clone2();
	}

	/***
	 * Copies the given matrix into the local geometric transform of this paint.
	 */
	public void applyTransform(Matrix value)
	{
		// Rejects null and non-invertible matrices; otherwise the value's contents are copied, so
		// later changes to the argument do not affect this paint.
		if (value == null)
		{
			throw new ArgumentNullException("Value cannot be null");
		}
		if (!value.isInvertible())
		{
			throw new ArgumentException("Value is not valid");
		}

		value.copyTo(this.transform);
	}

	/***
	 * Concatenates the given matrix with the current transformation matrix,
	 * the given matrix first.
	 */
	protected void setTransform3(Matrix matrix)
	{
		concatTransform(matrix, 0);
	}

	/**
	 * Works on a copy of the argument. Order 0 stores the given matrix multiplied by the current
	 * one (given × current); any other order concatenates the given matrix onto the current one
	 * (current × given).
	 */
	protected void concatTransform(Matrix matrix, int order)
	{
		if (matrix == null)
		{
			throw new ArgumentNullException("Value of 'matrix' cannot be null");
		}
		if (!matrix.isInvertible())
		{
			throw new ArgumentException("Value of 'matrix' is invalid");
		}

		Matrix matrixCopy = matrix.clone2();
		if (order == 0)
		{
			matrixCopy.getTransform().concatenate(this.transform.getTransform());
			this.transform.getTransform().setTransform(matrixCopy.getTransform());
		}
		else
		{
			this.transform.getTransform().concatenate(matrixCopy.getTransform());
		}
	}

	/**
	 * Turns the checked CloneNotSupportedException into IllegalStateException so callers need no
	 * throws clause.
	 */
	protected Object cloneObject()
	{
		try
		{
			return clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
