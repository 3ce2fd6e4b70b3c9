/*
 * Turns a metafile pen style code and width into a Java2D stroke plus a paint or pattern brush,
 * and applies them to a renderer's Graphics2D. The low four bits select the dash pattern, bits
 * 0xF00 the end cap and bits 0xF000 the join; a pen counts as geometric when bit 0x10000 is set or
 * the width is at least 2. The wide flag, set for geometric pens, decides in apply whether the
 * stored width is used as is or rescaled to device units.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.security.InvalidParameterException;

public final class Pen implements DeepCloneable
{
    /**
     * Dash arrays are cloned wherever used, so these shared arrays are never handed to a stroke.
     */
    public static final float[] DASH = {18f, 6f};
    public static final float[] DASH_DOT = {9f, 6f, 3f, 6f};
    public static final float[] DASH_DOT_DOT = {9f, 3f, 3f, 3f, 3f, 3f};
    public static final float[] DOT = {3f, 3f};

    static final Stroke HAIRLINE = new BasicStroke(0);
    static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    Stroke stroke;
    Paint paint;
    Brush pattern = null;
    boolean wide = false;

    /**
     * Builds a stroke with miter limit 10; e.g. style 0x10201 at width 3 gives dash {18,6}, a butt
     * cap and a round join, while a non-geometric style keeps its width below 2 with butt cap and
     * bevel join.
     */
    public static Stroke createStroke(int wmfPenStyle, int width)
    {
        float[] pattern = null;

        switch ((wmfPenStyle) & 0xF)
        {
            default:
                break;

            case 5:
                // this style draws nothing
                return new EmptyStroke();

            case 1:
                pattern = DASH.clone();
                break;

            case 2:
                pattern = DOT.clone();
                break;

            case 3:
                pattern = DASH_DOT.clone();
                break;

            case 4:
                pattern = DASH_DOT_DOT.clone();
                break;
        }

        int cap;
        int join;
        // 0x10000 marks a geometric pen
        if (((0x10000 & wmfPenStyle) != 0) || (width >= 2))
        {
            switch ((wmfPenStyle) & 0xF00)
            {
                default:
                    cap = BasicStroke.CAP_ROUND;
                    break;
                case 0x100:
                    cap = BasicStroke.CAP_SQUARE;
                    break;
                case 0x200:
                    cap = BasicStroke.CAP_BUTT;
                    break;
            }

            switch ((wmfPenStyle) & 0xF000)
            {
                default:
                    join = BasicStroke.JOIN_ROUND;
                    break;
                case 0x1000:
                    join = BasicStroke.JOIN_BEVEL;
                    break;
                case 0x2000:
                    join = BasicStroke.JOIN_MITER;
                    break;
            }

            if (width == 0)
            {
                width = 1;
            }
        }
        else
        {
            //non-geometrics pen draw width as 1 pixel
            cap = BasicStroke.CAP_BUTT;
            join = BasicStroke.JOIN_BEVEL;
        }

        return new BasicStroke(width, cap, join, 10f, pattern, 0f);
    }

    /**
     * Wraps a ready stroke and color; only a BasicStroke wider than 1 marks the pen wide.
     */
    public Pen(Stroke stroke, Color color)
    {
        if (stroke instanceof EmptyStroke)
        {
            paint = TRANSPARENT;
        }
        else if (stroke instanceof BasicStroke)
        {
            BasicStroke bstroke = (BasicStroke) stroke;
            if (bstroke.getLineWidth() > 1)
            {
                wide = true;
            }
        }
        this.stroke = stroke;
        paint = color;
    }

    /**
     * Builds a pen from a style code, width and metafile pen object; pattern is read only for
     * object styles 5 to 9 of a geometric pen, and styleEntryArray only for style 7.
     */
    public Pen(int wmfPenStyle, int width, com.aspose.email.internal.wmfobject.Pen wmfPenObject, int[] styleEntryArray, BmpImage pattern)
    {
        float[] dash = null;

        if ((wmfPenStyle & 0xF) == 5)
        {
            // this style draws nothing
            stroke = new EmptyStroke();
            paint = TRANSPARENT;

            // Returning here leaves wide false and no pattern brush.
            return;
        }

        float miterL = 10f;

        switch ((wmfPenStyle) & 0xF)
        {
            default:
                break;

            case 1:
                dash = DASH.clone();
                break;

            case 2:
                dash = DOT.clone();
                break;

            case 3:
                dash = DASH_DOT.clone();
                break;

            case 4:
                dash = DASH_DOT_DOT.clone();
                break;

            case 7:
                // user-defined dash entries
                if (styleEntryArray == null)
                {
                    throw new InvalidParameterException("PS_USERSTYLE pen require not null styleEntries array.");
                }

                // Entries are divided by the width (1 when width is not positive) and multiplied
                // back below for geometric pens, e.g. {6,2} at width 3 becomes {2,0.667} and then
                // {6,2} again.
                dash = new float[styleEntryArray.length];
                float w;
                if (width > 0)
                {
                    w = width;
                }
                else
                {
                    w = 1;
                }

                for (int i = 0; i < styleEntryArray.length; i++)
                {
                    dash[i] = ((float) styleEntryArray[i]) / w;
                }
                break;
        }

        int cap;
        int join;

        // 0x10000 marks a geometric pen
        if (((0x10000 & wmfPenStyle) != 0) || (width >= 2))
        {

            wide = true;

            // Object styles other than 0 and 1 set a pattern brush, which apply prefers over
            // paint.
            switch (wmfPenObject.getStyle())
            {
                case 0:
                    paint = wmfPenObject.getColor();
                    break;

                case 1:
                    stroke = HAIRLINE;
                    paint = TRANSPARENT;
                    break;

                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    if (pattern == null)
                    {
                        throw new InvalidParameterException("Pattern == null on creating pattern based pen.");
                    }
                    this.pattern = new ImageBrush(pattern.getImage());
                    break;

                default:
                    this.pattern = wmfPenObject.createBrush();
                    break;
            }

            if (dash != null)
            {
                if (width > 0)
                {
                    //Rescale due consider as width == 1;
                    for (int i = 0; i < dash.length; i++)
                    {
                        dash[i] *= width;
                    }
                }
            }

            switch ((wmfPenStyle) & 0xF00)
            {
                default:
                    cap = BasicStroke.CAP_ROUND;
                    break;
                case 0x100:
                    cap = BasicStroke.CAP_SQUARE;
                    break;
                case 0x200:
                    cap = BasicStroke.CAP_BUTT;
                    break;
            }

            switch ((wmfPenStyle) & 0xF000)
            {
                default:
                    join = BasicStroke.JOIN_ROUND;
                    break;
                case 0x1000:
                    // Only here is the miter limit lowered from 10 to 1, paired with a miter join
                    // when the cap is butt.
                    if (cap == BasicStroke.CAP_BUTT)
                    {
                        join = BasicStroke.JOIN_MITER;
                        miterL = 1;
                    }
                    else
                    {
                        join = BasicStroke.JOIN_BEVEL;
                    }
                    break;
                case 0x2000:
                    join = BasicStroke.JOIN_MITER;
                    break;
            }
        }
        else
        {
            //non-geometrics pen draw width as 1 pixel
            paint = wmfPenObject.getColor();
            // Non-geometric pens store width 1 whatever width was passed.
            width = 1;
            cap = BasicStroke.CAP_BUTT;
            join = BasicStroke.JOIN_BEVEL;
        }

        // Reached with 0 only on the geometric path, where it would otherwise make a zero-width
        // stroke.
        if (width == 0)
        {
            width = 1;
        }

        stroke = new BasicStroke(width, cap, join, miterL, dash, 0f);
    }

    /**
     * Installs the stroke and then the paint; the BasicStroke is rebuilt on each call so the
     * renderer state's miter limit and the current transforms take effect.
     */
    public final void apply(BaseRenderer r)
    {
        Graphics2D g = r.getGraphics();
        if (!(stroke instanceof BasicStroke)) g.setStroke(stroke);
        else
        {
            BasicStroke bs = (BasicStroke) stroke;
            float[] dash = bs.getDashArray();
            float w = bs.getLineWidth();

            // For thin pens a dashed stroke is resized so its width is one device pixel, and then
            // any world transform scales the width by the square root of its determinant.
            if (!wide)
            {
                if (dash != null)
                {
                    //correct to win32 mode, make width in device unit as 1 pixel
                    AffineTransform t = g.getTransform();
                    // Example: a graphics transform scaling both axes by 2 has determinant 4, so s
                    // becomes 0.5, the width 0.5 and dash {3,3} becomes {1.5,1.5}; the 0.0001
                    // floor avoids dividing by zero.
                    float s = (float) Math.sqrt(Math.abs(t.getDeterminant()));
                    if (s < 0.0001f)
                    {
                        s = 0.0001f;
                    }
                    s = 1 / s;
                    w = s;
                    for (int i = 0; i < dash.length; i++)
                    {
                        dash[i] *= s;
                    }
                }

                if (r.getState().worldTransform != null)
                {
                    w *= (float) Math.sqrt(Math.abs(r.getState().worldTransform.getDeterminant()));
                }
            }

            g.setStroke(new BasicStroke(
                    w,
                    bs.getEndCap(),
                    bs.getLineJoin(),
                    r.getState().miterLimit,
                    dash,
                    bs.getDashPhase()));
        }

        // A pattern brush takes precedence; Color paints go through the renderer's adjustColor
        // while other paints are set unchanged.
        if (pattern != null)
        {
            pattern.apply(r);
        }
        else if (paint != null)
        {
            if (paint instanceof Color)
            {
                g.setPaint(r.adjustColor((Color) paint));
            }
            else
            {
                g.setPaint(paint);
            }
        }
    }

    public final boolean isWide() {
        return wide;
    }

    public final Paint getPaint() {
        return paint;
    }

    @Override
    public final Object deepClone()
    {
        // The constructor recomputes wide from the line width, so it is copied afterwards: a
        // geometric pen of width 1 is wide even though its stroke is 1 wide. The stroke object is
        // shared while the color and pattern are copied.
        Pen clone = new Pen(this.stroke, (Color)this.paint);
        if (this.paint instanceof Color)
        {
            clone.paint = new Color(((Color) this.paint).getRed(), ((Color) this.paint).getGreen(), ((Color) this.paint).getBlue(), ((Color) this.paint).getAlpha());
        }
        clone.pattern = (this.pattern != null) ? (Brush)this.pattern.deepClone() : null;
        clone.wide = this.wide;
        return  clone;
    }
}
