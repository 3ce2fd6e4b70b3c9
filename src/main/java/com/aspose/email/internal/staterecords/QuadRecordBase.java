/*
 * Package-private base that reads four consecutive 32-bit integers into x1, y1, x2 and y2, each
 * four bytes after the previous one. Subclasses pass them on to the target.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;

abstract class QuadRecordBase extends Record {

    int x1;
    int y1;
    int x2;
    int y2;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.x1 = ByteReader.readInt(bytes, position);
        position += 4;
        this.y1 = ByteReader.readInt(bytes, position);
        position += 4;
        this.x2 = ByteReader.readInt(bytes, position);
        position += 4;
        this.y2 = ByteReader.readInt(bytes, position);
    }
}
