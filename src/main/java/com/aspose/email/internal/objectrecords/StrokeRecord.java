/*
 * Reads an id, a width, a dash style and a color. On render, it builds a bmp Pen from a Stroke
 * plus that color and stores it under the id; type code 38.
 */
package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.bmp.Pen;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Color;
import java.awt.Stroke;

public final class StrokeRecord extends Record {
    int id;
    int width;
    int dashStyle;
    Color color;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.id = ByteReader.readInt(bytes, position);
        position += 4;
        this.width = ByteReader.readInt(bytes, position);
        position += 4;
        this.dashStyle = ByteReader.readInt(bytes, position);
        // four further bytes are skipped before the color
        position += 8;
        // The color therefore starts 16 bytes after the original position: 4 for id, 4 for width,
        // 4 for dashStyle, and 4 skipped.
        this.color = ByteReader.readColor(bytes, position);
    }

    @Override
    public int getType() {
        return 38;
    }

    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        // The Stroke is rebuilt from width and dashStyle on every render rather than cached at
        // load time.
        Stroke stroke = Pen.createStroke(width, dashStyle);

        Pen pen = new Pen(stroke, color);
        target.storeObject(this.id, pen);
    }
}
