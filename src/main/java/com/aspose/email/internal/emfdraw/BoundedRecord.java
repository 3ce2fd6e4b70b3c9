/*
 * Base record whose load reads only the 16-byte bounds rectangle at idx; length and any later
 * bytes are ignored.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.Rectangle;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;

public abstract class BoundedRecord extends Record
{
    public void load(byte[] data, int idx, int length)
    {
        bounds = ByteReader.readRectangle(data, idx);
    }
    protected Rectangle bounds;
}
