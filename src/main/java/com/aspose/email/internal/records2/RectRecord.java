/*
 * Base for records holding one rectangle, read at startPos into bounds; the length argument is
 * ignored.
 */
package com.aspose.email.internal.records2;

import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Rectangle;

public abstract class RectRecord extends Record {
    protected Rectangle bounds;

    @Override
    public void load(byte[] data, int startPos, int length) {
        bounds = ByteReader.readRectangle(data, startPos);
    }
}
