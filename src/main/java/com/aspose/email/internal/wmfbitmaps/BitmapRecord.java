/*
 * Decodes a bitmap drawing record and draws it through the renderer. load runs three parsers in a
 * fixed order; each returns how many bytes it consumed, so the next one starts after it. The
 * remaining bytes then go to a BmpImage. render draws the image at the parsed point using the
 * parsed rectangle's size, with that rectangle as the source area, then lets the base class
 * continue.
 */
package com.aspose.email.internal.wmfbitmaps;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.wmfbase.BaseRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.BaseRenderer;
import java.awt.Point;
import java.awt.Rectangle;

final public class BitmapRecord extends BaseRecord {
    Point point;
    Rectangle rect;
    int function;
    BmpImage image;

    @Override
    public final void load(byte[] buffer, int startIndex, int length) {
        // From startIndex 0, the function occupies bytes 0-3, the bounds 4-11 and the point 12-15,
        // and the bitmap starts at 16.
        startIndex += this.parseDrawFunction(buffer, startIndex);
        startIndex += this.parseObbound(buffer, startIndex);
        startIndex += this.parsePoint(buffer, startIndex);
        this.image = new BmpImage();
        this.image.loadRawBitmap(buffer, startIndex, length);
    }

    @Override
    public final int getType() {
        return 2338;
    }

    protected int parseDrawFunction(byte[] buffer, int startIndex) {
        this.function = (int)ByteReader.readShort(buffer, startIndex);
        // Only the low word is read, but four bytes are consumed.
        return 4;
    }

    protected int parsePoint(byte[] buffer, int startIndex) {
        int start = startIndex;
        int xOffset = start + 2;

        int x = (int)ByteReader.readShort(buffer, xOffset);
        int yOffset = start;

        // The y word comes before x in the buffer.
        int y = (int)ByteReader.readShort(buffer, yOffset);
        this.point = new Point(x, y);
        return 4;
    }

    protected int parseObbound(byte[] buffer, int startIndex) {
        int start = startIndex;
        int widthOffset = start + 6;

        int width = (int)ByteReader.readShort(buffer, widthOffset);
        int heightOffset = start + 4;

        int height = (int)ByteReader.readShort(buffer, heightOffset);
        int xOffset = start + 2;

        int x = (int)ByteReader.readShort(buffer, xOffset);
        int yOffset = start;

        // From start the words appear as y, x, height, width.
        int y = (int)ByteReader.readShort(buffer, yOffset);
        this.rect = new Rectangle(x, y, width, height);
        return 8;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        renderer.drawImage(this.function, this.image.getImage(), new Rectangle(this.point.x, this.point.y, this.rect.width, this.rect.height), this.rect);
        super.render(renderer, context, depth);
    }
}
