/*
 * Draws a run of text with a stored font and a brush, either as strings at per-character points or
 * as filled glyph outlines, under an optional per-record transform. handle resolves the font and
 * brush, swaps in the transform, converts the points and picks the drawing path by flag 1. Flag 2
 * marks vertical text, and flag 4 anchors the run on the first point. Both paths loop over the
 * record's count, so the text and the points need at least that many entries.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.TextRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.BrushConverter;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.primitives.RawPoint;
import com.aspose.email.internal.records.BrushObject;
import com.aspose.email.internal.records.FontData;
import com.aspose.email.internal.recordhandlers.TextOpHandler;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.render.GdiRenderTarget;
import java.awt.Font;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;

public class TextRunHandler extends TextOpHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        TextRecord textRecord = (TextRecord) record;
        boolean vertical = (textRecord.getFlags() & 2) != 0;
        FontData fontResource = (FontData) target.getResource(textRecord.getResourceIndex() & 0xff);
        FontInstance font = ValueConverter.toPen(fontResource, vertical);
        PaintBase brush = createBrush(target, textRecord);
        Matrix savedTransform = null;
        try {
            if (textRecord.getTransform() != null) {
                // Saving happens only when the record carries a transform, and only then does the
                // finally block restore it.
                savedTransform = target.getWrapper().getTransform2().clone2();
                target.getWrapper().setTransform2(ValueConverter.toRectF(textRecord.getTransform()));
            }
            RawPoint[] rawPoints = textRecord.getPoints();
            FloatPoint[] points = PointConverter.convertPoints(rawPoints, 0, rawPoints.length, false, false);
            String text = textRecord.getText();
            if ((textRecord.getFlags() & 1) != 0) {
                drawStringWithSpacing(target, textRecord, brush, font, vertical, text, points);
            } else {
                drawGlyphOutlines(target, textRecord, brush, font, text, points);
            }
        } finally {
            // The restore sits in finally, so an exception while drawing still leaves the surface
            // with its earlier transform.
            if (savedTransform != null) {
                target.getWrapper().restoreTransform(savedTransform);
            }
        }
    }

    /**
     * For a solid brush, the brush index is the ARGB colour value itself, not a resource slot;
     * otherwise it selects a stored BrushObject without byte masking, unlike the font index.
     */
    private PaintBase createBrush(GdiRenderTarget target, TextRecord textRecord) {
        if (textRecord.isSolidBrush()) {
            return new SolidBrush(ArgbColor.fromArgbInt(textRecord.getBrushIndex()));
        } else {
            return BrushConverter.convertBrush((BrushObject) target.getResource(textRecord.getBrushIndex()));
        }
    }

    /**
     * With flag 4, the whole text is drawn once at the first point; otherwise each of the first
     * count characters is drawn alone at its own point. Y is always reduced by the ascent, and one
     * adjustment, computed once, is added to Y for vertical text or to X otherwise.
     */
    private void drawStringWithSpacing(BaseRenderer renderer, TextRecord textRecord, PaintBase brush, FontInstance font,
                                       boolean vertical, String text, FloatPoint[] points) {
        float ascent = measureAscent(font);
        if ((textRecord.getFlags() & 4) != 0) {
            FloatPoint point = new FloatPoint(points[0].getX(), points[0].getY());
            point.setY(point.getY() - ascent);
            renderer.getWrapper().drawString(text, font, brush, point);
        } else {
            Graphics graphics = renderer.getWrapper();
            float adjustment = measureAdjustment(graphics, font, 0.0f, false);
            for (int i = 0; i < textRecord.getCount(); i++) {
                FloatPoint point = new FloatPoint(points[i].getX(), points[i].getY() - ascent);
                if (vertical) {
                    point.setY(point.getY() + adjustment);
                } else {
                    point.setX(point.getX() + adjustment);
                }
                // This throws StringIndexOutOfBoundsException if the text is shorter than the
                // count.
                graphics.drawString(text.substring(i, i + 1), font, brush, point);
            }
        }
    }

    /**
     * Fills glyph outlines with the brush, with no ascent shift; flag 4 translates every outline
     * by the first point, otherwise outline i moves by point i.
     */
    private void drawGlyphOutlines(BaseRenderer renderer, TextRecord textRecord, PaintBase brush,
                                   FontInstance font, String text, FloatPoint[] points) {
        int[] charCodes = toCharCodes(text);
        Font awtFont = FontInstance.toAwtFont(font);
        // The codes from toCharCodes go in as the vector's glyph codes, and the renderer's AWT
        // font render context supplies the metrics.
        GlyphVector vector = awtFont.createGlyphVector(renderer.getAwtGraphics().getFontRenderContext(), charCodes);
        Graphics graphics = renderer.getWrapper();
        if ((textRecord.getFlags() & 4) != 0) {
            FloatPoint point = new FloatPoint(points[0].getX(), points[0].getY());
            for (int i = 0; i < textRecord.getCount(); i++) {
                Shape glyphOutline = vector.getGlyphOutline(i);
                graphics.fillPath(
                        brush,
                        GraphicsPath.fromShape(AffineTransform.getTranslateInstance(point.getX(), point.getY()).createTransformedShape(glyphOutline)));
            }
        } else {
            for (int i = 0; i < textRecord.getCount(); i++) {
                FloatPoint point = new FloatPoint(points[i].getX(), points[i].getY());
                Shape glyphOutline = vector.getGlyphOutline(i);
                graphics.fillPath(
                        brush,
                        GraphicsPath.fromShape(AffineTransform.getTranslateInstance(point.getX(), point.getY()).createTransformedShape(glyphOutline)));
            }
        }
    }

    /**
     * Keeps only the first byte of each character's encoding in the platform default charset,
     * masked to 0 to 255. A first byte of -61 becomes 195, and an empty string gives an empty
     * array.
     */
    private int[] toCharCodes(String text) {
        // Each character is encoded on its own, so a multibyte character cannot shift the codes
        // of the characters after it.
        int[] charCodes = new int[text.length()];
        for (int i = 0; i < text.length(); i++) {
            byte[] bytes = text.substring(i, i + 1).getBytes();
            charCodes[i] = bytes[0] & 0xff;
        }
        return charCodes;
    }

    /**
     * Scales the family's cell ascent for the style from design units to the font size: an ascent
     * of 1536 over an em height of 2048 at size 16 gives 12.
     */
    private float measureAscent(FontInstance font) {
        FontFamily family = font.getFamily();
        int style = font.getStyle();
        return family.getCellAscent(style) * font.getSize() / family.getEmHeight(style);
    }
}
