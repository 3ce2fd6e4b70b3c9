/*
 * Parses a record holding a 32-bit function, a source rectangle, a destination rectangle and raw
 * bitmap data, and draws the bitmap from the source into the destination. load must run before
 * render, which otherwise dereferences null fields.
 */
package com.aspose.email.internal.wmfbitmaps;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.wmfbase.BaseRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.BaseRenderer;
import java.awt.Rectangle;

final public class DibRecord extends BaseRecord {
    int function;
    Rectangle rect;
    Rectangle dest;
    BmpImage image;

    @Override
    public final void load(byte[] buffer, int startIndex, int length) {
        this.function = ByteReader.readInt(buffer, startIndex);
        startIndex += 4;
        // Each rectangle's four words are stored last to first: x is word +6, y word +4, width
        // word +2 and height word +0.
        this.rect = new Rectangle( ByteReader.readShort(buffer, startIndex + 6),
                ByteReader.readShort(buffer, startIndex + 4),
                ByteReader.readShort(buffer, startIndex + 2),
                ByteReader.readShort(buffer, startIndex));
        startIndex += 8;
        this.dest = new Rectangle(ByteReader.readShort(buffer, startIndex + 6),
                ByteReader.readShort(buffer, startIndex + 4),
                ByteReader.readShort(buffer, startIndex + 2),
                ByteReader.readShort(buffer, startIndex));
        startIndex += 8;
        this.image = new BmpImage();
        // The bitmap starts 20 bytes after the startIndex passed in, and length is handed on as
        // received.
        this.image.loadRawBitmap(buffer, startIndex, length);
    }

    @Override
    public final int getType() {
        return 2851;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        renderer.drawImage(this.function, this.image.getImage(), this.dest, this.rect);

        super.render(renderer, context, depth);
    }
}
