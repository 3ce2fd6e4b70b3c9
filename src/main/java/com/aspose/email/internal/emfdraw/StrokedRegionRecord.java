/*
 * Loads record type 72 (bounds, a color index, a two-value size and a region) and paints the
 * region's outline as a filled shape. render turns the region into an Area, strokes it in a
 * temporarily scaled space with a pen as wide as the size's larger side, scales the result back,
 * and fills it with the selected color index.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.wmfobject.ExtraData;

public final class StrokedRegionRecord extends Record
{

    @Override
    public final void load(byte[] data, int idx, int length)
    {
        bounds = ByteReader.readRectangle(data, idx);
        idx += 16;

        // Skip 4 bytes
        idx += 4;

        colorIndex = ByteReader.readInt(data, idx);
        idx += 4;

        size = ByteReader.readDimension(data, idx);
        idx += 8;

        // The region starts 32 bytes in, after bounds, 4 skipped bytes, the color index and the
        // 8-byte size; length is not checked here.
        region = new ExtraData();
        region.load(data, idx);
    }
    Rectangle bounds;
    int colorIndex;
    Dimension size;
    ExtraData region;

    @Override
    public final int getRecordType()
    {
        return 72;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        float penSize;
        double scaleW;
        double scaleH;

        // Scale the region by the pen's aspect ratio so that a single pen width can be used,
        // then scale the stroked outline back.
        if (size.width > size.height)
        {
            // Example: a 6 by 2 size gives scaleW 3, scaleH 1 and a 6-unit pen; after the 1/3
            // scale back the outline is 2 units thick horizontally and 6 vertically.
            scaleW = (float) size.width / size.height;
            scaleH = 1;
            penSize = size.width;
        }
        else
        {
            scaleW = 1;
            scaleH = (float) size.height / size.width;
            penSize = size.height;
        }

        AffineTransform scaleTransform = AffineTransform.getScaleInstance(scaleW, scaleH);

        // Obtain primitive from Region object.
        Area area = new java.awt.geom.Area(region);
        PathIterator pi = area.getPathIterator(scaleTransform);

        // Convert primitive into Path
        Stroke pencil = new BasicStroke(penSize, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
        // Taking the winding rule from the iterator makes the new path fill the same interior as
        // the Area it came from.
        GeneralPath directArea = new GeneralPath(pi.getWindingRule());
        directArea.append(pi, false);

        // Stroke Path into a shape
        Shape strokedShape = pencil.createStrokedShape(directArea);

        // Scale the stroked shape back
        pi = strokedShape.getPathIterator(AffineTransform.getScaleInstance(1.0 / scaleW, 1.0 / scaleH));
        directArea = new GeneralPath(pi.getWindingRule());
        directArea.append(pi, false);

        renderTarget.beginRegion();
        renderTarget.selectColorIndex(colorIndex);
        renderTarget.fillShape(directArea);
        renderTarget.setFillMode(-1);
    }
}
