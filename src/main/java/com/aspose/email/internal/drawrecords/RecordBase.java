/*
 * Holds the header of one drawing record, namely its type, attribute bits, size and offset,
 * together with the shared resource tables. Subclasses build on a parsed RecordBase through the
 * copy constructor and test bits with hasFlag.
 */
package com.aspose.email.internal.drawrecords;

import com.aspose.email.internal.metafile.MetafileRecord;
import com.aspose.email.internal.resources.ResourceTables;

public class RecordBase extends MetafileRecord {
    private final ResourceTables resources;
    private short type;
    private short attributes;
    private int size;
    private int offset;

    public RecordBase(ResourceTables resources) {
        this.resources = resources;
    }

    /**
     * Shares the source's ResourceTables and assigns size and offset directly to the fields, so
     * overridden setters such as ArcRecord's are not called. The values are read through the
     * virtual getters, so a source that overrides getSize supplies its computed value.
     */
    public RecordBase(RecordBase record) {
        this(record.getResources());

        setType((short) record.getType());
        attributes = record.getAttributes();
        size = record.getSize();
        offset = record.getOffset();
    }

    public final ResourceTables getResources() {
        return resources;
    }

    public final int getType() {
        return type;
    }

    public final void setType(short value) {
        type = value;
    }

    public short getAttributes() {
        return attributes;
    }

    public void setAttributes(short value) {
        attributes = value;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int value) {
        size = value;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int value) {
        offset = value;
    }

    final byte getLowByte() {
        return (byte) attributes;
    }


    /**
     * The short is sign-extended before the shift, which is why the mask is needed. Attributes
     * 0x8123 give 0x81, which as a byte is -127.
     */
    final byte getHighByte() {
        return (byte) ((attributes >> 8) & 0x00FF);
    }

    /**
     * Builds the bit mask from the index: flag 14 tests 0x4000, and the result is true only when
     * that bit is set.
     */
    final boolean hasFlag(int flag) {
        boolean result = false;
        final int f = 1 << flag;
        if ((attributes & f) == f)
            result = true;

        return result;
    }

    public final byte getLowByteMasked() {
        return (byte) (attributes & 0x00FF);
    }

    @Override
    public int getRecordType() {
        return getType();
    }
}
