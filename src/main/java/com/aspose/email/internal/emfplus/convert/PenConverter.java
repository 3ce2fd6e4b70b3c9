/*
 * Builds a Pen from an EMF+ pen record. The pen's paint comes from BrushConverter, and
 * GraphicsUtils converts its width using the record's unit multiplier. Each optional attribute is
 * copied only when optional data is present and its bit in the pen flags is set. Custom start and
 * end caps become LineCap objects: one kind is built from fill and outline paths, the other as an
 * AdjustableArrowCap.
 */
package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.AdjustableArrowCap;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.records.ArrowCapData;
import com.aspose.email.internal.records.CustomLineCapData;
import com.aspose.email.internal.records.CustomLineCapObject;
import com.aspose.email.internal.records.PenData;
import com.aspose.email.internal.records.PenObject;
import com.aspose.email.internal.records.PenOptionalData;
import com.aspose.email.internal.drawing.GraphicsUtils;

/**
 * Contains utility methods that convert Pen objects.
 */
public class PenConverter {
    /**
     * Initializes a pen instance from EMF+ pen object.
     */
    public static Pen convertPen(PenObject record) {
        // The brush is converted first, so an unknown brush type throws before any pen data is
        // read.
        Pen pen = new Pen(BrushConverter.convertBrush(record.getBrush()));

        PenData penData = record.getPenData();

        float unitMultiplier1 = penData.getUnitMultiplier();
        // The width is converted with the record's unit multiplier; the 2 is passed as is.
        pen.setWidth((float) GraphicsUtils.convertUnitsAtDpi(penData.getWidth(), 2,
                unitMultiplier1));

        PenOptionalData optionalData = penData.getOptionalData();

        // Without optional data no flag is consulted, so flag bits on their own change nothing.
        if (optionalData != null) {
            int flags = penData.getFlags();
            // Each bit gates one attribute and is tested on its own. For example, flags 0x22 set
            // the start cap (0x02) and the dash style (0x20) and leave every other attribute at
            // the pen's defaults.
            if ((flags & 0x01) > 0) {
                pen.setTransform(ValueConverter.toRectF(optionalData.getTransform()));
            }
            if ((flags & 0x02) > 0) {
                pen.setStartCap(optionalData.getStartCap());
            }
            if ((flags & 0x04) > 0) {
                pen.setEndCap(optionalData.getEndCap());
            }
            if ((flags & 0x08) > 0) {
                pen.setLineJoin(optionalData.getLineJoin());
            }
            if ((flags & 0x10) > 0) {
                pen.setMiterLimit(optionalData.getMiterLimit());
            }
            if ((flags & 0x20) > 0) {
                pen.setDashStyle(optionalData.getDashStyle());
            }
            if ((flags & 0x40) > 0) {
                pen.setDashCap(optionalData.getDashCap());
            }
            if ((flags & 0x80) > 0) {
                pen.setDashOffset(optionalData.getDashOffset());
            }
            if ((flags & 0x100) > 0) {
                pen.setDashPattern(optionalData.getDashPattern());
            }
            if ((flags & 0x200) > 0) {
                pen.setAlignment(optionalData.getAlignment());
            }
            if ((flags & 0x400) > 0) {
                pen.setCompoundArray(optionalData.getCompoundLine().getValues());
            }
            if ((flags & 0x800) > 0) {
                // Bits 0x800 and 0x1000 take the custom cap object from the optional data and hand
                // its data to convertCustomLineCap.
                pen.setCustomStartCap(convertCustomLineCap(optionalData.getCustomStartCap().getData()));
            }
            if ((flags & 0x1000) > 0) {
                pen.setCustomEndCap(convertCustomLineCap(optionalData.getCustomEndCap().getData()));
            }
        }

        return pen;
    }

    private static LineCap convertCustomLineCap(CustomLineCapObject record) {
        // Type 0 is read as CustomLineCapData and type 1 as ArrowCapData; any other type throws
        // IllegalArgumentException that names the value.
        switch (record.getType()) {
            case 0:
                return convertAdjustableArrowCap((CustomLineCapData) record.getData());
            case 1:
                // Type 1 is an adjustable arrow cap.
                return convertCustomLineCapBase((ArrowCapData) record.getData());
        }

        throw new IllegalArgumentException("Unexpected type of CustomLineCap: " + record.getType());
    }

    private static LineCap convertAdjustableArrowCap(CustomLineCapData record) {
        // Each path is built only when both the paths container and that path are present;
        // otherwise null goes to the LineCap constructor.
        GraphicsPath outlinePath = record.getPaths() != null && record.getPaths().getOutlinePath() != null
                ? PathConverter.convertPath(record.getPaths().getOutlinePath().getPath())
                : null;

        GraphicsPath fillPath = record.getPaths() != null && record.getPaths().getFillPath() != null
                ? PathConverter.convertPath(record.getPaths().getFillPath().getPath())
                : null;

        LineCap customLineCap = new LineCap(outlinePath, fillPath);
        customLineCap.setBaseCap(record.getBaseCap());
        customLineCap.setBaseInset(record.getBaseInset());
        customLineCap.setStrokeCaps(record.getStrokeStartCap(), record.getStrokeEndCap());
        customLineCap.setStrokeJoin(record.getStrokeJoin());
        customLineCap.setWidthScale(record.getWidthScale());

        return customLineCap;
    }

    private static AdjustableArrowCap convertCustomLineCapBase(ArrowCapData record) {
        // Builds the arrow cap from its width, height and fill flag, then copies the middle inset,
        // stroke caps, join and width scale.
        AdjustableArrowCap customLineCap = new AdjustableArrowCap(
                record.getWidth(),
                record.getHeight(),
                record.isFilled());

        customLineCap.setMiddleInset(record.getMiddleInset());
        customLineCap.setStrokeCaps(record.getStartCap(), record.getEndCap());
        customLineCap.setStrokeJoin(record.getLineJoin());
        customLineCap.setWidthScale(record.getWidthScale());
        customLineCap.setWidthScale(record.getWidthScale());

        return customLineCap;
    }
}
