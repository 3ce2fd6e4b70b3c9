/*
 * Base for records holding one point, read at startPos into origin; length is ignored.
 */
package com.aspose.email.internal.records2;

import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Point;

public abstract class OriginRecord extends Record {
    protected Point origin;

    @Override
    public void load(byte[] data, int startPos, int length) {
        origin = ByteReader.readPoint(data, startPos);
    }
}
