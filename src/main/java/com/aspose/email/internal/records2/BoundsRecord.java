/*
 * Base for records that begin with a bounds rectangle, then four bytes that are skipped, then an
 * ExtraData block read from the next position.
 */
package com.aspose.email.internal.records2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.wmfobject.ExtraData;

import java.awt.Rectangle;

public abstract class BoundsRecord extends Record {
    Rectangle bounds;
    public ExtraData extra;

    @Override
    public void load(byte[] data, int startPos, int length) {
        int pos = startPos;
        bounds = ByteReader.readRectangle(data, pos);
        pos += 8 * 2;
        pos += 4;
        extra = new ExtraData();
        extra.read(data, pos);
    }
}
