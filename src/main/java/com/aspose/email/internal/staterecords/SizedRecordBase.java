/*
 * Base for records whose payload is a single Dimension read at the given position; subclasses
 * choose which target call receives it.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;

import java.awt.Dimension;

public abstract class SizedRecordBase extends Record {

    protected Dimension size;

    @Override
    public void load(byte[] data, int position, int length) {
        this.size = ByteReader.readDimension(data, position);
    }

}
