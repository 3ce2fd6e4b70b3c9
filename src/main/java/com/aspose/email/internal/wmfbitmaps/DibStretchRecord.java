/*
 * Decodes a stretched DIB drawing record holding a function code, a flags word, a source
 * rectangle, a destination rectangle and DIB data. It draws the image scaled from the source area
 * into the destination area.
 */
package com.aspose.email.internal.wmfbitmaps;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.wmfbase.BaseRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.BaseRenderer;
import java.awt.Rectangle;

final public class DibStretchRecord extends BaseRecord {
    int function;
    short flags;
    Rectangle rect;
    Rectangle dest;
    BmpImage image;

    public DibStretchRecord() {
    }

    public DibStretchRecord(BmpImage image, Rectangle rect, Rectangle dest) {
        // Records built with this constructor get this fixed function code instead of one read
        // from a buffer.
        this.function = 13369376;
        this.image = image;
        this.rect = rect;
        this.dest = dest;
    }

    @Override
    public final void load(byte[] buffer, int startIndex, int length) {
        this.function = ByteReader.readInt(buffer, startIndex);
        int offset = startIndex + 4;

        this.flags = ByteReader.readShort(buffer, offset);
        offset += 2;

        // Each rectangle takes eight bytes with words in the order height, width, y, x, so the
        // last word read becomes x.
        this.rect = new Rectangle(ByteReader.readShort(buffer, offset + 6), ByteReader.readShort(buffer, offset + 4), ByteReader.readShort(buffer, offset + 2), ByteReader.readShort(buffer, offset));
        offset += 8;

        this.dest = new Rectangle(ByteReader.readShort(buffer, offset + 6), ByteReader.readShort(buffer, offset + 4), ByteReader.readShort(buffer, offset + 2), ByteReader.readShort(buffer, offset));
        offset += 8;

        // The DIB data begins 22 bytes after startIndex.
        this.image = new BmpImage();
        this.image.setDibData(buffer, offset, length - offset, false);
    }

    @Override
    public final int getType() {
        return 3907;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        renderer.drawImage(this.function, this.image.getImage(), this.dest, this.rect);

        super.render(renderer, context, depth);
    }
}
