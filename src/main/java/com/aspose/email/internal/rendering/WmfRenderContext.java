/*
 * Holds a WMF picture read from a stream: the whole stream is buffered, a placeable header or else
 * the window records give the logical frame, and that frame is scaled to 96 per inch to give the
 * bounds. Every record the reader returns is kept in order, up to maxRecords. render plays all
 * records through a fresh renderer. Step-by-step playing uses beginPlay, renderRecord and endPlay,
 * which share the player field.
 */
package com.aspose.email.internal.rendering;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.render.HintedRenderer;
import com.aspose.email.internal.wmf.WmfReader;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Windows metafile (WMF) picture: its records, its frame (from the placeable header, or else
 * from the window extent the records set) and its resolution, and how it is played onto a
 * graphics object.
 */
public final class WmfRenderContext extends RenderContext {
    /**
     * The first four bytes of the data must equal this value for the data to be read as a
     * placeable header.
     */
    private static final int PLACEABLE_KEY = 0x9AC6CDD7;
    private static final float SCREEN_DPI = 96f;

    private final List<ImageFrame> records = new ArrayList<ImageFrame>();
    private final boolean placeable;
    private final float dpi;
    private final Rectangle2D.Float logicalBounds;
    private BaseRenderer player;
    private Iterator<ImageFrame> playing;

    /**
     * Reads the metafile from the stream.
     */
    public WmfRenderContext(InputStream stream) {
        byte[] data;
        try {
            data = readAll(stream);
        } catch (IOException e) {
            throw new ColorMapException("Error reading WMF metafile.", e);
        }
        // A placeable header is 22 bytes: signed left, top, right and bottom at offsets 6 to 12,
        // and units per inch at 14.
        if (data.length >= 22 && ByteReader.readInt(data, 0) == PLACEABLE_KEY) {
            placeable = true;
            int left = ByteReader.readShort(data, 6);
            int top = ByteReader.readShort(data, 8);
            int right = ByteReader.readShort(data, 10);
            int bottom = ByteReader.readShort(data, 12);
            int inch = ByteReader.readUnsignedShort(data, 14);
            dpi = inch > 0 ? inch : SCREEN_DPI;
            // Reversed corners are normalised, so left 100 and right 20 give x 20 and width 80.
            logicalBounds = new Rectangle2D.Float(Math.min(left, right), Math.min(top, bottom),
                    Math.abs(right - left), Math.abs(bottom - top));
        } else {
            placeable = false;
            dpi = SCREEN_DPI;
            logicalBounds = findWindow(data);
        }
        // With 1440 units per inch, a frame 14400 units wide becomes 14400 × 96 / 1440 = 960 wide.
        float scale = SCREEN_DPI / dpi;
        // Each bounds side is at least 1 unit.
        bounds = new Rectangle2D.Float(logicalBounds.x * scale, logicalBounds.y * scale,
                Math.max(1f, logicalBounds.width * scale), Math.max(1f, logicalBounds.height * scale));

        WmfReader reader = new WmfReader();
        reader.open(new ByteArrayInputStream(data));
        WmfRecord record;
        while ((record = reader.readRecord()) != null) {
            records.add(record);
            // maxRecords comes from RenderContext; reading stops with an error as soon as the list
            // passes it.
            if (records.size() > maxRecords)
                throw new ColorMapException("Too many records in the WMF metafile.");
        }
        count = records.size();
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) > 0)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * The window the records set (META_SETWINDOWORG, META_SETWINDOWEXT) before they draw; a
     * 1000 by 1000 unit window when they set none.
     */
    private static Rectangle2D.Float findWindow(byte[] data) {
        int x = 0, y = 0, width = 0, height = 0;
        if (data.length >= 18) {
            // The header size is read in 16-bit words at offset 2, so 9 words puts the first
            // record at byte 18.
            int headerWords = ByteReader.readUnsignedShort(data, 2);
            int pos = headerWords * 2;
            while (pos + 6 <= data.length) {
                // A record gives its size in words (read unsigned) and then its function number;
                // under 3 words cannot hold those fields, and function 0 ends the scan.
                long size = ByteReader.readInt(data, pos) & 0xFFFFFFFFL;
                int function = ByteReader.readUnsignedShort(data, pos + 4);
                if (size < 3 || function == 0)
                    break;
                if (function == 0x020B && pos + 10 <= data.length) {
                    // The parameters are stored y first, then x; a later record of the same
                    // function replaces an earlier value.
                    y = ByteReader.readShort(data, pos + 6);
                    x = ByteReader.readShort(data, pos + 8);
                } else if (function == 0x020C && pos + 10 <= data.length) {
                    height = ByteReader.readShort(data, pos + 6);
                    width = ByteReader.readShort(data, pos + 8);
                }
                // This is computed as a long so a huge size cannot overflow; a size of 5 words
                // moves pos on by 10 bytes.
                long next = pos + size * 2;
                if (next > data.length)
                    break;
                pos = (int) next;
            }
        }
        // With no extent, or a zero one, the window is 1000 by 1000 from the origin found.
        if (width == 0 || height == 0)
            return new Rectangle2D.Float(x, y, 1000, 1000);
        // A negative extent flips the window, so x 0 and width -500 give x -500 and width 500.
        return new Rectangle2D.Float(Math.min(x, x + width), Math.min(y, y + height), Math.abs(width), Math.abs(height));
    }

    /**
     * The resolution of the picture: logical units per inch.
     */
    public float getDpi() {
        return dpi;
    }

    /**
     * True: the picture was read from WMF data (not recorded from drawing calls).
     */
    public boolean isRawWmf() {
        return true;
    }

    @Override
    public boolean isRasterized() {
        return false;
    }

    @Override
    public int getType() {
        // Type 2 marks a placeable header and 1 marks a plain one.
        return placeable ? 2 : 1;
    }

    @Override
    public float getDpiX() {
        return dpi;
    }

    @Override
    public float getDpiY() {
        return dpi;
    }

    /**
     * Maps the logical window onto the picture's bounds, after the caller's matrix.
     */
    private BaseRenderer createPlayer(Graphics g, AffineTransform matrix) {
        // The caller's matrix is copied so that the translate and scale calls below leave it
        // unchanged.
        AffineTransform transform = matrix != null ? new AffineTransform(matrix) : new AffineTransform();
        // Points take these steps in reverse order: they are shifted by the logical origin,
        // scaled, and moved to the bounds origin. With logical x 100, logical width 1000, bounds x
        // 0 and bounds width 500, logical x 600 maps to 250.
        transform.translate(bounds.x, bounds.y);
        transform.scale(bounds.width / logicalBounds.width, bounds.height / logicalBounds.height);
        transform.translate(-logicalBounds.x, -logicalBounds.y);
        return new HintedRenderer(g, Matrix.wrap(transform));
    }

    @Override
    public Iterator beginPlay(Graphics g) {
        player = createPlayer(g, null);
        playing = records.iterator();
        return playing;
    }

    @Override
    public void endPlay(Graphics g) {
        if (player != null)
            player.endDraw();
        player = null;
        playing = null;
    }

    @Override
    public void renderRecord(int recordNo, ImageFrame rec, Graphics g) {
        // If renderRecord is called without beginPlay, it creates the player on first use and
        // keeps it until endPlay.
        if (player == null)
            player = createPlayer(g, null);
        rec.apply(player, this, recordNo);
    }

    @Override
    public void render(Graphics g, AffineTransform matrix) {
        BaseRenderer renderer = createPlayer(g, matrix);
        try {
            int index = 0;
            for (ImageFrame record : records) {
                try {
                    record.apply(renderer, this, index++);
                } catch (RuntimeException e) {
                    // index has already been incremented here, so the message gives the record's
                    // 1-based position.
                    throw new ColorMapException("Error rendering record number " + index, e);
                }
            }
        } finally {
            // endDraw runs even when a record fails.
            renderer.endDraw();
        }
    }

    @Override
    public void addRecord(ImageFrame record) {
        records.add(record);
        // count is kept equal to the list size, as the constructor sets it.
        count = records.size();
    }
}
