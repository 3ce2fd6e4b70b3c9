/*
 * Package-private base for records whose payload is a single color read from the first bytes. Each
 * subclass decides how to render that color.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;

import java.awt.Color;

abstract class ColorRecordBase extends Record {

    Color color;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.color = ByteReader.readColor(bytes, position);
    }

}
