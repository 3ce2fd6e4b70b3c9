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
        return 4;
    }

    protected int parsePoint(byte[] buffer, int startIndex) {
        int num1 = startIndex;
        int num2 = num1 + 2;

        int num3 = (int)ByteReader.readShort(buffer, num2);
        int index = num1;

        int num4 = (int)ByteReader.readShort(buffer, index);
        this.point = new Point(num3, num4);
        return 4;
    }

    protected int parseObbound(byte[] buffer, int startIndex) {
        int num1 = startIndex;
        int num2 = num1 + 6;

        int num3 = (int)ByteReader.readShort(buffer, num2);
        int num4 = num1 + 4;

        int num5 = (int)ByteReader.readShort(buffer, num4);
        int num6 = num1 + 2;

        int num7 = (int)ByteReader.readShort(buffer, num6);
        int index = num1;

        int num8 = (int)ByteReader.readShort(buffer, index);
        this.rect = new Rectangle(num7, num8, num3, num5);
        return 8;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        renderer.drawImage(this.function, this.image.getImage(), new Rectangle(this.point.x, this.point.y, this.rect.width, this.rect.height), this.rect);
        super.render(renderer, context, depth);
    }
}
