/*
 * Holds one point read from two 16-bit words, with x taken from the second word and y from the
 * first.
 */
package com.aspose.email.internal.wmfbase;

import com.aspose.email.internal.bytes2.ByteReader;
import java.awt.Point;

abstract public class PointRecord extends BaseRecord {
    protected Point point;

    protected PointRecord(){
    }

    public PointRecord(int x, int y){
        this.point = new Point(x,y);
    }

    @Override
    public void load(byte[] buffer, int startIndex, int length) {
        // Example: words 7 then 3 at startIndex give the point (3, 7).
        this.point = new Point((int)ByteReader.readShort(buffer, startIndex + 2), (int)ByteReader.readShort(buffer, startIndex));
    }
}
