/*
 * Holds one rectangle read from four 16-bit words stored last to first.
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
        int num1 = startIndex;
        int num2 = num1 + 6;

        int num3 = (int) ByteReader.readShort(buffer, num2);
        int num4 = num1 + 4;

        int num5 = (int) ByteReader.readShort(buffer, num4);
        int num6 = num1 + 2;

        int num7 = (int) ByteReader.readShort(buffer, num6);
        int index = num1;

        int num8 = (int) ByteReader.readShort(buffer, index);
        // Word +6 is the left edge and +2 the right; +4 and +0 are the vertical edges. y is the
        // smaller vertical edge and height is their distance. Width is right minus left, so it
        // goes negative when right is smaller. Example: words 30, 50, 10, 20 give x 20, y 10,
        // width 30, height 20.
        this.rect = new Rectangle(num3, num5 < num8 ? num5 : num8, num7 - num3, num5 < num8 ? num8 - num5 : num5 - num8);
    }
}
