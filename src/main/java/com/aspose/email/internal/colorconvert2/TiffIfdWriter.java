/*
 * Builds and writes one TIFF image file directory (IFD): its tag entries, with EXIF and GPS sets
 * turned into pointer entries. ImageFrame.writeFrame creates one and uses getSize to place the
 * pixel data after the entry table. It then swaps in the final strip tags with updateEntries,
 * seeks back and calls write. writeHeader writes the file header once, before the first IFD.
 * writeExternalData and writePadding are shared with IfdPointerValue, which uses them to write
 * sub-directories.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.ArrayStreamAccessor;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.propertyvalues.UnknownTagValue;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

public class TiffIfdWriter {
    private final List entries;


    public TiffIfdWriter(TiffDataType[] tags, TiffDataType[] exifTags, TiffDataType[] gpsTags) {
        // After copying the tags, any EXIF (34665) or GPS (34853) pointer tags already present are
        // removed. The only pointers left are the ones built from exifTags and gpsTags.
        this.entries = new List(Array.toGenericList(tags));

        for (TiffDataType tiff : tags) {
            if (TypeCast.toUnsignedShort(Integer.valueOf(tiff.getTag()), 8) == 34665
                    || TypeCast.toUnsignedShort(Integer.valueOf(tiff.getTag()), 8) == 34853) {
                entries.removeItem(tiff);
            }
        }

        // A null or empty set adds no pointer entry.
        if (exifTags != null && exifTags.length > 0) {
            this.entries.addItem(new IfdPointerValue(exifTags, TypeCast.toUnsignedShort(Integer.valueOf(34665), 9)));
        }

        if (gpsTags != null && gpsTags.length > 0) {
            this.entries.addItem(new IfdPointerValue(gpsTags, TypeCast.toUnsignedShort(Integer.valueOf(34853), 9)));
        }
        // Sorting happens after the pointer entries are added, so they are placed among the
        // others; TIFF requires IFD entries in ascending tag order.
        entries.sort();
    }

    public int getEntryCount() {
        return TiffDirectory.tagCount((TiffDataType[]) this.entries.toArray(new TiffDataType[0]));
    }

    public static void writeHeader(BinaryStreamIO writer) {
        // 0x4949 ("II") by default, 0x4D4D ("MM") for ArrayStreamAccessor writers
        int byteOrder = 18761;
        if (TypeCast.isInstance2(writer, ArrayStreamAccessor.class)) {
            byteOrder = 19789;
        }

        // Writes the byte order, the value 42 and the offset of the first IFD, which is the
        // position just after this offset field. From the start of a stream that is 4 + 4 = 8, so
        // the first IFD follows the header directly.
        writer.writeShort((short) byteOrder);
        writer.writeShort((short) 42);
        writer.writeLong(TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(writer.getPosition()), 11)), 10) + 4L), 10));
    }

    /**
     * Each given tag replaces the first entry with the same tag number. A tag with no matching
     * entry is ignored, so the entry count, and the size from getSize, stay the same.
     */
    public void updateEntries(TiffDataType[] tags) {
        for (TiffDataType tag : tags) {
            for (int i = 0; i < this.entries.size(); i++) {
                if (TypeCast.toUnsignedShort(Integer.valueOf(((TiffDataType) this.entries.get_Item(i)).getTag()), 8) ==
                        TypeCast.toUnsignedShort(Integer.valueOf(tag.getTag()), 8)) {
                    this.entries.set_Item(i, tag);
                    break;
                }
            }
        }
    }

    public long getSize() {
        int count = this.getEntryCount();
        // 12 bytes per entry, plus the 2-byte count and the 4-byte next-IFD offset; 10 entries
        // give 120 + 2 + 4 = 126. Tag data stored outside the entries is not included.
        long size = ((count * 12) + 2);

        return TypeCast.toLong(size + 4L, 11);
    }

    public void write(BinaryStreamIO writer, long offset, boolean isLastDirectory) {
        // Rounds the data offset up to a multiple of 4: 126 gives padding 2 and offset 128, while
        // 128 gives padding 4, which is skipped.
        long padding = 4L - TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(offset), 10) % 4L), 10);
        if (TypeCast.toLong(Long.valueOf(padding), 10) != 4L) {
            offset = TypeCast.toLong(TypeCast.toLong(offset, 10) + TypeCast.toLong(padding, 10), 10);
        }

        int count = this.getEntryCount();

        // Writes the count, then the entries with data offsets counted from the aligned offset,
        // then the next-IFD offset: 0 for the last directory, otherwise the end of the data.
        writer.writeUShort(TypeCast.toUnsignedShort(Integer.valueOf(count), 9));

        TiffDataType[] tagArray = (TiffDataType[]) this.entries.toArray(new TiffDataType[0]);

        long dataEnd = writeExternalData(writer, tagArray, offset);

        writer.writeLong(isLastDirectory ? 0L : dataEnd);

        // Seeks to the data area after the pixels and writes each external tag's data there.
        writer.seek(TypeCast.toSignedLong(Long.valueOf(offset), 10), 0);
        writePadding(writer, tagArray);

    }

    static long writeExternalData(BinaryStreamIO writer, TiffDataType[] tags, long dataStart) {
        long currentDataPos = dataStart;
        for (TiffDataType tag : tags) {
            // Only tags that are non-null, stored externally and not UnknownTagValue get a data
            // slot. The running position grows by each such tag's getLongValue.
            if (tag != null && tag.isStoredExternally() && !(TypeCast.isInstance2(tag, UnknownTagValue.class))) {
                tag.write(writer, currentDataPos);
                currentDataPos = TypeCast.toLong(TypeCast.toLong(currentDataPos, 10) + TypeCast.toLong(tag.getLongValue(), 10), 10);
            }
        }

        return currentDataPos;
    }

    static void writePadding(BinaryStreamIO writer, TiffDataType[] tags) {
        for (TiffDataType tag : tags) {
            if (tag != null && tag.isStoredExternally() && !(TypeCast.isInstance2(tag, UnknownTagValue.class))) {
                // Uses the same filter as writeExternalData, so both walks visit the same tags in
                // the same order. readOffset writes the tag's data, and its result sets the zero
                // padding up to the next multiple of 4; 6 gives 2 bytes.
                long padding = 4L - TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(tag.readOffset(writer)), 10) % 4L), 10);
                if (TypeCast.toLong(Long.valueOf(padding), 10) != 4L) {
                    writer.writeBytes(new byte[(int) TypeCast.toLong(Long.valueOf(padding), 10)]);
                }
            }
        }
    }

}
