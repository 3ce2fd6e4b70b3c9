/*
 * Parses a record with a 32-bit function, source and destination rectangles and DIB data, and
 * draws the image from the source into the destination. Unlike the other bitmap records this class
 * is not final, so subclasses may replace its parsing, type code or drawing.
 */
package com.aspose.email.internal.wmfbitmaps;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.wmfbase.BaseRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.BaseRenderer;
import java.awt.Rectangle;

public class StretchRecord extends BaseRecord {
    int function;
    Rectangle rect;
    Rectangle dest;
    BmpImage image;

    @Override
    public void load(byte[] buffer, int startIndex, int length) {

        this.function = ByteReader.readInt(buffer, startIndex);
        startIndex += 4;
        // Words run last to first: x from +6, y from +4, width from +2 and height from +0.
        // Example: words 5, 8, 2, 1 give x 1, y 2, width 8, height 5.
        this.rect = new Rectangle(
                (int) ByteReader.readShort(buffer, startIndex + 6),
                (int) ByteReader.readShort(buffer, startIndex + 4),
                (int) ByteReader.readShort(buffer, startIndex + 2),
                (int) ByteReader.readShort(buffer, startIndex));
        startIndex += 8;
        this.dest = new Rectangle(
                (int) ByteReader.readShort(buffer, startIndex + 6),
                (int) ByteReader.readShort(buffer, startIndex + 4),
                (int) ByteReader.readShort(buffer, startIndex + 2),
                (int) ByteReader.readShort(buffer, startIndex));
        startIndex += 8;
        this.image = new BmpImage();
        // With startIndex 0 the DIB starts at byte 20 and spans length minus 20 bytes.
        this.image.setDibData(buffer, startIndex, length - startIndex, false);
    }

    @Override
    public int getType() {
        return 2881;
    }

    @Override
    public void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        // load must have run, since image, dest and rect stay null until then.
        renderer.drawImage(this.function, this.image.getImage(), this.dest, this.rect);

        super.render(renderer, context, depth);
    }
}
