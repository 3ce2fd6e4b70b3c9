/*
 * Base for records whose payload is one rectangle stored as four signed 16-bit words in reverse
 * order; load decodes them into the protected rect that subclasses use.
 */
package com.aspose.email.internal.wmfbase;

import com.aspose.email.internal.bytes2.ByteReader;
import java.awt.Rectangle;

abstract public class RectRecord extends BaseRecord {
    protected Rectangle rect;

    protected RectRecord(){
    }

    public RectRecord(Rectangle r){
        this.rect=r;
    }

    @Override
    public void load(byte[] buffer, int startIndex, int length) {
        int start = startIndex;
        int leftOffset = start + 6;

        int left = (int) ByteReader.readShort(buffer, leftOffset);
        int topOffset = start + 4;

        int top = (int) ByteReader.readShort(buffer, topOffset);
        int rightOffset = start + 2;

        int right = (int) ByteReader.readShort(buffer, rightOffset);
        int bottomOffset = start;

        int bottom = (int) ByteReader.readShort(buffer, bottomOffset);
        // The y edge and height are normalized so y is the smaller edge: top 50 and bottom 10 give
        // y 10 and height 40. The width stays right minus left and may be negative.
        this.rect = new Rectangle(left, top < bottom ? top : bottom, right - left, top < bottom ? bottom - top : top - bottom);
    }
}
