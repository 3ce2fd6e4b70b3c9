/*
 * Holds a GDI comment record whose payload is copied by load, with its first four bytes kept as a
 * signature that isEmfPlus tests; parseRecords hands the record to a stream reader to fill the
 * records list.
 */
package com.aspose.email.internal.emfcomment;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.frames.StreamRecordReader;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.io.IOException;
import java.util.List;

public final class EmfCommentRecord extends Record {

    int length;
    byte[] data;
    private int signature;
    private List records;

    @Override
    public final void load(byte[] data, int offset, int size) throws IOException {
        this.length = ByteReader.readInt(data, offset);
        offset += 4;
        // Rejects a negative length or one larger than the bytes left after the 4-byte length
        // field; for example, size 10 allows at most 6.
        if (this.length < 0 || this.length > size - 4) {
            throw new IOException("Error reading GDI Comment record");
        }
        this.data = new byte[this.length];
        System.arraycopy(data, offset, this.data, 0, this.length);
        // Payloads shorter than four bytes leave signature at 0, so isEmfPlus returns false for
        // them.
        if (this.length >= 4) {
            // Builds the value little-endian, so bytes 45 4D 46 2B give 0x2B464D45.
            this.signature = (this.data[0] & 0xff) | ((this.data[1] & 0xff) << 0x08) | ((this.data[2] & 0xff) << 0x10) | ((this.data[3] & 0xff) << 0x18);
        }
    }

    @Override
    public final int getRecordType() {
        return 0x46;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
    }

    public final int getLength() {
        return length;
    }

    public final void setLength(int value) {
        length = value;
    }

    public final byte[] getData() {
        return data;
    }

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * Returns null until parseRecords has run.
     */
    public final List getRecords() {
        return records;
    }

    public final boolean isEmfPlus() {
    	if (this.signature == 0x2B464D45)   //   '+FME'
    		return true;
    	else return false;
    }

    public final void parseRecords() {
    	records = StreamRecordReader.parseRecords(this);
    }
}
