/*
 * Models a linear gradient brush and turns its state into a LinearGradientPaint for drawing.
 * Building from two points or from a rectangle and a mode first resets the state. It then derives
 * bounds, an angle and an axis along the top edge of the bounds, and updateTransform turns the
 * angle into a rotate-and-scale transform. A Blend is converted into explicit color stops through
 * buildColorBlend, and every color blend is normalized into non-decreasing positions before it is
 * stored. Each paint request deep-clones the brush and hands the clone to buildPaint, which
 * chooses the stops, derives the spread method from the cycle mode and attaches the transform.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.internal.gradient4.LinearGradientPaint;
import com.aspose.email.internal.gradient4.SpreadMethod;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.matrix.MatrixElements;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** 
 <p>Encapsulates a brush with a linear gradient.</p>
*/
public final class LinearGradientBrush extends com.aspose.email.internal.drawing2.PaintBase {
	/**
	 * Custom falloff set through setBlend. reset installs a one-entry placeholder here, and
	 * setColorBlend sets it to null, after which getBlend returns null.
	 */
	private Blend blend;

	public final boolean isGammaEnabled() {
		return gammaEnabled;
	}

	/**
	 * When true and the stops come from a color blend that was not built from a Blend, buildPaint
	 * passes each stop through GraphicsUtils.applyDefaultGamma. The flag is also handed to
	 * LinearGradientPaint.
	 */
	private boolean interpolateLinear = false;

	/** 
	 <p>Gets a value indicating whether linear gradient interpolation is performed on this
	 <see cref="T:com.aspose.email.internal.graphics.LinearGradientBrush" />.</p>
	*/
	public final boolean isInterpolateLinear() {
		return interpolateLinear;
	}

	/** 
	 <p>Position and color values that define a multicolor linear gradient.</p>
	*/
	private ColorBlend colorBlend;
	/**
	 * Installs a single-entry Blend with factor 1 at position 1. setBlend treats a blend with one
	 * position as inactive, so this placeholder leaves useBlend false and keeps the plain
	 * two-color gradient in effect.
	 */
	private void initBlend() {
        blend = new Blend(1);
        blend.setFactors(new float[]{1f});
        blend.setPositions(new float[]{1f});
    }
    /**
     * Passed as the cycle mode by the point-based constructor; buildPaint maps cycle mode 0 to
     * SpreadMethod.REPEAT.
     */
    private static int LINEAR_GRADIENT_MODE_HORIZONTAL = 0;

    /**
     * Maps a gradient mode to the angle in degrees that updateTransform rotates by: 0 gives 0, 1
     * gives 90, 2 gives 45 and 3 gives 135. Any other value falls back to 0, but the rectangle
     * constructor rejects values outside 0..3 before calling here.
     */
    private double angleForMode(int linearGradientMode){
        switch (linearGradientMode) {
            case 0: return 0;
            case 1: return 90;
            case 2: return 45;
            case 3: return 135;
        }
        return 0;
    }

    /**
     * Restores defaults before each geometry setup: a new Matrix as transform, empty bounds, angle
     * 45, no angle scaling, an empty color blend and the placeholder blend. setLinePoints and
     * setRectangle call this first, so updateTransform builds its rotation on a fresh Matrix and
     * not on an earlier gradient's transform. useColorBlend and useBlend are not changed here.
     */
    private void reset() {
    	cycleMode = 0;
        setTransform5(new Matrix());
        bounds = new FloatRectangle();
        interpolateLinear = false;
        angle = 45f;
        scaled = false;
        colorBlend = new ColorBlend(0);
        initBlend();
    }
    /**
     * Chooses the spread method in buildPaint: 1 and 3 give REFLECT, 4 gives NO_CYCLE and other
     * values give REPEAT. setCycleMode accepts only 0 to 3.
     */
    int cycleMode;

    /**
     * Rectangle spanned by the gradient axis. Its center is the rotation pivot, and its width and
     * height drive the scale factors in updateTransform.
     */
    private FloatRectangle bounds = new FloatRectangle();

    /** 
     <p>Gets the bounds of the gradient.</p>
    */
    public final FloatRectangle getBounds() {
        return bounds;
    }

    /**
     * Comes from the isAngleScalable argument of setRectangle. When true and the angle is not
     * axis-aligned, updateTransform replaces the plain rotation with a mapping fitted to the
     * rectangle's corners.
     */
    private boolean scaled = false;
    /**
     * Set by applyColorBlend; buildPaint then takes its stops from colorBlend instead of the start
     * and end colors.
     */
    private boolean useColorBlend = false;

    /**
     * Set by setBlend when the blend has more than one position. In buildPaint it marks a color
     * blend derived from a Blend, so no gamma is applied to its stops.
     */
    private boolean useBlend = false;
    /**
     * Gradient direction in degrees, applied through AffineTransform.rotate, which turns +x toward
     * +y.
     */
    private double angle = 45;
    /**
     * When true, buildPaint uses REFLECT regardless of cycleMode.
     */
    private boolean mirrored = false;

    /**
     * Scale factors handed to LinearGradientPaint. buildPaint resets them to 1 on the brush it
     * builds from whenever a blend or color blend supplies the stops.
     */
    float scaleX = 1.0F;
    float scaleY = 1.0F;

    public final Matrix getTransform() {
        return getMatrix();
    }

    /** 
     <p>Sets the local geometric transform for this linear gradient brush
     (<see cref="T:com.aspose.email.internal.graphics.LinearGradientBrush" /> class).</p>
    */
    public final void setTransform5(Matrix value) {
    	// updateTransform stores every transform it computes through this method.
    	applyTransform(value);
    }

    /**
     * Sets the local geometric transform of the brush; the same as {@link #setTransform5(Matrix)}.
     */
    public final void setTransform(Matrix value) {
        setTransform5(value);
    }

    /**
     * Sets how the gradient repeats beyond its rectangle (the wrap mode); the same as
     * {@link #setCycleMode(int)}.
     */
    public final void setWrapMode(int value) {
        setCycleMode(value);
    }

    /**
     * Turns angle and bounds into the brush transform. It rotates around the center of bounds and
     * scales by sx and sy, so the rotated axis still spans the whole rectangle: the projected
     * extent is width times |cos| plus height times |sin|. Example: for 100 by 50 bounds at 45
     * degrees, cos = sin ≈ 0.7071, so sx = (70.71 + 35.36) / 100 ≈ 1.061 and sy = 106.07 / 50 ≈
     * 2.121. At 0 degrees, sx and sy are both 1. Width and height are divisors here, so both must
     * be non-zero.
     */
    private void updateTransform() {
        Point2D[] previousPoints = new Point2D[] { new Point2D.Double(0, 0), new Point2D.Double(0, 0), new Point2D.Double(0, 0) };

        Rectangle2D rect = new Rectangle2D.Double(getBounds().getX(), getBounds().getY(), getBounds().getWidth(), getBounds().getHeight());
        double rad = Math.toRadians(angle);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        double w = Math.abs(cos);
        double h = Math.abs(sin);
        double px = rect.getX() + rect.getWidth() / 2;
        double py = rect.getY() + rect.getHeight() / 2;
        double sx = (w * rect.getWidth() + h * rect.getHeight()) / rect.getWidth();
        double sy = (h * rect.getWidth() + w * rect.getHeight()) / rect.getHeight();

        // The calls concatenate onto the brush's current transform. Each point is first shifted so
        // the center is the origin, then scaled by sx and sy, then rotated, then shifted back, and
        // only then mapped by the transform the brush already held.
        AffineTransform rotate = getTransform().getTransform();
        rotate.translate(px, py);
        rotate.rotate(rad);
        rotate.scale(sx, sy);
        rotate.translate(-px, -py);
        setTransform5(new Matrix(rotate));

        // Without angle scaling, or at an axis-aligned angle where cos or sin is zero, the
        // rotate-and-scale transform just stored is final.
        if (scaled == false || MatrixElements.isZero(cos) || MatrixElements.isZero(sin))
        {
            return;
        }
        else
        {
            AffineTransform unscaledTransform = rotate;

            double x2 = rect.getX() + rect.getWidth();
            double y2 = rect.getY() + rect.getHeight();

            // The top-left, top-right and bottom-left corners define a parallelogram. After
            // transforming them, each quadrant branch below keeps one coordinate of every corner
            // and recomputes the other from a line of slope a through a corner of the rectangle.
            previousPoints[0].setLocation(rect.getX(), rect.getY());
            previousPoints[1].setLocation(x2, rect.getY());
            previousPoints[2].setLocation(rect.getX(), y2);

            MatrixElements.transformPoints(unscaledTransform, previousPoints);

            // The branch is chosen by the quadrant of the angle; this one covers 0 to 90 degrees,
            // with a = -1 / ((width / height) * tan(angle)). Example: a 100 by 50 rectangle at 45
            // degrees gives a = -1 / (2 * 1) = -0.5. The 90 to 180 and 270 to 360 branches
            // subtract 90 and 270 degrees before taking tan. The 180 to 270 branch uses tan
            // directly, because tan repeats every 180 degrees.
            if (sin > 0.0d && cos > 0.0d)
            {
                double a = -1.0d / (rect.getWidth() / rect.getHeight() * Math.tan(rad));
                previousPoints[0].setLocation(previousPoints[0].getX(), a * (previousPoints[0].getX() - rect.getX()) + rect.getY());
                previousPoints[1].setLocation((previousPoints[1].getY() - y2) / a + x2, previousPoints[1].getY());
                previousPoints[2].setLocation((previousPoints[2].getY() - rect.getY()) / a + rect.getX(), previousPoints[2].getY());
            }
            else if (sin > 0.0d && cos < 0.0d)
            {
                double a = -1.0d / (rect.getWidth() / rect.getHeight() * Math.tan(rad - Math.PI / 2.0d));
                previousPoints[0].setLocation((previousPoints[0].getY() - y2) / a + x2, previousPoints[0].getY());
                previousPoints[1].setLocation(previousPoints[1].getX(), a * (previousPoints[1].getX() - x2) + y2);
                previousPoints[2].setLocation(previousPoints[2].getX(), a * (previousPoints[2].getX() - rect.getX()) + rect.getY());

            }
            else if (sin < 0.0d && cos < 0.0d)
            {
                double a = -1.0d / (rect.getWidth() / rect.getHeight() * Math.tan(rad));
                previousPoints[0].setLocation(previousPoints[0].getX(), a * (previousPoints[0].getX() - x2) + y2);
                previousPoints[1].setLocation((previousPoints[1].getY() - rect.getY()) / a + rect.getX(), previousPoints[1].getY());
                previousPoints[2].setLocation((previousPoints[2].getY() - y2) / a + x2, previousPoints[2].getY());
            }
            else
            {
                double a = -1.0d / (rect.getWidth() / rect.getHeight() * Math.tan(rad - Math.PI * 3.0d / 2.0d));
                previousPoints[0].setLocation((previousPoints[0].getY() - rect.getY()) / a + rect.getX(), previousPoints[0].getY());
                previousPoints[1].setLocation(previousPoints[1].getX(), a * (previousPoints[1].getX() - rect.getX()) + rect.getY());
                previousPoints[2].setLocation(previousPoints[2].getX(), a * (previousPoints[2].getX() - x2) + y2);
            }

            // Replaces the rotation with a transform built from the bounds and the three adjusted
            // corners, given in the order top-left, top-right, bottom-left.
            setTransform5(new Matrix(new FloatRectangle((float)rect.getX(), (float)rect.getY(), (float)rect.getWidth(), (float)rect.getHeight()), new FloatPoint[] { new FloatPoint((float)previousPoints[0].getX(), (float)previousPoints[0].getY()), new FloatPoint((float)previousPoints[1].getX(), (float)previousPoints[1].getY()), new FloatPoint((float)previousPoints[2].getX(), (float)previousPoints[2].getY()) }));
        }
    }

    /**
     * Derives bounds and angle from a start and an end point, with the bounds being the box the
     * two points span. A flat box becomes a square centered on the line at angle 0 or 180, and a
     * vertical one becomes a square at 90 or 270. Otherwise the angle is atan(height / width) in
     * degrees, mirrored for reversed directions. Example: (100,0) to (0,100) gives width -100,
     * flipped to 100 with x = 0, and height 100; atan(1) is 45, and reverseX turns it into 135.
     */
    private void setLinePoints(FloatPoint point1, FloatPoint point2, ArgbColor color1, ArgbColor color2, int linearGradientMode) {
        if (point1 == null || point2 == null) {
            throw new com.aspose.email.system.exceptions.ArgumentException("Argument of 'point1' or 'point2' is invalid");
        }

        boolean reverseX = false;
        boolean reverseY = false;

        // reset replaces bounds with a new rectangle, so the writes to bounds below land on that
        // fresh object.
        reset();
        // Stored without the range check that setCycleMode applies.
        this.cycleMode = linearGradientMode;
        this.startColor = ArgbColor.fromArgbInt(color1.toArgb());
        this.endColor = ArgbColor.fromArgbInt(color2.toArgb());
        this.scaled = false;

        bounds.setWidth(point2.getX() - point1.getX());
        bounds.setHeight(point2.getY() - point1.getY());
        bounds.setX(bounds.getWidth() < 0 ? point2.getX() : point1.getX());
        bounds.setY((bounds.getHeight() < 0) ? point2.getY() : point1.getY());

        if (bounds.getWidth() < 0)
        {
            reverseX = true;
            bounds.setWidth(-bounds.getWidth());
        }

        if (bounds.getHeight() < 0)
        {
            reverseY = true;
            bounds.setHeight(-bounds.getHeight());
        }

        // A height within 1e-5 counts as horizontal, which keeps a near-zero divisor out of
        // updateTransform. Example: (10,20) to (110,20) gives height 100 and y = 20 - 50 = -30 at
        // angle 0.
        if (bounds.getHeight() >= -0.000010f && bounds.getHeight() <= 0.000010f)
        {
            bounds.setHeight(bounds.getWidth());
            bounds.setY(bounds.getY() - bounds.getHeight() / 2);
            this.angle = reverseX ? 180f : 0f;
        }
        else if (bounds.getWidth() >= -0.000010f && bounds.getWidth() <= 0.000010f)
        {
            bounds.setWidth(bounds.getHeight());
            bounds.setX(bounds.getX() - bounds.getWidth() / 2);
            this.angle = reverseY ? 270f : 90f;
        }
        else
        {
            double a = bounds.getHeight() / bounds.getWidth();
            double angleInRadians = Math.toDegrees(Math.atan(a));
            if (reverseX)
            {
                angleInRadians = 180.0f - angleInRadians;
            }

            if (reverseY)
            {
                // With both directions reversed, 45 becomes 180 - 45 = 135 and then 360 - 135 =
                // 225.
                angleInRadians = 360.0f - angleInRadians;
            }

            this.angle = angleInRadians;
        }

        // The untransformed axis runs along the top edge of bounds, from left to right;
        // updateTransform rotates it to the computed angle around the center of bounds.
        startPoint.setX(bounds.getX());
        startPoint.setY(bounds.getY());
        endPoint.setX(bounds.getX() + bounds.getWidth());
        endPoint.setY(bounds.getY());

        updateTransform();
    }

    /**
     * Sets up a rectangle gradient. The angle is reduced modulo 360 and NaN becomes 0; Java's %
     * keeps the sign, so -45 stays -45 and 405 becomes 45. The axis runs along the top edge of the
     * rectangle until updateTransform rotates it.
     */
    private void setRectangle(FloatRectangle rectangle, ArgbColor color1, ArgbColor color2, double angle, boolean isAngleScalable, int linearGradientMode)
    {
        reset();
        this.cycleMode = linearGradientMode;
        this.startColor = ArgbColor.fromArgbInt(color1.toArgb());
        this.endColor = ArgbColor.fromArgbInt(color2.toArgb());

        this.angle = !Double.isNaN(angle) ? angle % 360 : 0f;
        this.scaled = isAngleScalable;

        startPoint.setX(rectangle.getX());
        startPoint.setY(rectangle.getY());
        endPoint.setX(rectangle.getX() + rectangle.getWidth());
        endPoint.setY(rectangle.getY());

        bounds = rectangle.copy();
        updateTransform();
    }

    /**
     * Rejects a rectangle whose width or height is exactly 0, because updateTransform divides by
     * both; negative sizes pass this check.
     */
    private void validateRectangle(FloatRectangle rect) {
        if (rect.getWidth() == 0 || rect.getHeight() == 0)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException("rectangle cannot have width or height equal to 0");
        }
    }

    /**
     * Gradient axis endpoints before the transform; buildPaint passes them to LinearGradientPaint
     * together with the transform.
     */
    private FloatPoint startPoint = new FloatPoint(0,0);
    private FloatPoint endPoint = new FloatPoint(0,0);
    private ArgbColor startColor = new ArgbColor();
    private ArgbColor endColor = new ArgbColor();

    /**
     * Every branch delegates to setLinePoints with cycle mode 0 (REPEAT in buildPaint) and copies
     * of the colors. cached is cleared at the end.
     */
    private LinearGradientBrush(GeometryUtils point1, GeometryUtils point2, ArgbColor color1, ArgbColor color2) {
        IntPoint truncated1 = GeometryUtils.firstIntPoint(point1);
        IntPoint truncated2 = GeometryUtils.firstIntPoint(point2);
        IntPoint rounded1 = GeometryUtils.secondIntPoint(point1);
        IntPoint rounded2 = GeometryUtils.secondIntPoint(point2);
        FloatPoint point1f = GeometryUtils.toFloatPoint(point1);
        FloatPoint point2f = GeometryUtils.toFloatPoint(point2);
        if (!truncated1.equals(truncated2))
            setLinePoints(point1f, point2f, color1.copy(), color2.copy(), LINEAR_GRADIENT_MODE_HORIZONTAL);
        else if (!rounded1.equals(rounded2))
            setLinePoints(point1f, point2f, color1.copy(), color2.copy(), LINEAR_GRADIENT_MODE_HORIZONTAL);
        else
            setLinePoints(GeometryUtils.toFloatPoint(point1), GeometryUtils.toFloatPoint(point2), color1.copy(), color2.copy(), LinearGradientBrush.LINEAR_GRADIENT_MODE_HORIZONTAL);
        cached = null;
    }

    /**
     * Wraps the float points for the private constructor, which converts them back into float
     * points before use.
     */
    public LinearGradientBrush(FloatPoint startPoint, FloatPoint endPoint, ArgbColor startColor, ArgbColor endColor) {
        this(GeometryUtils.fromFloatPoint(startPoint), GeometryUtils.fromFloatPoint(endPoint), startColor.copy(), endColor.copy());
    }

    /**
     <p>Creates a <see cref="T:com.aspose.email.internal.graphics.LinearGradientBrush" /> with a rectangle, starting and ending
     colors, and an orientation.</p>
     @param rectangle Specifies the bounds of the linear gradient.
     @param startColor Starting <see cref="T:com.aspose.email.internal.drawing2.ArgbColor" /> of the gradient.
     @param endColor Ending <see cref="T:com.aspose.email.internal.drawing2.ArgbColor" /> of the gradient.
     @param orientation Gradient mode.
     @return LinearGradientBrush with a rectangle, starting and ending
     colors, and an orientation.
     */
    public static LinearGradientBrush create(FloatRectangle rectangle, ArgbColor startColor, ArgbColor endColor, int orientation){
        return new LinearGradientBrush(rectangle, startColor, endColor, orientation);
    }

    /**
     * Throws InvalidEnumArgumentException for a mode outside 0..3 and ArgumentException for a zero
     * width or height. The mode only selects the angle; cycle mode is passed as 0 and angle
     * scaling is off, so the rotate-and-scale transform from updateTransform is final.
     */
    private LinearGradientBrush(FloatRectangle rectangle, ArgbColor startColor, ArgbColor endColor, int linearGradientMode) {
        if (linearGradientMode < 0 || linearGradientMode > 3)
            throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException("linearGradientMode");

        validateRectangle(rectangle);

        setRectangle(rectangle.copy(), startColor.copy(), endColor.copy(), angleForMode(linearGradientMode), false, 0);
    }

    /**
     * Builds a new paint on every call from a deep clone, so the writes to scaleX, scaleY and
     * useBlend inside buildPaint touch the copy and not this brush. The result is also stored in
     * cached.
     */
    @Override
    protected final java.awt.Paint getBasePaint() {
        cached = buildPaint((LinearGradientBrush) deepClone());
        return cached;
    }

    @Override
    protected final java.awt.PaintContext createPaintContext(
            java.awt.image.ColorModel cm,
            java.awt.Rectangle deviceBounds,
            java.awt.geom.Rectangle2D userBounds,
            java.awt.geom.AffineTransform xform,
            java.awt.RenderingHints hints) {

        // Because the paint is rebuilt here, changes to colors, blends or transform made since the
        // last call show up in the new context.
        java.awt.Paint basePaint = getBasePaint();
        return basePaint.createContext(cm, deviceBounds, userBounds, xform, hints);
    }

    private boolean gammaEnabled = false;

    /** 
     <p>Gets a Blend object that specifies positions and factors that define a custom falloff for the gradient.</p>
    */
    public final Blend getBlend() {
        if (blend == null)
            return null;

        Blend temp = new Blend();
        temp.setFactors(blend.getFactors().clone());
        temp.setPositions(blend.getPositions().clone());
        return temp;
    }

    /** 
     <p>Sets a Blend object that specifies positions and factors that define a custom falloff for the gradient.</p>
    */
    public final void setBlend(Blend value)
    {
        // Positions and factors must have equal length. With more than one position, the first
        // must be 0 and the last 1; a deviation passes only if it rounds, at seven digits, to at
        // most 1e-7.
        if (value == null)
        {
             throw new com.aspose.email.system.exceptions.NullReferenceException("Value of 'value' cannot be null");
        }

        if (value.getPositions().length != value.getFactors().length)
        {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("Requested diapason exceeds array size");
        }

        if (value.getPositions().length > 1)
        {
            if (MathUtil.abs(value.getPositions()[0]) != 0)
            {
                if (MathUtil.round(MathUtil.abs(value.getPositions()[0]), 7) > 0.0000001f)
                {
                    throw new com.aspose.email.system.exceptions.ArgumentException("Parameter's value is invalid");
                }
            }

            if (MathUtil.abs(value.getPositions()[value.getPositions().length - 1] - 1) != 0)
            {
                if (MathUtil.round(MathUtil.abs(value.getPositions()[value.getPositions().length - 1] - 1), 7) > 0.0000001f)
                {
                    throw new com.aspose.email.system.exceptions.ArgumentException("Parameter's value is invalid");
                }
            }
        }

        Blend temp = new Blend();
        temp.setFactors(value.getFactors().clone());
        temp.setPositions(value.getPositions().clone());

        blend = temp;

        // A multi-entry blend is turned into a color blend at once, from the start and end colors
        // current at this moment; colors set later do not change that color blend. A single-entry
        // blend is stored but leaves useBlend unchanged.
        if (blend.getPositions().length > 1)
        {
            useBlend = true;
            applyColorBlend(buildColorBlend());
        }
    }


    /**
     * Converts the Blend into explicit stops, where factor 0 is the start color and factor 1 the
     * end color. Each segment gets a stop at both ends: a whole factor maps to one of the two
     * colors, and a fractional one maps to the start color plus that fraction of the per-channel
     * difference. Example: positions {0, 1} with factors {0, 0.5} give stops (0, start) and (1,
     * halfway color).
     */
    private ColorBlend buildColorBlend(){
        Blend tempBlend = getBlend();
        ArgbColor color1 = getColors()[0];
        ArgbColor color2 = getColors()[1];

        float[] positions = tempBlend.getPositions();
        float[] factors = tempBlend.getFactors();

        ColorBlend result = new ColorBlend();
        List<ArgbColor> colors = new List<ArgbColor>();
        List<Float> newPositions = new List<Float>();

        // Signed per-channel differences; masking with 255 reads each channel in 0..255.
        int aDiff = (color2.getAlpha() & 255) - (color1.getAlpha() & 255);
        int rDiff = (color2.getRed() & 255) - (color1.getRed() & 255) ;
        int gDiff = (color2.getGreen() & 255) - (color1.getGreen() & 255);
        int bDiff = (color2.getBlue() & 255) - (color1.getBlue() & 255);

        for (int i = 1; i < factors.length; i++)
        {
            float posPrev = positions[i - 1];
            float pos = positions[i];

            float factorPrev = factors[i - 1];
            float factor = factors[i];

            // A negative factor on either side of a segment throws NotImplementedException.
            if(factorPrev < 0 || factor < 0){
                throw new com.aspose.email.system.exceptions.NotImplementedException("Support for factors < 0 is not implemented now");
            }

            // Fractional parts of the two factors; for example, 1.25 gives 0.25.
            float dec1 = factorPrev - (int)factorPrev;            
            float dec2 = factor - (int)factor;

            if(dec1 > 0){
                newPositions.add(posPrev);
                colors.add(ArgbColor.fromArgb((color1.getAlpha() & 255) + (int)(aDiff * dec1), (color1.getRed() & 255) + (int)(rDiff * dec1), (color1.getGreen() & 255) + (int)(gDiff * dec1), (color1.getBlue() & 255) + (int)(bDiff * dec1)));
            } else{
                newPositions.add(posPrev);
                // Start stop for a whole factor: equal factors use the start color for 0 and the
                // end color otherwise, a rising factor uses the start color and a falling one the
                // end color.
                colors.add(factorPrev == factor ? (factor == 0 ? color1 : color2) : (factorPrev < factor ? color1 : color2));
            }

            float factorDiff = factor - factorPrev;
            float positionDiff = pos - posPrev;
            float currPos = posPrev;

            // When the factor changes by at least 1, step is the position distance per unit of
            // factor, and a hard stop (two stops at one position, switching colors) is placed
            // after each whole unit. Example: positions {0, 1} with factors {0, 2} give step 0.5
            // and hard stops at 0.5 and 1, which makes two full ramps. If the previous factor has
            // a fraction, currPos moves back by that share of a step so the stops land at whole
            // factor values.
            if(MathUtil.abs(factorDiff) >= 1){
                //there is an additional gradient line in this segment of gradient
                float step = positionDiff / Math.abs(factorDiff);

                if(dec1 > 0){
                    if(factorDiff > 0){
                        currPos -= dec1 * step;
                    } else{
                        currPos -= (1 - dec1) * step;
                    }
                }
                
                for (int j = 0; j < (int)Math.abs(factorDiff); j++) {
                    currPos = currPos + step;

                    newPositions.add(currPos);
                    colors.add(factorDiff > 0 ? color2 : color1);
                    newPositions.add(currPos);
                    colors.add(factorDiff > 0 ? color1 : color2);                    
                }
            }
            else if(factorPrev == 0 || factorPrev == 1 || (int)factorPrev == (int)factor){
            }
            else{
                //there is an additional gradient line in this segment of gradient
                float step = positionDiff / Math.abs(factorDiff);                
                
                // A change below 1 that still crosses a whole factor value gets a single hard
                // stop, placed the same way as in the branch above.
                if(dec1 > 0){
                    if(factorDiff > 0){
                        currPos -= dec1 * step;
                    } else{
                        currPos -= (1 - dec1) * step;
                    }
                }
                currPos = currPos + step;

                newPositions.add(currPos);
                colors.add(factorDiff > 0 ? color2 : color1);
                newPositions.add(currPos);
                colors.add(factorDiff > 0 ? color1 : color2);
            }
            
            // End stop for a whole factor: the end color when the factor rose and the start color
            // when it fell; equal factors use the start color for 0 and the end color otherwise.
            if(dec2 > 0){
                newPositions.add(pos);
                colors.add(ArgbColor.fromArgb((color1.getAlpha() & 255) + (int)(aDiff * dec2), (color1.getRed() & 255)  + (int)(rDiff * dec2), (color1.getGreen() & 255)  + (int)(gDiff * dec2), (color1.getBlue() & 255)  + (int)(bDiff * dec2)));
            } else{
                newPositions.add(pos);
                colors.add(factorPrev == factor ? (factor == 0 ? color1 : color2) : (factorPrev < factor ? color2 : color1));
            }
        }

        // Unboxes the collected positions into the plain float array that ColorBlend takes.
        float[] cPos = new float[newPositions.size()];
        for (int i = 0; i < newPositions.size(); i++)
        {
            cPos[i] = newPositions.get_Item(i);
        }

        result.setPositions(cPos);
        
        result.setColors(colors.toArray(new ArgbColor[0]));
        return result;
    }

    /**
     * Applies the color blend, then drops the Blend so that getBlend returns null afterwards;
     * useBlend keeps its value.
     */
    public final void setColorBlend(ColorBlend value) {
        applyColorBlend(value);
        blend = null;
    }

    /**
     * Requires at least two colors, matching array lengths, a first position of 0 and a last
     * position of 1, both within 1e-7 after rounding to seven digits. Every check runs before any
     * field changes, and clearing cached makes the next paint use the new stops.
     */
    private void applyColorBlend(ColorBlend value) {
        if (value == null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException("ColorBlend value can not be null");
        }

        if (value.getColors().length < 2)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException("ColorBlend's colors array length can not be less than 2");
        }

        if (value.getColors().length != value.getPositions().length)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException("ColorBlend's positions and colors arrays must have the same length");
        }

        if (MathUtil.abs(value.getPositions()[0]) != 0)
        {
            if (MathUtil.round(MathUtil.abs(value.getPositions()[0]), 7) > 0.0000001f)
            {
                throw new com.aspose.email.system.exceptions.ArgumentException("The ColorBlend's first position value must be equal to 0.0 (but have " + value.getPositions()[0] + ")");
            }
        }

        if (MathUtil.abs(value.getPositions()[value.getPositions().length - 1] - 1) != 0)
        {
            if (MathUtil.round(MathUtil.abs(value.getPositions()[value.getPositions().length - 1] - 1), 7) > 0.0000001f)
            {
                throw new com.aspose.email.system.exceptions.ArgumentException("The ColorBlend's last position value must be equal to 1.0");
            }
        }

        this.colorBlend = normalizeColorBlend(value);
        useColorBlend = true;
        cached = null;
    }

    /**
     * Turns the positions into a non-decreasing list that ends no later than 1. A first pass
     * copies entries and stops right after the first position above 1. It also drops an entry
     * below the running maximum when the next one is below it too, so only the last entry of a
     * backward run remains. A second pass then repairs the backward and overflowing entries that
     * are left.
     */
    private ColorBlend normalizeColorBlend(ColorBlend value){

        ArgbColor[] colorsInput = value.getColors();
        float[] positionsInput = value.getPositions();

        ArgbColor[] newColors = new ArgbColor[colorsInput.length];
        float[] newPositions = new float[positionsInput.length];

        newColors[0] = colorsInput[0];
        newPositions[0] = positionsInput[0];

        // cnt counts the entries kept by the first pass; maxPos is the highest position seen so
        // far.
        int cnt = 1;
        float maxPos = positionsInput[0];

        for (int i = 1; i < colorsInput.length; i++)
        {
            if(positionsInput[i] > 1){
                newColors[cnt] = colorsInput[i];
                newPositions[cnt] = positionsInput[i];
                cnt++;
                break;
            }
            if(positionsInput[i] > maxPos){
                maxPos = positionsInput[i];
            }
            if(positionsInput[i] < maxPos){
                if(i + 1 < colorsInput.length && positionsInput[i + 1] < maxPos){
                    continue;
                }
            }

            newColors[cnt] = colorsInput[i];
            newPositions[cnt] = positionsInput[i];
            cnt++;
        }

        ArgbColor[] decreasingColors = newColors;
        float[] decreasingPositions = newPositions;

        int finalCnt = 0;
        newColors = new ArgbColor[cnt];
        newPositions = new float[cnt];

        for (int i = 0; i < cnt; i++)
        {
            if(i != 0){
                // A position below its predecessor is raised to the predecessor's position, and
                // its color is interpolated toward the next entry beyond that point. Example:
                // positions {0, 0.6, 0.4, 1} with colors A, B, C, D turn the 0.4 entry into
                // position 0.6 with color C + (D - C) * (0.2 / 0.6), a third of the way to D. The
                // final 1 is compared with the original 0.4 and kept.
                if(decreasingPositions[i] < decreasingPositions[i - 1]){
                    //find next position greater than decreasingPositions[i-1]. if not found then use position 1 and the last color
                    float nxtPos1 = 1;
                    // When no later entry exceeds the predecessor, the last kept entry is used,
                    // with position 1.
                    int index = cnt - 1;
                    for (int j = i; j < cnt; j++)
                    {
                        if(decreasingPositions[j] > decreasingPositions[i - 1]){
                            nxtPos1 = decreasingPositions[j];
                            index = j;
                            break;
                        }
                    }
                    
                    float dec1 = (decreasingPositions[i - 1] - decreasingPositions[i]) / (nxtPos1 - decreasingPositions[i]);
                    
                    int aDiff = (decreasingColors[index].getAlpha() & 255) - (decreasingColors[i].getAlpha() & 255);
                    int rDiff = (decreasingColors[index].getRed() & 255) - (decreasingColors[i].getRed() & 255);
                    int gDiff = (decreasingColors[index].getGreen() & 255) - (decreasingColors[i].getGreen() & 255);
                    int bDiff = (decreasingColors[index].getBlue() & 255) - (decreasingColors[i].getBlue() & 255);
                    
                    newPositions[finalCnt] = decreasingPositions[i - 1];
                    newColors[finalCnt] = ArgbColor.fromArgb((decreasingColors[i].getAlpha() & 255) + (int)(aDiff * dec1), (decreasingColors[i].getRed() & 255)  + (int)(rDiff * dec1), (decreasingColors[i].getGreen() & 255)  + (int)(gDiff * dec1), (decreasingColors[i].getBlue() & 255) + (int)(bDiff * dec1));
                    finalCnt++;
                } else if(decreasingPositions[i] > 1){
                    //find interpolated color for position 1
                    newPositions[finalCnt] = 1;
                    // A position above 1 is cut to 1, with the color interpolated between it and
                    // its predecessor, and the loop ends here. Example: positions {0, 1.5, 1} stop
                    // at 1.5 in the first pass; here dec1 = 1 / 1.5 ≈ 0.667, so position 1 gets
                    // the first color plus two thirds of the difference.
                    ArgbColor prevColor = decreasingColors[i - 1].copy();
                    ArgbColor nextColor = decreasingColors[i].copy();
                    float prevPos = decreasingPositions[i - 1];
                    float nextPos = decreasingPositions[i];
                    int aDiff = (nextColor.getAlpha() & 255) - (prevColor.getAlpha() & 255);
                    int rDiff = (nextColor.getRed() & 255) - (prevColor.getRed() & 255);
                    int gDiff = (nextColor.getGreen() & 255) - (prevColor.getGreen() & 255);
                    int bDiff = (nextColor.getBlue() & 255) - (prevColor.getBlue() & 255);
                    
                    newPositions[finalCnt] = 1;
                    float dec1 = (1 - prevPos) / (nextPos - prevPos);
                    
                    newColors[finalCnt] = ArgbColor.fromArgb((prevColor.getAlpha() & 255) + (int)(aDiff * dec1), (prevColor.getRed() & 255) + (int)(rDiff * dec1), (prevColor.getGreen() & 255) + (int)(gDiff * dec1), (prevColor.getBlue() & 255) + (int)(bDiff * dec1));
                    finalCnt++;
                    break;
                } else{
                    newPositions[finalCnt] = decreasingPositions[i];
                    newColors[finalCnt] = decreasingColors[i];
                    finalCnt++;
                }
            } else{
                newPositions[finalCnt] = decreasingPositions[i];
                newColors[finalCnt] = decreasingColors[i];
                finalCnt++;
            }
        }

        // finalCnt falls below cnt only when the loop ended early, so the arrays are trimmed to
        // the entries actually written.
        ColorBlend ret;
        ret = new ColorBlend(finalCnt);

        ArgbColor[] cColors = new ArgbColor[finalCnt];
        float[] cPos = new float[finalCnt];

        Array.copy(Array.boxing(newColors), Array.boxing(cColors), finalCnt);
        Array.copy(Array.boxing(newPositions), Array.boxing(cPos), finalCnt);

        ret.setColors(cColors);
        ret.setPositions(cPos);
        return ret;

    }


    /** 
     <p>Gets the starting and ending colors of the gradient.</p>
    */
    public final ArgbColor[] getColors()
    {
        // Fills fresh ArgbColor objects through copyTo, so changes to the returned array do not
        // affect the brush.
        ArgbColor[] c = new ArgbColor[] { new ArgbColor(), new ArgbColor() };
        this.startColor.copyTo(c[0]);
        this.endColor.copyTo(c[1]);

        return c;
    }

    /** 
     <p>Sets the starting and ending colors of the gradient.</p>
    */
    public final void setColors(ArgbColor[] value)
    {
        // Only the first two entries are read, so an array shorter than two fails with an index
        // exception. Clearing cached makes the next paint use the new colors.
        if (value == null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException("colors");
        }

        this.startColor = ArgbColor.fromArgbInt(value[0].toArgb());
        this.endColor = ArgbColor.fromArgbInt(value[1].toArgb());

        cached = null;
    }


    /**
     * Value 4 raises ArgumentException and anything else outside 0..4 raises
     * InvalidEnumArgumentException, so only 0 to 3 are stored.
     */
    public final void setCycleMode(int value)
    {
        if (value == 4)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException("Argument 'value' is invalid");
        }

        if (value < 0 || value > 4)
        {
            throw new InvalidEnumArgumentException("value");
        }
        this.cycleMode = value;
    }

    /**
     * Last paint built by getBasePaint; setting colors or a color blend sets it back to null.
     */
    private LinearGradientPaint cached = null;
    /**
     * Starts from two stops at 0 and 1, holding the start and end colors. A non-empty color blend
     * replaces them; otherwise an active Blend supplies one color per factor. The cycle mode picks
     * the spread method, and the axis points, scale factors and transform go to
     * LinearGradientPaint. It writes scaleX, scaleY and useBlend on the brush it is given, which
     * getBasePaint passes as a clone.
     */
    private static LinearGradientPaint buildPaint(LinearGradientBrush brush){

        float[] positions = new float[] { 0f, 1f };
        Color[] colors = new Color[] {new Color(brush.startColor.getRed() & 255, brush.startColor.getGreen() & 255, brush.startColor.getBlue() & 255, brush.startColor.getAlpha() & 255), new Color(brush.endColor.getRed() & 255, brush.endColor.getGreen() & 255, brush.endColor.getBlue() & 255, brush.endColor.getAlpha() & 255) };

        if (brush.useColorBlend && brush.colorBlend.getColors() != null && brush.colorBlend.getColors().length > 0)
        {
            positions = new float[brush.colorBlend.getPositions().length];
            colors = new Color[brush.colorBlend.getColors().length];

            for (int i = 0; i < brush.colorBlend.getPositions().length; i++)
            {
                positions[i] = brush.colorBlend.getPositions()[i];
            }

            for (int i = 0; i < brush.colorBlend.getColors().length; i++)
            {
                ArgbColor c = brush.useBlend ? brush.colorBlend.getColors()[i] : (brush.isInterpolateLinear() ? ArgbColor.fromArgbInt(GraphicsUtils.applyDefaultGamma(brush.colorBlend.getColors()[i].toArgb())) : brush.colorBlend.getColors()[i]);
                colors[i] = new Color(c.getRed() & 255, c.getGreen() & 255,c.getBlue() & 255,c.getAlpha() & 255);
            }
            brush.scaleX = 1;
            brush.scaleY = 1;
            brush.useBlend = false;
        }
        else if (brush.useBlend && brush.getBlend() != null){
            // Factors are interpolated between the start and end colors. Alternate entries are
            // computed from the start forward or from the end backward, index 0 from the end, and
            // both forms equal start + diff * f apart from int truncation. Example: f = 0.5 with
            // red going from 0 to 255 gives 255 - 127.5, truncated to 127. If a conversion throws,
            // that color entry stays null.
            positions = new float[brush.getBlend().getPositions().length];
            colors = new Color[brush.getBlend().getFactors().length];

            for (int i = 0; i < brush.getBlend().getPositions().length; i++) {
                positions[i] = brush.getBlend().getPositions()[i];
            }

            boolean reverse = true;
            float aDiff = (brush.endColor.getAlpha() & 255) - (brush.startColor.getAlpha() & 255);
            float rDiff = (brush.endColor.getRed() & 255) - (brush.startColor.getRed() & 255);
            float gDiff = (brush.endColor.getGreen() & 255) - (brush.startColor.getGreen() & 255);
            float bDiff = (brush.endColor.getBlue() & 255) - (brush.startColor.getBlue() & 255);

            for (int i = 0; i < brush.getBlend().getFactors().length; i++)
            {
                float f = brush.getBlend().getFactors()[i];
                try
                {
                    colors[i] = ArgbColor.toAwtColorOrNull(!reverse ? ArgbColor.fromArgb((int)((brush.startColor.getAlpha() & 255) + aDiff * f), (int)((brush.startColor.getRed() & 255) + rDiff * f), (int)((brush.startColor.getGreen() & 255) + gDiff * f), (int)((brush.startColor.getBlue() & 255) + bDiff * f)) : ArgbColor.fromArgb((int)((brush.endColor.getAlpha() & 255) - aDiff * (1 - f)), (int)((brush.endColor.getRed() & 255) - rDiff * (1 - f)), (int)((brush.endColor.getGreen() & 255) - gDiff * (1 - f)), (int)((brush.endColor.getBlue() & 255) - bDiff * (1 - f))));
                }
                catch (Exception e) {
                    // ignored
                }

                reverse = !reverse;
            }
            brush.scaleX = 1;
            brush.scaleY = 1;
        }
        
        SpreadMethod spreadMethod = SpreadMethod.REPEAT;
        // Mirroring takes precedence over the cycle mode; modes 0 and 2 keep REPEAT.
        if (brush.mirrored || brush.cycleMode == 1 || brush.cycleMode == 3){
            //Mirror
            spreadMethod = SpreadMethod.REFLECT;
        } else if (brush.cycleMode == 4){
            //Clamp
            spreadMethod = SpreadMethod.NO_CYCLE;
        }

        FloatPoint startPoint = brush.startPoint.copy();
        FloatPoint endPoint = brush.endPoint.copy();

        return new LinearGradientPaint(startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY(), positions, colors, spreadMethod, brush.scaleX, brush.scaleY, brush.interpolateLinear, brush.getTransform().getTransform());
    }

    /**
     * Starts from clonePaint, then gives the clone its own blend arrays through array clone(), its
     * own colors, bounds and axis points, and the scalar settings. The clone can then be altered,
     * as buildPaint does, without touching this brush. The clone's cached paint is cleared so that
     * it builds its own.
     */
    @Override
    public final Object deepClone() {

        LinearGradientBrush temp = (LinearGradientBrush)clonePaint();
        if(temp.cached != null){
            temp.cached = null;
        }
        if (colorBlend != null)
        {
            temp.colorBlend = new ColorBlend();
            if(colorBlend.getColors() != null){
                temp.colorBlend.setColors(colorBlend.getColors().clone());
            }
            if(colorBlend.getPositions() != null){
                temp.colorBlend.setPositions(colorBlend.getPositions().clone());
            }
        }

        if (blend != null)
        {
            temp.blend = new Blend();
            if(blend.getFactors() != null){
                temp.blend.setFactors(blend.getFactors().clone());
            }
            if(blend.getPositions() != null){
                temp.blend.setPositions(blend.getPositions().clone());
            }
        }

        // setColors on the clone also clears its cached paint.
        temp.setColors(getColors().clone());
        temp.angle = angle;
        temp.scaled = scaled;
        temp.bounds = bounds.copy();
        temp.useColorBlend = useColorBlend;

        temp.scaleX = scaleX;
        temp.scaleY = scaleY;
        temp.interpolateLinear = interpolateLinear;
        temp.cycleMode = cycleMode;
        temp.startPoint = startPoint.copy();
        temp.endPoint = endPoint.copy();
        return temp;
    }

}
