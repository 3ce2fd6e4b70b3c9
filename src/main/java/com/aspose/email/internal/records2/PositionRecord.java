/*
 * Base for records holding one point, read at startPos into position; the length argument is
 * ignored.
 */
package com.aspose.email.internal.records2;

import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Point;

public abstract class PositionRecord extends Record {
    protected Point position;

    @Override
    public void load(byte[] data, int startPos, int length) {
        position = ByteReader.readPoint(data, startPos);
    }
}
