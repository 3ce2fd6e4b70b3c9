/*
 * Stands for an IFD entry that points to a sub-directory, such as the EXIF or GPS sets, whose
 * entries are held in children. The constructor sizes the sub-directory up front so the enclosing
 * writer can reserve room for it, and readOffset writes the sub-directory at the writer's current
 * position. Value access, reading and cloning throw NotImplementedException; writeData writes the
 * offset passed to it.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NotImplementedException;

class IfdPointerValue extends TiffDataType {
    private final TiffDataType[] children;
    private final long dataSize;

    public IfdPointerValue(TiffDataType[] children, int tagID) {
        super(tagID);

        this.children = children;

        // The size is 12 bytes per child entry, plus each child's getLongValue, plus 4 when the
        // total is above zero. Two children with values 8 and 0 give 24 + 8 + 4 = 36; no children
        // give 0, and the extra 4 is not added.
        long size = TypeCast.toLong(12, 9) * TypeCast.toLong(TypeCast.toLong((children.length), 9), 10);
        for (TiffDataType child : children) {
            size = TypeCast.toLong(TypeCast.toLong(size, 10) + TypeCast.toLong(child.getLongValue(), 10), 10);
        }

        if (TypeCast.toLong(size, 10) > 0) {
            size = TypeCast.toLong(TypeCast.toLong(size, 10) + 4L, 10);
        }

        this.dataSize = size;
    }

    @Override
    public long getCount() {
        return 1;
    }

    @Override
    public int getDataType() {
        // Type 4 is the TIFF LONG field type.
        return 4;
    }

    @Override
    public long getRawValue() {
        return this.dataSize;
    }

    @Override
    public Object getValue() {
        throw new NotImplementedException();
    }

    @Override
    public void setValue(Object value) {
        throw new NotImplementedException();
    }

    @Override
    public long readOffset(BinaryStreamIO writer) {
        // Writes the child count first. childrenOffset is where the children's data begins: the
        // position after the count, plus 12 bytes per entry, plus 2. Three children written from
        // position 100 give 100 + 36 + 2 = 138.
        writer.writeUShort(TypeCast.toUnsignedShort(Integer.valueOf(this.children.length), 9));
        long childrenOffset = TypeCast.toLong(TypeCast.toLong(TypeCast.toLong(TypeCast.toLong(writer.getPosition(), 11), 10)
                + TypeCast.toLong(TypeCast.toLong(12, 9) * TypeCast.toLong(TypeCast.toLong((this.children.length), 9), 10), 10),
                10) + 2L, 10);

        // The children's data follows the entries with no seek in between, unlike
        // TiffIfdWriter.write, which seeks to its data area.
        TiffIfdWriter.writeExternalData(writer, this.children, childrenOffset);
        writer.writeShort((short) 0);
        TiffIfdWriter.writePadding(writer, this.children);

        long longValue;
        // Any amount by which getLongValue exceeds the size computed in the constructor is filled
        // with zero bytes. The returned value is what writePadding uses for its 4-byte alignment.
        long padding = TypeCast.toLong((TypeCast.toLong(longValue = this.getLongValue(), 10) - TypeCast.toLong(this.dataSize, 10)), 10);
        if (TypeCast.toLong(padding, 10) > 0) {
            writer.writeBytes(new byte[(int) TypeCast.toLong(Long.valueOf(padding), 10)]);
        }

        return longValue;
    }

    @Override
    protected void readData(BinaryStreamIO writer, long offset) {
        throw new NotImplementedException();
    }

    @Override
    protected void writeData(BinaryStreamIO writer, long offset) {
        writer.writeLong(offset);
    }

    @Override
    protected TiffDataType newInstance() {
        throw new NotImplementedException();
    }
}
