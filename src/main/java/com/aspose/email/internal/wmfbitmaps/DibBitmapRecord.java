/*
 * Parses a record holding a 32-bit function, a source rectangle, a destination point and embedded
 * DIB data, and draws it. load walks an index through fixed-size fields. render builds the
 * destination from the point and the source size, then turns negative extents into positive ones
 * before drawing.
 */
package com.aspose.email.internal.wmfbitmaps;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.wmfbase.BaseRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.BaseRenderer;
import java.awt.Point;
import java.awt.Rectangle;

final public class DibBitmapRecord extends BaseRecord {
    Point point;
    Rectangle rect;
    BmpImage image;
    int function;

    @Override
    public final void load(byte[] buffer, int startIndex, int length) {
        this.function = ByteReader.readInt(buffer, startIndex);
        int index1 = startIndex + 4;

        int num1 = (int)ByteReader.readShort(buffer, index1);
        index1 += 2;

        int num2 = (int)ByteReader.readShort(buffer, index1);
        index1 += 2;

        // an 18-byte record has one more word to skip here
        if (length == 18)
            index1 += 2;

        int num3 = (int)ByteReader.readShort(buffer, index1);
        index1 += 2;

        int num4 = (int)ByteReader.readShort(buffer, index1);
        index1 += 2;

        int num5 = (int)ByteReader.readShort(buffer, index1);
        index1 += 2;

        int num6 = (int)ByteReader.readShort(buffer, index1);
        index1 += 2;

        // Source x and y are the second and first words, and width and height are the fourth and
        // third words after any skipped word. The point takes x from the last word and y from the
        // one before it.
        this.rect = new Rectangle(num2, num1, num4, num3);
        this.point = new Point(num6, num5);
        this.image = new BmpImage();
        // The count is length minus the absolute index. With startIndex 0 and length 40 the fields
        // end at 16 and the DIB spans 24 bytes; with length 18 the skip brings the index to 18, so
        // the count is 0.
        this.image.setDibData(buffer, index1, length - index1, false);
    }

    @Override
    public final int getType() {
        return 2368;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        Rectangle rectangle = new Rectangle(this.point, this.rect.getSize());

        // Example: point (10, 50) with size (40, -30) becomes a rectangle at y 20 with height 30,
        // which covers the same rows with a positive height.
        if (rectangle.height < 0) {
            rectangle.height = -rectangle.height;
            rectangle.y -= rectangle.height;
        }

        if (rectangle.width < 0) {
            rectangle.width = -rectangle.width;
            rectangle.x -= rectangle.width;
        }

        // The source rectangle is passed without this normalization.
        renderer.drawImage(this.function, this.image.getImage(), rectangle, rect);
        super.render(renderer, context, depth);
    }
}
