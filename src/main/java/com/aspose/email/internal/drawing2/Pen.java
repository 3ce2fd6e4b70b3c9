package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.graphics.LinearBrush;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.types.ValueHolder;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NullReferenceException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

import java.awt.Stroke;

/**
* Defines an object used to draw lines and curves. This class cannot be inherited.
*/

public final class Pen implements DeepCloneable, IDisposable, Stroke, Cloneable
{
	/**
	* Gets or sets the width of this {@link Pen}.
	* 
	* @return The width of this {@link Pen}. The default is 1.
	*/
	private float width;

	/**
	* Defines a custom start cap for this {@link Pen}.
	*/
	LineCap customStartCap;

	/**
	* Defines a custom end cap for this {@link Pen}
	*/
	LineCap customEndCap;

	/**
	* Gets or sets the join style for the ends of two consecutive lines drawn
	* with this {@link Pen}.
	* 
	* @return The join style for the ends of two consecutive lines drawn with
	*         this {@link Pen}. The default is 0.
	*/
	private int lineJoin;

	private int alignment;

	private Matrix transform;

	private float miterLimit;

	private float[] compoundArray = new float[0];

	private PaintBase brush;

	static float[] dotPattern = { 1.0f, 1.0f };
	static float[] dashPattern = { 3.0f, 1.0f };
	static float[] dashDotPattern = { 3.0f, 1.0f, 1.0f, 1.0f };
	static float[] dashDotDotPattern = { 3.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f };

	private float dashOffset;

	private int dashStyle;

	private ValueHolder dashData;

	private int startCap;

	private int endCap;

	private int dashCap;

	boolean mutable = true;

	/**
	* Initializes a new instance of the {@link Pen} class with the
	* specified {@link PaintBase}.
	* 
	* @param brush
	* The brush that determines the attributes of this {@link Pen}..
	*/
	public Pen(PaintBase brush)
	{
		this(brush, (float)1.0);
	}

	public Pen(ArgbColor argbColor)
	{
		this(argbColor.copy(), 1.0f);
	}

	/**
	* Initializes a new instance of the {@link Pen} class with the
	* specified {@link ArgbColor}.
	* 
	* @param color
	* The {@link ArgbColor} of this {@link Pen}..
	*/
	public Pen(ArgbColor color, float width)
	{
		this(new SolidBrush(color.copy()), width);
	}

	/**
	* Initializes a new instance of the {@link Pen} class with the
	* specified {@link PaintBase} and width.
	* 
	* @param brush
	* The {@link PaintBase} object of this {@link Pen}.
	* @param width
	* The width of this {@link Pen}.
	*/
	public Pen(PaintBase brush, float width)
	{
		if (brush == null)
		{
			throw new ArgumentNullException("Value of 'brush' cannot be null");
		}

		// The brush is copied so later changes to the caller's brush do not reach this pen;
		// getBrush hands out a deep clone for the same reason.
		this.brush = copyBrush(brush);

		this.width = width;

		// Defaults: solid dashes, flat caps, alignment 0, join 0 and a miter limit of 10. dashData
		// stays null until a dash style or pattern is set.
		dashStyle = 0;

		startCap = 0;
		dashCap = 0;
		endCap = 0;
		alignment = 0;
		lineJoin = 0;
		miterLimit = 10f;
		transform = new Matrix();
	}

	/**
	 * Style 5 (custom) keeps whatever dashData holds; any other value outside 0..5 throws.
	 * Built-in styles share the static pattern arrays, so those arrays must not be changed through
	 * dashData.
	 */
	private void applyDashStyle(int style)
	{
		switch (style)
		{
			case 0:
				dashData = new ValueHolder(new float[0]);
				break;
			case 5:
				// custom style keeps the current dash data
				break;
			case 1:
				dashData = new ValueHolder(dashPattern);
				break;
			case 2:
				dashData = new ValueHolder(dotPattern);
				break;
			case 3:
				dashData = new ValueHolder(dashDotPattern);
				break;
			case 4:
				dashData = new ValueHolder(dashDotDotPattern);
				break;
			default:
				throw new RuntimeException();
		}
		this.dashStyle = style;
	}

	/**
	* Gets or sets the alignment for this {@link Pen}.
	* 
	* @return The alignment for this {@link Pen}. The default is 0.
	*/
	public final int getAlignment()
	{
		return alignment;
	}
	public final void setAlignment(int value)
	{
		checkMutable();
		// The range check runs before the disposed check, so an out-of-range value throws even on
		// a disposed pen.
		if (value < 0 || value > 4)
		{
			throw new InvalidEnumArgumentException("alignment value");
		}
		if (this.disposed)
		{
			throw new ArgumentException("Pen is already disposed");
		}
		alignment = value;
	}

	private boolean disposed = false;

	/**
	* Gets or sets Brush object for this {@link Pen}
	* 
	* @return The Brush object for this {@link Pen}.
	*/
	public final PaintBase getBrush()
	{
		return (PaintBase)brush.deepClone();
	}
	private static PaintBase copyBrush(PaintBase brush)
	{
		if (brush instanceof SolidBrush)
		{
			return ((SolidBrush)brush).copy();
		}
		if (brush instanceof LinearBrush)
		{
			return (PaintBase)((LinearBrush)brush).deepClone();
		}
		return (PaintBase)brush.deepClone();	
	}

	private static ArgbColor extractCap(PaintBase brush)
	{
		if (brush instanceof SolidBrush)
		{
			return ((SolidBrush)brush).getBrushData();
		}	
		if (brush instanceof LinearBrush)
		{
			return ((LinearBrush)brush).getStartColor();
		}
		return ArgbColor.empty.copy();
	}

	/**
	* Gets the color of the brush of this {@link Pen}.
	* 
	* @return The color of the brush of this {@link Pen}.
	*/
	public final ArgbColor getBrushCap()
	{
		return extractCap(brush);
	}

	// Tests if this pen uses a compound array.
	final boolean hasCompoundArray()
	{
		float[] carray;

		// True only for an even-length array of at least two entries that is not exactly {0, 1},
		// since {0, 1} is one full-width band and draws like no compound array.
		return((carray = getCompoundArray()) != null && (carray.length > 1) && (carray.length % 2 != 1) && !(((carray.length == 2) && (carray[0] == 0)) && (carray[1] == 1)));
	}

	/**
	* Gets or sets a compound array for this {@link Pen}
	* 
	* @return The compound array that specifies line widths and spaces for this
	*         {@link Pen}. The default is an empty array.
	*/
	public final float[] getCompoundArray()
	{
		return compoundArray;
	}
	public final void setCompoundArray(float[] value)
	{
		if (value == null)
		{
			throw new NullReferenceException();
		}

		// Entries come in pairs that mark where each band starts and ends, so an empty or
		// odd-length array is rejected.
		if (value.length == 0 || value.length % 2 == 1)
		{
			throw new ArgumentException();
		}

		// Alignment 1 cannot be combined with a compound array.
		if (getAlignment() == 1)
		{
			throw new NotImplementedException();
		}

		// Values must be nondecreasing and within [0, 1]; a negative first entry fails because
		// last starts at 0. For example {0, 0.3, 0.6, 1} passes and {0.5, 0.2} throws.
		float last = 0.0f;
		for (float number : value)
		{
			if (number < last || number > 1.0f)
			{
				throw new ArgumentException();
			}

			last = number;
		}

		// The array is copied, so the caller's later edits to it do not change this pen.
		compoundArray = new float[value.length];
		Array.copy(
			Array.boxing(value),
			0,
			Array.boxing(compoundArray),
			0,
			value.length);
	}

	private LineCap cloneCustomStartCap()
	{
		if (customStartCap != null)
		{
			return (LineCap)customStartCap.deepClone();
		}
		else
		{
			return null;
		}
	}

	private LineCap cloneCustomEndCap()
	{
		if (customEndCap != null)
		{
			return (LineCap)customEndCap.deepClone();
		}
		else
		{
			return null;
		}
	}

	/**
	* Gets or sets the custom end cap for this {@link Pen}
	* 
	* @return The custom end cap for this {@link Pen}.
	*/
	public final LineCap getCustomEndCap()
	{
		// The getter throws instead of returning null when no custom cap is set; the value
		// returned is a deep clone.
		if (customEndCap == null)
		{
			throw new ArgumentException("customEndCap member is null");
		}

		return cloneCustomEndCap();
	}

	public final void setCustomEndCap(LineCap value)
	{
		if (value == null)
		{
			throw new ArgumentException("Parameter 'value' cannot be null");
		}

		if (!mutable)
		{
			throw new ArgumentException("Pen object is immutable");
		}

		// 255 marks a custom cap
		setEndCap(255);

		customEndCap = (LineCap)value.deepClone();
	}

	/**
	* Gets or sets custom start cap for this {@link Pen}.
	* 
	* @return The custom start cap for this {@link Pen}.
	*/
	public final LineCap getCustomStartCap()
	{
		if (customStartCap == null)
		{
			throw new ArgumentException("customStartCap member is null");
		}

		return cloneCustomStartCap();
	}

	public final void setCustomStartCap(LineCap value)
	{
		if (value == null)
		{
			throw new ArgumentException("Parameter 'value' cannot be null");
		}

		if (!mutable)
		{
			throw new ArgumentException("Pen object is immutable");
		}

		// 255 marks a custom cap
		setStartCap(255);

		customStartCap = (LineCap)value.deepClone();
	}

	/**
	* Gets or sets cap style used at the end of the dashes that make up
	* dashed lines drawn with this {@link Pen}.
	* 
	* @return One of {@link DashCap} values that represents the cap style used
	*         at the beginning and end of the dashes that make up dashed lines
	*         drawn with this {@link Pen}. The default is 0.
	*/
	public final int getDashCap()
	{
		return dashCap;
	}
	public final void setDashCap(int value)
	{
		// Only dash caps 0, 2 and 3 are accepted. Value 1 is rejected.
		switch (value)
		{
			case 0:
			case 2:
			case 3:
				break;
			default:
				throw new InvalidEnumArgumentException("DashCap value");
		}
		checkMutable();
		dashCap = value;
	}

	/**
	* Gets or sets the distance from the start of a line to the beginning of a
	* dash pattern.
	* 
	* @return The distance from the start of a line to the beginning of a dash
	*         pattern.
	*/
	public final float getDashOffset()
	{
		return dashOffset;
	}
	public final void setDashOffset(float value)
	{
		checkMutable();
		dashOffset = value;
	}

	/**
	* Gets or sets an array of values that specifies a custom dashed and
	* spaced pattern for lines drawn with this {@link Pen}.
	* 
	* @return An array of values that specifies a custom dashed and spaced
	*         pattern for lines drawn with this {@link Pen}.
	*/
	public final float[] getDashPattern()
	{
		if (dashData == null)
		{
			throw new OutOfMemoryException("dashPattern");
		}

		// A clone is returned so callers cannot change the shared static patterns or this pen's
		// custom pattern.
		return ((float[])dashData.value).clone();
	}
	public final void setDashPattern(float[] value)
	{
		checkMutable();
		if ((value == null) || (value.length == 0))
		{
			throw new ArgumentException("Argument 'value' is invalid");
		}
		for (float dash : value)
		{
			// Zero or negative lengths are rejected. The array is kept by reference, not copied.
			if (dash <= 0.0f)
			{
				throw new ArgumentException("Parameter is invalid");
			}
		}

		this.dashStyle = 5;
		this.dashData = new ValueHolder(value);
	}

	/**
	* Gets or sets the style used for dashed lines drawn with this {@link Pen}.
	* 
	* @return The style used for dashed lines drawn with this {@link Pen}. The
	*         default is 0.
	*/
	public final int getDashStyle()
	{
		return dashStyle;
	}
	public final void setDashStyle(int value)
	{
		if (value < 0 || value > 5)
		{
			throw new InvalidEnumArgumentException("DashStyle value");
		}
		checkMutable();
		applyDashStyle(value);

		// Choosing custom style with no pattern yet gives the one-entry pattern {1}, which the
		// stroke code treats as a solid line.
		if (value == 5 && (dashData == null || dashData.value == null || ((float[])dashData.value).length == 0))
		{
			dashData = new ValueHolder(new float[] { 1.0f });
		}
	}

	/**
	* Gets or sets the cap style used at the beginning of lines drawn with
	* this {@link Pen}.
	* 
	* @return One of the {@link LineCap} values that represents the cap style
	*         used at the beginning of lines drawn with this {@link Pen}. The
	*         default is 0.
	*/
	public final int getStartCap()
	{
		return startCap;
	}
	public final void setStartCap(int value)
	{
		switch (value)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 240:
			case 255:
				break;
			default:
				throw new InvalidEnumArgumentException("StartCap value");
		}
		checkMutable();
		// Any cap change drops the custom start cap, including 255; setCustomStartCap stores its
		// cap only after calling this.
		customStartCap = null;
		startCap = value;
	}

	/**
	* Gets or sets the cap style used at the end of lines drawn with
	* this {@link Pen}.
	* 
	* @return One of the {@link LineCap} values that represents the cap style
	*         used at the end of lines drawn with this {@link Pen}. The default
	*         is 0.
	*/
	public final int getEndCap()
	{
		return endCap;
	}
	public final void setEndCap(int value)
	{
		switch (value)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 240:
			case 255:
				break;
			default:
				throw new InvalidEnumArgumentException("EndCap value");
		}
		checkMutable();
		customEndCap = null;
		endCap = value;
	}

	/**
	* Gets or sets the join style for the ends of two consecutive lines drawn
	* with this {@link Pen}.
	* 
	* @return One of the {@link LineJoin} values that represents the join style
	*         for the ends of two consecutive lines drawn with this
	*         {@link Pen}. The default is 0.
	*/
	public final int getLineJoin()
	{
		return lineJoin;
	}
	public final void setLineJoin(int value)
	{
		if (value < 0 || value > 3)
		{
			throw new InvalidEnumArgumentException("LineJoin");
		}
		checkMutable();
		lineJoin = value;
	}

	/**
	* Gets or sets maximum length of a miter join for this {@link Pen}.
	* 
	* @return The maximum length of a miter join. The default is 10.
	*/
	public final float getMiterLimit()
	{
		return miterLimit;
	}
	public final void setMiterLimit(float value)
	{
		checkMutable();
		// Values below 1 are raised to 1, so the limit is never less than 1.
		miterLimit = (value < 1) ? 1 : value;
	}

	/**
	* Gets or sets the geometric transformation for this {@link Pen}.
	* 
	* @return The {@link Matrix} that represents the geometric
	*         transformation for this {@link Pen}.
	*/
	public final Matrix getTransform()
	{
		return transform.clone2();
	}
	public final void setTransform(Matrix value)
	{
		checkMutable();
		if (value == null)
		{
			throw new ArgumentNullException("Value of 'value' cannot be null");
		}
		else if (!value.isInvertible())
		{
			throw new ArgumentException("Matrix 'value' must be invertible");
		}
		value.copyTo(transform);
	}

	/**
	* Gets or sets the width of this {@link Pen}.
	* 
	* @return The width of this {@link Pen}. The default is 1.
	*/
	public final float getWidth()
	{
		return width;
	}
	public final float getEffectiveWidth()
	{
		// Negative widths are treated as 0 when built-in dash patterns are scaled.
		return (width < 0) ? 0 : width;
	}
	public final void setWidth(float value)
	{
		checkMutable();
		width = value;
	}

	/**
	* Creates a deep copy of this {@link Pen}.
	*/
	@Override
	public final Object deepClone()
	{
		// cloneRaw is a shallow copy, so the matrix and dash array are duplicated here to keep the
		// clone separate. The clone is always mutable, even if this pen is not.
		Pen clone = (Pen)cloneRaw();
		if (clone.transform != null)
		{
			clone.transform = clone.transform.clone2();
		}
		if (clone.dashData != null)
		{
			if (clone.dashData.value != null)
			{
				// This writes into the ValueHolder, which the clone still shares with the
				// original, so the original's dashData now points to the new array as well.
				clone.dashData.value = ((float[])clone.dashData.value).clone();
			}
		}
		clone.mutable = true;
		return clone;
	}

	/**
	* Disposes of the resources (other than memory) used by the {@link Pen}.
	*/
	@Override
	public final void dispose()
	{
		disposeInternal(true);
	}

	private void disposeInternal(boolean isExplicitCall)
	{
		// An explicit dispose of a pen that is not mutable throws. A non-explicit call sets
		// mutable back to true.
		if ((!mutable) && isExplicitCall)
		{
			throw new ArgumentException("You may not change this Pen because it does not belong to you.");
		}
		disposed = true;
		if (!isExplicitCall)
		{
			mutable = true;
		}
	}

	private void checkMutable()
	{
		if (!mutable)
		{
			throw new ArgumentException("You may not change this Pen because it does not belong to you.");
		}
	}

	final Stroke createStroke(java.awt.geom.AffineTransform sourceTransform, int mode)
	{
		return this.createStrokeInternal(null, sourceTransform, mode, false, false, false, null);
	}

	final Stroke createStrokeInternal(java.awt.geom.AffineTransform userTransform, java.awt.geom.AffineTransform sourceTransform, int mode, boolean isEmfPlus, boolean isGdi, boolean wasEmfPlusDown, Graphics g)
	{
		float[] dashArray = null;
		int dashcap = getDashCap();

		switch (getDashStyle())
		{
			case 0:
				// Solid lines ignore the dash cap.
				dashcap = 0;
				break;
			case 1:
				dashArray = new float[dashPattern.length];
				for (int i = 0; i < dashArray.length; i++)
				{
					// Built-in patterns are in units of pen width. For width 2, dash {3, 1}
					// becomes {6, 2}.
					dashArray[i] = dashPattern[i] * getEffectiveWidth();
				}
				break;
			case 2:
				dashArray = new float[dotPattern.length];
				for (int i = 0; i < dashArray.length; i++)
				{
					dashArray[i] = dotPattern[i] * getEffectiveWidth();
				}
				break;
			case 3:
				dashArray = new float[dashDotPattern.length];
				for (int i = 0; i < dashArray.length; i++)
				{
					dashArray[i] = dashDotPattern[i] * getEffectiveWidth();
				}
				break;
			case 4:
				dashArray = new float[dashDotDotPattern.length];
				for (int i = 0; i < dashArray.length; i++)
				{
					dashArray[i] = dashDotDotPattern[i] * getEffectiveWidth();
				}
				break;
			case 5:
				// Only do the extra work if there is a DashPattern
				if (dashData != null)
				{
					int a = 0;
					
					// A one-entry custom pattern means a solid line, so dashArray stays null.
					if (((float[])dashData.value).length == 1)
					{
						dashArray = null;
					}
					else if (((float[])dashData.value).length % 2 != 0)
					{
						// Have to add an extra entry with value of 0 so we have balanced the dash pattern.
						dashArray = new float[((float[])dashData.value).length + 1];
						// An odd-length pattern gets a trailing 0 gap so it has whole dash/gap
						// pairs. For {2, 1, 3} at width 1 this gives {2, 1, 3, 0}.
						dashArray[dashArray.length - 1] = 0.0f;
					}
					else
					{
						dashArray = new float[((float[])dashData.value).length];
					}
					
					// Custom patterns scale by the width but never by less than 1. Built-in
					// patterns use the effective width instead.
					float w = (getWidth() < 1) ? 1.0f : getWidth();
					if (dashArray != null)
					{
						for(int i = 0; i < ((float[])dashData.value).length; i++, a++)
						{
							dashArray[a] = ((float[])dashData.value)[i] * w;
						}
					}
				}
				break;
		}

		// EMF+ strokes always use join 0.
		int alignment1 = isEmfPlus ? 0 : getLineJoin();
		java.awt.geom.AffineTransform matrix = transform.getTransform();

		if (isEmfPlus)
		{

			matrix = getScaledTransform(transform).getTransform();
		}

		// For pens thinner than 1, the user transform is added on a clone so the shared matrix is
		// not changed.
		if ((userTransform != null) && (userTransform.isIdentity() == false) && (getWidth() < 1.0f))
		{
			matrix = (java.awt.geom.AffineTransform)matrix.clone();
			matrix.concatenate(userTransform);
		}

		if (isGdi)
		{
			return StrokeFactory.createStroke((getWidth() >= 1.0f) ? getWidth() : 1.0f, getStartCap(), getEndCap(), alignment1, getMiterLimit(), dashArray, this.getDashOffset(), matrix, sourceTransform, mode);
		}
		// Widths below 1 are drawn as 1 unless wasEmfPlusDown is set and the width is at least 0.
		return StrokeFactory.createStroke(((getWidth() >= 1.0f) || (wasEmfPlusDown && (getWidth() >= 0.0f))) ? getWidth() : 1.0f, getStartCap(), getEndCap(), alignment1, getMiterLimit(), dashArray, this.getDashOffset(), dashcap, matrix, sourceTransform, mode, g);
	}

	public final Matrix getScaledTransform(Matrix transformToScale)
	{
		float[] scaleValues = com.aspose.email.internal.matrix.MatrixElements.getScale(transformToScale);

		double scaleX = scaleValues[0];
		double scaleY = scaleValues[1];

		double absScaleX = Math.abs(scaleX);
		double absScaleY = Math.abs(scaleY);

		// Scales whose size is strictly between 0 and 1 become 1/(width*scale). For width 2 and
		// scale 0.25 this gives 2. A width of 0 divides by zero here.
		if (absScaleX < 1.0d && absScaleX > 0)
		{
			scaleX = 1 / (getWidth() * scaleX);
		}

		if (absScaleY < 1.0d && absScaleY > 0)
		{
			scaleY = 1 / (getWidth() * scaleY);
		}

		float[] matrixElements = transformToScale.toArray();

		// The new matrix takes scaleY in the first slot and scaleX in the fourth, and keeps
		// elements 1, 2, 4 and 5 from the source.
		return new Matrix((float)scaleY, matrixElements[1], matrixElements[2], (float)scaleX, matrixElements[4], matrixElements[5]);
	}

	@Override
	public final java.awt.Shape createStrokedShape(java.awt.Shape src)
	{
		// The stroke is built with no source transform and mode 0.
		Stroke s = createStroke(null, 0);
		return s.createStrokedShape(src);
	}

	protected final Object cloneRaw()
	{
		try
		{
			return super.clone();
		}
		catch (java.lang.CloneNotSupportedException ex)
		{
			// since we implement Cloneable this should never occur
			throw new java.lang.IllegalStateException(ex);
		}
	}
}
