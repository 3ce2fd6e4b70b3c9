package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.gdiobjects.FontInfo;
import com.aspose.email.internal.records2.Record;

public final class FontRecord extends Record {

    int id;
    FontInfo font;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.id = ByteReader.readInt(bytes, position);
        position += 4;
        this.font = new FontInfo();
        this.font.read(bytes, position);
    }

    @Override
    public int getType() {
        return 49;
    }
}
