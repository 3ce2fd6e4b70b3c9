package com.aspose.email.internal.paint;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient.BlendedListGradient;
import com.aspose.email.internal.gradient.BlendGradient;
import com.aspose.email.internal.gradient.ColorStopGradient;
import com.aspose.email.internal.gradient.OffsetGradient;
import com.aspose.email.internal.gradient.ShadingFunction;
import com.aspose.email.internal.gradient.SingleColorGradient;
import com.aspose.email.internal.gradient.StopListBlendGradient;
import com.aspose.email.internal.gradient.StopListGradient;
import com.aspose.email.internal.gradient.TriChannelGradient;
import com.aspose.email.internal.gradient.VaryingColorGradient;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.gradient2.TriangleGradientRegion;
import com.aspose.email.internal.graphics.Blend;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.graphics.PathData;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.wrap.BrushWrapper;

import java.awt.PaintContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/// <summary>
/// Provides a gradient for stroke or non-rectangular fill as a Java PaintContext object.
/// </summary>
public class GradientPaintContext implements PaintContext
{
    private GradientPaint source;
    private GraphicsPath geometry;
    private PathData outline;
    private FloatPoint origin;
    private boolean varyingColors = false;
    private BrushWrapper pointMapper;
    private ShadingFunction shader;
    private List segments;
    private ArgbColor[] segmentColors;

    GradientPaintContext(GradientPaint brush, GraphicsPath untransformedGeometry, Matrix transform, GraphicsPath geometry)
    {
        source = brush;
        this.geometry = geometry;
        outline = this.geometry.getPathData();
        // The origin is taken into device space once, so the segments built next share the same
        // center.
        origin = GeometryUtils.transformPoint(brush.getStartPoint(), transform);
        varyingColors = hasVaryingColors(source);
        segmentColors = expandColors(source, outline);
        segments = buildSegments(source, outline, segmentColors);
        pointMapper = new BrushWrapper(brush, untransformedGeometry, transform);
        shader = createShader();
    }

    @Override
    public void dispose() {}

    @Override
    public ColorModel getColorModel() {
        return ColorModel.getRGBdefault();
    }

    @Override
    public Raster getRaster(int xOffs, int yOffs, int w, int h)
    {
        final WritableRaster raster = getColorModel().createCompatibleWritableRaster(w, h);
        // Four ints per pixel in RGBA order, matching the default RGB color model's sample layout.
        final int[] pix = new int[(w * h) << 2];
        FloatPoint tmpPoint = new FloatPoint();

        for (int y = 0; y < h; y++)
        {
            for (int x = 0; x < w; x++)
            {
                tmpPoint.setX(xOffs + x);
                tmpPoint.setY(yOffs + y);
                final ArgbColor bgColor = sampleColor(tmpPoint);
                int red = bgColor.getRed() & 0xff;
                int green = bgColor.getGreen() & 0xff;
                int blue = bgColor.getBlue() & 0xff;
                int alpha = bgColor.getAlpha() & 0xff;

                int pixOff = ((y * w + x) << 2);
                pix[pixOff] = red;
                pix[pixOff + 1] = green;
                pix[pixOff + 2] = blue;
                pix[pixOff + 3] = alpha;
            }
        }
        raster.setPixels(0, 0, w, h, pix);
        return raster;
    }

    private ArgbColor sampleColor(FloatPoint point)
    {
        // Map the device point back into gradient space
        FloatPoint transpoint = pointMapper.transformPoint(point);

        // Find the applicable segment
        GradientRegion segment = findSegment(transpoint.getX(), transpoint.getY());
        if (segment == null)
        {
            // Points outside every segment, or with no shader result, become fully transparent.
            return ArgbColor.fromArgbInt(0);
        }

        // Shade based on the configured gradient
        ArgbColor col = shader.colorAt(transpoint.getX(), transpoint.getY(), segment);
        if (col == null)
        {
            return ArgbColor.fromArgbInt(0);
        }

        return col;
    }

    /// <summary>
    /// Determine if the gradient needs to pick colours
    /// from the outline during the wrapping.
    /// </summary>
    /// <param name="paint">The gradient fill.</param>
    private boolean hasVaryingColors(GradientPaint paint)
    {
        ArgbColor[] colors = paint.getColors();
        // True if any two adjacent colors differ. An empty or single-color array gives false.
        for (int i = 0; i < colors.length - 1; i++)
        {
            if (!colors[i].equals(colors[i + 1]))
            {
                return true;
            }
        }

        return false;
    }

    /// <summary>
    /// Make sure there is a color applied to every outline point,
    /// repeating the last defined color past the end of the defined colors.
    /// </summary>
    /// <param name="paint">The gradient fill.</param>
    /// <param name="geometry">Geometry.</param>
    private ArgbColor[] expandColors(GradientPaint paint, PathData geometry)
    {
        FloatPoint[] points = geometry.getPoints();
        ArgbColor[] strColors = new ArgbColor[points.length];
        ArgbColor[] sourceColors = paint.getColors();
        int len = sourceColors.length;
        for (int i = 0; i < strColors.length; i++)
        {
            if (i < len)
            {
                strColors[i] = sourceColors[i];
            }
            else
            {
                // Past the end of the defined colors, use the top end color
                strColors[i] = strColors[len - 1];
            }
        }

        return strColors;
    }

    /// <summary>
    /// Calculates the set of segments that make up the gradiented area.
    /// </summary>
    private List buildSegments(GradientPaint paint, PathData geometry, ArgbColor[] strColors)
    {
        FloatPoint[] points = geometry.getPoints();
        List segments = new ArrayList();

        for (int i = 0; i < points.length; i++)
        {
            // The last point wraps to the first, so each outline edge forms one triangle with the
            // origin.
            int theOtherEnd = i < points.length - 1 ? i + 1 : 0;
            FloatPoint p1 = points[i];
            FloatPoint p2 = points[theOtherEnd];

            // Depends on varyingColors, which the constructor sets before this call.
            if (!varyingColors && hasOffsetCenter())
            {
                // Special case, draw the triangular gradient offset from center
                segments.add(new TriangleGradientRegion(origin, p1, p2, strColors[i], strColors[theOtherEnd],
                    paint.getEndPoint()));
            }
            else
            {
                // Draw the triangular gradient, from start center to the specified
                // location in the defined slice
                segments.add(new GradientTriangle(origin, p1, p2, strColors[i], strColors[theOtherEnd]));
            }
        }
        return segments;
    }

    /**
     * The choice depends on three things: no blend, a trivial blend (one factor 1 at position 0),
     * or a full blend; then on varying colors, then on an offset center.
     */
    private ShadingFunction createShader()
    {
        Blend blend = source.getBlend();
        if (blend == null)
        {
            if (varyingColors)
            {
                return new VaryingColorGradient(source);
            }

            if (hasOffsetCenter())
            {
                return new OffsetGradient(source);
            }

            return new ColorStopGradient(source);
        }

        float[] factors = blend.getFactors();
        float[] positions = blend.getPositions();
        if (factors.length == 1 && factors[0] == 1 && positions.length == 1 && positions[0] == 0)
        {
            if (varyingColors)
            {
                return new TriChannelGradient(source);
            }

            if (hasOffsetCenter())
            {
                return new BlendGradient(source);
            }

            return new SingleColorGradient(source, segmentColors);
        }

        if (varyingColors)
        {
            return new StopListBlendGradient(source);
        }

        if (hasOffsetCenter())
        {
            return new BlendedListGradient(source);
        }

        return new StopListGradient(source);
    }

    /// <summary>
    /// Determines if the end point is not (0,0)
    /// </summary>
    /// <returns>True if it is not (0,0)</returns>
    private boolean hasOffsetCenter()
    {
        if ((source.getEndPoint().getX() == 0) && (source.getEndPoint().getY() == 0))
        {
            return false;
        }

        return true;
    }

    /// <summary>
    /// Locates the contextual gradient region that contains the fill point.
    /// </summary>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    private GradientRegion findSegment(double x, double y)
    {
        // First check containment, in reverse order
        GradientRegion seg = null;
        ListIterator topSegment;
        topSegment = segments.listIterator(segments.size());
        // Searched last to first, so later segments win where segments overlap.
        while (topSegment.hasPrevious())
        {
            seg = (GradientRegion) topSegment.previous();
            if (seg.contains(x, y))
            {
                return seg;
            }
        }

        // Otherwise, check for a drawn line collision
        topSegment = segments.listIterator(segments.size());
        while (topSegment.hasPrevious())
        {
            seg = (GradientRegion) topSegment.previous();
            if (seg.isOnBoundary(x, y))
            {
                return seg;
            }
        }

        return null;
    }

}
