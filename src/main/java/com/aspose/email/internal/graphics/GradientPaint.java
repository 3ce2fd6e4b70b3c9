/*
 * Holds the state of a path-based gradient paint and hands rendering to a GradientPaintProvider
 * built from this paint and its path. Constructors and most setters go through setup, which
 * validates the path and wrap mode, refreshes the cached bounds, and resets whichever of color,
 * colors, blend and interpolation colors its flags select. When asked, setup also adds the
 * flattened path points to the start point and divides by their count. Setters pass the current
 * path back into setup, so they depend on a constructor having stored a non-empty path first. The
 * interpolationSet flag decides whether getBlend or getInterpolationColors hands back stored data.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.NullReferenceException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

/**
    Gradient paint defined by a path, with blend, interpolation colors and wrap mode.
*/
public final class GradientPaint extends PaintBase
{
    /**
     * setColor and setup copy into this object in place, so the instance returned by getColor
     * stays the same across changes.
     */
    private ArgbColor color = new ArgbColor();
  /**
   * Initial color of the brush
   * */
    public final ArgbColor getColor()
    {
        return color;
    }
    public final void setColor(ArgbColor value)
    {
        value.copyTo(color);
        // All flags but the last are false, so only the interpolation colors are reset; color,
        // colors and blend are kept.
        setup(path, wrapMode, false, false, false, true);
    }

    private FloatPoint startPoint = new FloatPoint();
  /**
   * Startpoint of brush
   * */
    public final FloatPoint getStartPoint()
    {
        return startPoint;
    }
    public final void setStartPoint(FloatPoint value)
    {
        value.copyTo(startPoint);
        // With every flag false, setup only revalidates the path and wrap mode and refreshes
        // bounds; the start point is not re-centred.
        setup(path, wrapMode, false, false, false, false);
    }

    private FloatPoint endPoint = new FloatPoint();
  /**
   * Endpoint of brush
   * */
    public final FloatPoint getEndPoint()
    {
        return endPoint;
    }

    /** @hide */
    public final void setEndPoint(FloatPoint value)
    {
        // Unlike setStartPoint, this does not run setup, so no validation or reset follows.
        value.copyTo(endPoint);
    }

  /**
   * Bounds of brush
   * */
    private FloatRectangle bounds = new FloatRectangle();

    private ArgbColor[] colors;

    private Blend blend;

    private ColorBlend interpolationColors;


    private GraphicsPath path;

    /**
     * Default wrap mode value, the same one the path and points constructors pass; every other
     * value is checked against WrapMode.
     */
    private int wrapMode = 4;

    private boolean gammaCorrected = false;

    private boolean singleColor = false;

    private float scaleX = 1.0f;

    private float scaleY = 1.0f;

    /**
     * Becomes true once setInterpolationColors runs and is never cleared here; while true,
     * getBlend returns null.
     */
    private boolean interpolationSet = false;

    /**
     * True after setBlend and cleared again by setInterpolationColors.
     */
    private boolean blendSet = false;

    @Override
    protected final java.awt.Paint getBasePaint()
    {
        // The paint itself serves as the java.awt.Paint, with createContext below doing the
        // rendering.
        return this;
    }

    @Override
    public final int getTransparency()
    {
        // OPAQUE is reported only when isSolid holds; every other case is treated as translucent.
        if (this.isSolid())
        {
            return java.awt.Transparency.OPAQUE;
        }

        return java.awt.Transparency.TRANSLUCENT;
    }

    @Override
    public final java.awt.PaintContext createContext(java.awt.image.ColorModel cm, java.awt.Rectangle deviceBounds,
            java.awt.geom.Rectangle2D userBounds, java.awt.geom.AffineTransform xform, java.awt.RenderingHints hints)
    {
        // A new provider is built on each context request, from this paint and its current path.
        com.aspose.email.internal.paint.GradientPaintProvider gradientPaintContext =
                new com.aspose.email.internal.paint.GradientPaintProvider(this, this.path);

        return gradientPaintContext.createContext(cm, deviceBounds, userBounds, xform, hints);
    }

    /**
     * Validates and stores the path and wrap mode, and resets the selected parts of the state.
     *
     * @param path             The path.
     * @param wrapMode         The wrap mode.
     * @param colorC           whether to reset the color and the colors.
     * @param pathCenter       whether to add the path's center to the start point.
     * @param blend            whether to reset the blend.
     * @param interpolated     whether to reset the interpolation colors.
     */
    private void setup(GraphicsPath path, int wrapMode, boolean colorC, boolean pathCenter, boolean blend, boolean interpolated)
    {
        // The six-argument form fixes colorA to true, so a color reset uses preset A; only the
        // path constructor passes false and gets preset C.
        setup(path, wrapMode, colorC, pathCenter, blend, interpolated, true);
    }

    private void setup(GraphicsPath path, int wrapMode, boolean colorC, boolean pathCenter, boolean blend, boolean interpolated, boolean colorA)
    {
        if (path == null)
        {
            throw new ArgumentNullException("Argument path cannot be null");
        }

        // An empty bounds is reported as OutOfMemoryException, the same type the points
        // constructor uses for too few points.
        if (path.getBounds().isEmpty())
        {
            throw new OutOfMemoryException("Argument path cannot be empty");
        }

        if (!com.aspose.email.system.Enum.isDefined(WrapMode.class, wrapMode))
        {
            throw new InvalidEnumArgumentException("Argument value [" + wrapMode + "] is invalid for Enum type 'wrapMode'");
        }

        this.path = path;
        this.wrapMode = wrapMode;
        // Bounds are refreshed on every setup call so they follow the latest path.
        this.bounds = path.getBounds3();

        if (interpolated)
        {
            // Interpolation colors are reset to a single-entry blend at position 0.
            this.interpolationColors = new ColorBlend(1);
            this.interpolationColors.getColors()[0] = ArgbColor.fromArgbInt(0);
            this.interpolationColors.getPositions()[0] = 0f;
        }

        if (blend)
        {
            // The default blend is one factor of 1 at position 0, prepared here just as setBlend
            // prepares a supplied blend.
            Blend tempBlend = new Blend(1);
            tempBlend.setFactors(new float[] { 1.0f });
            tempBlend.setPositions(new float[] { 0.0f });
			tempBlend.prepare();
            this.blend = tempBlend;
        }

        if (colorC)
        {
        	// colorA picks which preset goes into color; colors below gets preset C either way.
        	if (colorA)
        	{
        		ArgbColor.getPresetColorA().copyTo(this.color);
        	}
        	else
        	{
        		ArgbColor.getPresetColorC().copyTo(this.color);
        	}
            this.colors = new ArgbColor[] { ArgbColor.getPresetColorC() };
        }

        // add the mean of the flattened path points to the start point
        GraphicsPath cloned = (GraphicsPath)path.deepClone();
        // Flattening runs on a deep clone so curves in the stored path are left as they are.
        cloned.flatten();
        FloatPoint[] pts = cloned.getPoints();

        // Example: start point (0,0) and flattened points (0,0), (4,0), (4,2) sum to (8,2);
        // dividing by 3 gives (2.67, 0.67).
        if (pathCenter)
        {
            for (int cnt = 0; cnt < pts.length; cnt++)
            {
                this.startPoint.setX(this.startPoint.getX() + pts[cnt].getX());
                this.startPoint.setY(this.startPoint.getY() + pts[cnt].getY());
            }

            // The divisor is the point count alone, so a non-zero start point is added in and then
            // scaled by 1/n along with the points.
            this.startPoint.setX(this.startPoint.getX() / pts.length);
            this.startPoint.setY(this.startPoint.getY() / pts.length);
        }
    }

    /**
     * Initializes a new instance of the <see cref="GradientPaint"/> class.
     *
     * @param path     The path.
     */
    public GradientPaint(GraphicsPath path)
    {
        // The caller's path is deep-cloned so later edits to it do not reach this paint; a null
        // path stays null so setup raises ArgumentNullException.
        GraphicsPath clonePath = path != null ? (GraphicsPath)path.deepClone() : null;
        // All reset flags are on and colorA is false, so color starts as preset C.
        setup(clonePath, 4, true, true, true, true, false);
    }

    public GradientPaint(FloatPoint[] points)
    {
        this(points, 4);
    }

    public GradientPaint(FloatPoint[] points, int wrapMode)
    {
        if (points == null)
        {
            throw new ArgumentNullException("Argument 'points' cannot be null");
        }

        if (points.length < 2)
        {
            // One point cannot form a polyline, so fewer than two is rejected before any path is
            // built.
            throw new OutOfMemoryException("Gradient points count must be 2 or more");
        }

        GraphicsPath path = new GraphicsPath();
        // No clone is needed here since the path is built locally from the points.
        path.addPolylinePoints(points);
        setup(path, wrapMode, true, true, true, true);
    }

    public final Blend getBlend()
    {
        // Once interpolation colors are set, the blend is reported as absent.
        if (interpolationSet)
        {
            return null;
        }

        // Lazily builds a one-factor default blend; unlike the one setup builds, it is not
        // prepared here.
        if (this.blend == null)
        {
            Blend blend = new Blend();
            blend.setFactors(new float[] { 1.0f });
            blend.setPositions(new float[] { 0.0f });

            this.blend = blend;
        }

        return this.blend;
    }

    public final void setBlend(Blend value)
    {
        if (value == null)
        {
            throw new NullReferenceException("The blend value cannot be null");
        }

        // Positions and factors must pair up one to one.
        if (value.getPositions().length != value.getFactors().length)
        {
            throw new ArgumentOutOfRangeException("Requested diapason exceeds array size");
        }

        // With two or more entries the positions must run exactly from 0 to 1, e.g. {0, 0.5, 1}
        // passes while {0.1, 1} throws; a single entry may sit at any position.
        if (value.getPositions().length > 1)
        {
            if (value.getPositions()[0] != 0 || value.getPositions()[value.getPositions().length - 1] != 1)
            {
                throw new ArgumentException("Parameter's value is invalid");
            }
        }
		// The caller's Blend object itself is stored and prepared, so later changes to it show up
		// in this paint.
		this.blend = value;
		this.blend.prepare();
        blendSet = true;
    }

    public final ColorBlend getInterpolationColors()
    {
        // Until setInterpolationColors runs, each call builds and stores a fresh default with one
        // empty color at position 0.
        if (!interpolationSet)
        {
        	ColorBlend ib;
        	float[] fa; 
        	fa = new float[] {0f};
        	ib = new ColorBlend();
        	ib.setColors(new ArgbColor[] {ArgbColor.empty.copy()});
        	ib.setPositions(fa);
        	interpolationColors = ib;
        }

        return interpolationColors;
    }

    public final void setInterpolationColors(ColorBlend value)
    {
        interpolationSet = true;
        // Switching to interpolation colors clears blendSet, and getBlend returns null from then
        // on.
        blendSet = false;

        if (value == null)
        {
            throw new NullPointerException("The InterpolationColors value cannot be null");
        }

        this.interpolationColors = value;
        // setup then replaces the blend with its prepared default and leaves color and colors as
        // they are.
        setup(path, wrapMode, false, false, true, false);
    }

    public final ArgbColor[] getColors()
    {
        ArgbColor[] result = null;
        // Colors that were never set read as one preset C color; otherwise each entry is copied so
        // callers cannot change the stored array.
        if (colors == null)
        {
        	result = new ArgbColor[] {ArgbColor.getPresetColorC()};
        }
        else
        {
        	result = new ArgbColor[this.colors.length];
            for (int i = 0; i < this.colors.length; i++)
            {
            	result[i] = this.colors[i].copy();
            }
        }
        
        return result;
    }

    public final void setColors(ArgbColor[] value)
    {
        if (value == null)
        {
            throw new NullReferenceException("Argument value cannot be null");
        }

        if (value.length == 0)
        {
            throw new ArgumentException("Argument value cannot be empty");
        }

        // A path must already be stored, and no more colors than its point count are allowed.
        if (value.length > path.getPointCount())
        {
            throw new ArgumentException("Parameter is not valid");
        }

        // drop trailing empty colors, keeping the first one of them
        List<ArgbColor> temp = new List<ArgbColor>(value.length);
        // Threshold marks the start of the final run of empty colors. For {R, empty, G, empty,
        // empty} it goes 1, back to 5 at G, then 3, so index 4 is removed and {R, empty, G, empty}
        // is kept.
        int threshold = value.length;
        for (int i = 0; i < value.length; i++)
        {
            if (value[i].isEmpty())
            {
                if (threshold == value.length)
                {
                    threshold = i;
                }
            }
            else
            {
                threshold = value.length;
            }

            temp.addItem(value[i].copy());
        }

        // Removing from the highest index keeps lower indexes valid as the list shrinks; nothing
        // is removed when threshold equals value.length.
        for (int i = value.length - 1; i >= threshold + 1; i--)
        {
            temp.remove(i);
        }

        this.colors = temp.toArray(new ArgbColor[temp.size()]);
        // New colors reset the interpolation colors to their single-entry default.
        setup(this.path, this.wrapMode, false, false, false, true);
    }

    public final Matrix getTransform()
    {
        return this.getMatrix();
    }

    public final void setTransform6(Matrix transform)
    {
        this.applyTransform(transform);
    }

    /**
     * Sets the transform of the brush; the same as {@link #setTransform6(Matrix)}.
     */
    public final void setTransform(Matrix transform)
    {
        setTransform6(transform);
    }

    /**
     * Sets the point the centre colour sits at (the start point of the brush).
     */
    public final void setCenterPoint(FloatPoint value)
    {
        setStartPoint(value);
    }

    /**
     * Sets the colours along the boundary path; the same as {@link #setColors(ArgbColor[])}.
     */
    public final void setSurroundColors(ArgbColor[] value)
    {
        setColors(value);
    }

    /**
     * Sets how far the centre colour spreads towards the boundary, horizontally (x) and vertically
     * (y); kept as the end point of the brush.
     */
    public final void setFocusScales(FloatPoint value)
    {
        setEndPoint(value);
    }

    public final int getWrapMode()
    {
        return this.wrapMode;
    }

    public final void setWrapMode(int wrapMode)
    {
        if (!com.aspose.email.system.Enum.isDefined(WrapMode.class, wrapMode))
        {
            throw new InvalidEnumArgumentException("The value of argument 'value' is invalid for Enum type 'WrapMode'");
        }

        this.wrapMode = wrapMode;
    }

    @Override
    public final Object deepClone()
    {
    	// clonePaint supplies the copy; path, interpolation colors, blend, start point, color and
    	// bounds are then replaced with fresh objects.
    	GradientPaint copy = (GradientPaint)this.clonePaint();

        if (copy.colors != null)
        {
            Array.copy(Array.boxing(copy.colors), 0, Array.boxing(copy.colors), 0, copy.colors.length);
        }

        if (copy.path != null)
        {
            copy.path = (GraphicsPath)copy.path.deepClone();
        }

        if (this.interpolationColors != null)
        {
            // The color and position arrays are cloned shallowly, so the ArgbColor elements are
            // the same objects in both paints.
            ColorBlend interpolationColors = new ColorBlend();
            if (this.interpolationColors.getColors() != null)
            {
                interpolationColors.setColors(this.interpolationColors.getColors().clone());
            }

            if (this.interpolationColors.getPositions() != null)
            {
                interpolationColors.setPositions(this.interpolationColors.getPositions().clone());
            }

            copy.interpolationColors = interpolationColors;
        }

        if (this.blend != null)
        {
            Blend blend = new Blend();
            if (this.blend.getFactors() != null)
            {
                blend.setFactors(this.blend.getFactors().clone());
            }

            if (this.blend.getPositions() != null)
            {
                blend.setPositions(this.blend.getPositions().clone());
            }
			// The prepared state is carried over so the copied blend matches the original without
			// calling prepare again.
			blend.prepared = this.blend.prepared;
            copy.blend = blend;
        }
        Object temporaryCloneOfObject = this.startPoint.copy();
        copy.startPoint = ((FloatPoint)temporaryCloneOfObject);
        Object temporaryCloneOfObject2 = this.color.copy();
        copy.color = ((ArgbColor)temporaryCloneOfObject2);
        Object temporaryCloneOfObject3 = this.bounds.copy();
        copy.bounds = ((FloatRectangle)temporaryCloneOfObject3);
        // The remaining plain fields are copied one by one over whatever clonePaint left in them.
        copy.singleColor = this.singleColor;
        copy.gammaCorrected = this.gammaCorrected;
        copy.interpolationSet = this.interpolationSet;
        copy.blendSet = this.blendSet;
        copy.endPoint = this.endPoint;
        copy.scaleX = this.scaleX;
        copy.scaleY = this.scaleY;
        copy.wrapMode = this.wrapMode;
        return copy;
    }
}
