/*
 * Parses its payload into a PlaceableHeader at load time and reports type code 23. This class
 * defines no render step.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile2.PlaceableHeader;
import com.aspose.email.internal.records2.Record;

public final class BrushStyleRecord extends Record {
    PlaceableHeader brush;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.brush = new PlaceableHeader();
        this.brush.read(bytes, position);
    }

    @Override
    public int getType() {
        return 23;
    }

}
