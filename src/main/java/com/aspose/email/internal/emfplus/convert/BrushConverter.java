/*
 * Turns parsed EMF+ brush records into paint objects for the drawing layer. convertBrush is the
 * entry point. It tests the brush data against five record classes and hands it to one converter,
 * which builds the paint, copies colors and wrap mode, then applies optional blends, transforms
 * and focus scales. Colors pass through ValueConverter, boundary paths through PathConverter and
 * texture images through ImageConverter. The two blend helpers are shared by the linear and path
 * gradient converters.
 */
package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.drawing2.TextureBrush;
import com.aspose.email.internal.geometry.PointF;
import com.aspose.email.internal.graphics.Blend;
import com.aspose.email.internal.graphics.ColorBlend;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.LinearBrush;
import com.aspose.email.internal.graphics.LinearGradientBrush;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.records.BlendData;
import com.aspose.email.internal.records.BlendFactorsData;
import com.aspose.email.internal.records.BoundaryPathData;
import com.aspose.email.internal.records.BoundaryPointsData;
import com.aspose.email.internal.records.BrushData;
import com.aspose.email.internal.records.BrushObject;
import com.aspose.email.internal.records.ColorBlendData;
import com.aspose.email.internal.records.FocusScalesData;
import com.aspose.email.internal.records.HatchBrushData;
import com.aspose.email.internal.records.ImageObject;
import com.aspose.email.internal.records.LinearGradientBrushData;
import com.aspose.email.internal.records.LinearGradientOptionalData;
import com.aspose.email.internal.records.PathGradientBrushData;
import com.aspose.email.internal.records.PathGradientOptionalData;
import com.aspose.email.internal.records.SolidBrushData;
import com.aspose.email.internal.records.TextureBrushData;
import com.aspose.email.internal.records.TextureOptionalData;

/**
 * Contains utility methods that convert Brush records to brush instances.
 */
public class BrushConverter {
    /**
     * Dispatches on the runtime class of the brush data, tested in a fixed order. Data of none of
     * the five classes ends in IllegalArgumentException, and so does null, because instanceof is
     * false for null.
     */
    public static PaintBase convertBrush(BrushObject record) {
        BrushData brush;
        brush = record.getBrushData();

        if (brush instanceof LinearGradientBrushData)
            return convertLinearGradientBrush((LinearGradientBrushData) brush);
        if (brush instanceof PathGradientBrushData)
            return convertTextureBrush((PathGradientBrushData) brush);
        if (brush instanceof SolidBrushData)
            return convertSolidBrush((SolidBrushData) brush);
        if (brush instanceof HatchBrushData)
            return convertHatchBrush((HatchBrushData) brush);
        if (brush instanceof TextureBrushData)
            return convertImageBrush((TextureBrushData) brush);
        throw new IllegalArgumentException("Unknown type of EMF+ brush");
    }

    public static SolidBrush convertSolidBrush(SolidBrushData record) {
        return new SolidBrush(ValueConverter.toEnum(record.getColor()));
    }

    private static LinearGradientBrush convertLinearGradientBrush(LinearGradientBrushData record) {
        // The brush is built from the record's rectangle and its start and end colors; the
        // trailing 0 is passed as is to LinearGradientBrush.create.
        LinearGradientBrush brush = LinearGradientBrush.create(PointFConverter.toPointF(record.getRect()),
                ValueConverter.toEnum(record.getStartColor()),
                ValueConverter.toEnum(record.getEndColor()), 0);
        brush.setWrapMode(record.getWrapMode());

        LinearGradientOptionalData stops = record.getOptionalData();
        // Without optional data the brush keeps only its two colors and wrap mode, with no blend
        // and no transform.
        if (stops != null) {
            BlendData[] stopArray = stops.getBlends();

            if (stopArray != null && stopArray.length > 0) {
                // Each entry replaces the earlier setting of the same kind, so with two
                // ColorBlendData entries only the last takes effect; a color blend and a factor
                // blend can both be set, and other BlendData classes are ignored.
                for (BlendData stop : stopArray) {
                    if (stop instanceof ColorBlendData) {
                        brush.setColorBlend(convertColorStop((ColorBlendData) stop));
                    } else if (stop instanceof BlendFactorsData) {
                        brush.setBlend(convertColorBlend((BlendFactorsData) stop));
                    }
                }
            }

            if (stops.getTransform() != null) {
                brush.setTransform(ValueConverter.toRectF(stops.getTransform()));
            }
        }

        return brush;
    }

    /**
     * Builds a GradientPaint from either a stored boundary path or a boundary point list. It then
     * sets the center color, center point and surrounding colors, and applies a transform, blend
     * or focus scales only when each is present.
     */
    private static GradientPaint convertTextureBrush(PathGradientBrushData record) {
        GradientPaint textureBrush;
        if (record.getBoundary() instanceof BoundaryPathData) {
            BoundaryPathData rectRegion = (BoundaryPathData) record.getBoundary();
            textureBrush = new GradientPaint(PathConverter.convertPath(rectRegion.getPath()));
        } else {
            // Any boundary that is not BoundaryPathData is cast to BoundaryPointsData, so another
            // class throws ClassCastException, and null fails at getPoints.
            BoundaryPointsData pathRegion = (BoundaryPointsData) record.getBoundary();
            PointF[] points = pathRegion.getPoints();
            // Every point from index 0 up to the array length is converted; the two false flags
            // are passed as is.
            textureBrush = new GradientPaint(PointConverter.convertPoints(points, 0, points.length, false, false));
        }

        textureBrush.setWrapMode(record.getWrapMode());
        textureBrush.setColor(ValueConverter.toEnum(record.getCenterColor()));
        textureBrush.setCenterPoint(PointConverter.toPoint(record.getCenterPoint()));
        textureBrush.setSurroundColors(ValueConverter.toEnums(record.getSurroundingColors()));

        if (record.getOptionalData() != null) {
            PathGradientOptionalData imageAttributes = record.getOptionalData();
            if (imageAttributes.getTransform() != null) {
                textureBrush.setTransform(ValueConverter.toRectF(imageAttributes.getTransform()));
            }
            // A ColorBlendData becomes interpolation colors and a BlendFactorsData becomes a
            // blend; any other blend class is skipped.
            if (imageAttributes.getBlend() != null) {
                if (imageAttributes.getBlend() instanceof ColorBlendData) {
                    textureBrush.setInterpolationColors(convertColorStop((ColorBlendData) imageAttributes.getBlend()));
                } else if (imageAttributes.getBlend() instanceof BlendFactorsData) {
                    textureBrush.setBlend(convertColorBlend((BlendFactorsData) imageAttributes.getBlend()));
                }
            }
            if (imageAttributes.getFocusScales() != null) {
                FocusScalesData afVector = imageAttributes.getFocusScales();
                textureBrush.setFocusScales(new FloatPoint(afVector.getScaleX(), afVector.getScaleY()));
            }
        }

        return textureBrush;
    }

    private static LinearBrush convertHatchBrush(HatchBrushData record) {
        return new LinearBrush(record.getHatchStyle(), ValueConverter.toEnum(record.getForeColor()),
                ValueConverter.toEnum(record.getBackColor()));
    }

    private static TextureBrush convertImageBrush(TextureBrushData record) {
        // Optional data is read without a null check because it holds the image, so a texture
        // record must carry it; only the transform inside it is optional.
        TextureOptionalData imageAttributes = record.getOptionalData();
        ImageObject image = imageAttributes.getImage();
        AbstractImage imageObject = ImageConverter.convertImage(image);
        TextureBrush textureBrush = new TextureBrush(imageObject, record.getWrapMode());
        if (imageAttributes.getTransform() != null) {
            textureBrush.setTransform(ValueConverter.toRectF(imageAttributes.getTransform()));
        }

        return textureBrush;
    }

    /**
     * Sizes the ColorBlend from the record's count, then sets the colors converted from ARGB ints
     * and the positions as stored.
     */
    public static ColorBlend convertColorStop(ColorBlendData record) {
        ColorBlend colorStop = new ColorBlend(record.getCount());
        colorStop.setColors(ValueConverter.toEnums(record.getColors()));
        colorStop.setPositions(record.getPositions());
        return colorStop;
    }

    private static Blend convertColorBlend(BlendFactorsData record) {
        Blend colorBlend = new Blend(record.getCount());
        colorBlend.setFactors(record.getFactors());
        float[] positions = record.getPositions();
        // Snap a last position that is almost 1 to exactly 1.
        if (Math.abs(positions[positions.length - 1] - 1) < 0.00001) {
            // For example, a last position of 0.999995 differs from 1 by 0.000005, which is below
            // 0.00001, so it becomes 1; 0.9999 stays as it is. The array needs at least one
            // position, or reading its last element throws.
            positions[positions.length - 1] = 1;
        }
        colorBlend.setPositions(positions);
        return colorBlend;
    }
}
