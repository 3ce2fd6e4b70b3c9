/*
 * Decodes a device-independent bitmap drawing record. load reads a 32-bit function code, the
 * source origin and size, and the destination point, then gives the rest of the buffer to BmpImage
 * as DIB data. render builds the destination from the point and the source size, turning negative
 * sizes positive, and draws the image with the source rectangle unchanged.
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
        int offset = startIndex + 4;

        // Coordinates are stored with y before x and height before width.
        int srcY = (int)ByteReader.readShort(buffer, offset);
        offset += 2;

        int srcX = (int)ByteReader.readShort(buffer, offset);
        offset += 2;

        // an 18-byte record has one more word to skip here
        if (length == 18)
            offset += 2;

        int srcHeight = (int)ByteReader.readShort(buffer, offset);
        offset += 2;

        int srcWidth = (int)ByteReader.readShort(buffer, offset);
        offset += 2;

        int destY = (int)ByteReader.readShort(buffer, offset);
        offset += 2;

        int destX = (int)ByteReader.readShort(buffer, offset);
        offset += 2;

        this.rect = new Rectangle(srcX, srcY, srcWidth, srcHeight);
        this.point = new Point(destX, destY);
        this.image = new BmpImage();
        this.image.setDibData(buffer, offset, length - offset, false);
    }

    @Override
    public final int getType() {
        return 2368;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        Rectangle rectangle = new Rectangle(this.point, this.rect.getSize());

        // A negative height means the area extends upward from the point, so height -30 at y 100
        // becomes height 30 at y 70. The width is handled the same way below.
        if (rectangle.height < 0) {
            rectangle.height = -rectangle.height;
            rectangle.y -= rectangle.height;
        }

        if (rectangle.width < 0) {
            rectangle.width = -rectangle.width;
            rectangle.x -= rectangle.width;
        }

        renderer.drawImage(this.function, this.image.getImage(), rectangle, rect);
        super.render(renderer, context, depth);
    }
}
