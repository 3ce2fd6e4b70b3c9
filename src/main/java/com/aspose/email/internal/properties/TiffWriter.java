/*
 * Serializes the stored TIFF directory tags into a byte array in memory. Default tags are added
 * for keys the store lacks, then a TIFF header and the three directory sets are written through
 * one TiffIfdWriter. When byteOrder is set, a second TiffIfdWriter with six fixed tags follows,
 * along with the image bytes written by byteOrder.process. Because the strip offset and byte count
 * are known only after the image bytes are written, that directory is first sized, then skipped
 * over, and finally written in its reserved place. The order is fixed: header, first directory
 * block, gap for the image directory, padded image data, and then the image directory.
 */
package com.aspose.email.internal.properties;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.colorconvert2.TiffIfdWriter;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.propertyvalues.ByteArrayValue;
import com.aspose.email.internal.propertyvalues.RationalArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedIntArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Tiff metadata writer.
/// </summary>
public class TiffWriter extends TiffDirectorySet {
    /**
     * When non-null, its process output is embedded as strip image data after the tag directories.
     */
    private ImageBase byteOrder;

    /// <summary>
    /// Resolution unit (296).
    /// </summary>
    public final int getResolutionUnit() {
        return TypeCast.toInt(Integer.valueOf(getIntValue(296, 2)), 8);
    }

    /// <summary>
    /// Resolution unit (296).
    /// </summary>
    public final void setResolutionUnit(int value) {
        setIntValue(296, value, -1);
    }

    public final void setByteOrder(ImageBase value) {
        byteOrder = value;
    }

    /// <summary>
    /// x-resolution (282).
    /// </summary>
    public final Rational getXResolution() {
        return getFirstValue(282);
    }

    /// <summary>
    /// x-resolution (282).
    /// </summary>
    public final void setXResolution(Rational value) {
        setValue(282, value, -1);
    }

    /// <summary>
    /// y-resolution (283).
    /// </summary>
    public final Rational getYResolution() {
        return getFirstValue(283);
    }

    /// <summary>
    /// y-resolution (283).
    /// </summary>
    public final void setYResolution(Rational value) {
        setValue(283, value, -1);
    }

    /// <summary>
    /// Gets Tiff header.
    /// </summary>
    /// <returns>Tiff header.</returns>
    public final byte[] toBytes() {
        // Everything is written to an in-memory stream whose full content is returned at the end.
        BinaryStreamIO writer = new BinaryStreamIO(new MemoryStream());

        // Wrapped in lists so addMissingTags can append default tags to them.
        List<TiffDataType> firstIfdTags = new List<TiffDataType>(Array.toGenericList(getFirstIfd()));
        List<TiffDataType> secondIfdTags = new List<TiffDataType>(Array.toGenericList(getSecondIfd()));
        // The third directory set is passed on unchanged; no defaults are added to it.
        TiffDataType[] thirdIfdTags = getThirdIfd();

        // Must run before the TiffIfdWriter is built, because that writer's size and content
        // depend on the final tag lists.
        addMissingTags(firstIfdTags, secondIfdTags);

        TiffIfdWriter ifd1 = new TiffIfdWriter(firstIfdTags.toArray(new TiffDataType[0]), secondIfdTags.toArray(new TiffDataType[0]), thirdIfdTags);
        // The header is written first, so the writer position after it is where the directory
        // block starts.
        TiffIfdWriter.writeHeader(writer);

        long ifd1Size = ifd1.getSize();

        long ifd1StartPos = TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(writer.getPosition()), 11)), 10);
        // The first directory's data area starts immediately after its ifd1Size bytes, and that
        // offset is passed to write.
        long dataStartPos = TypeCast.toLong(Long.valueOf(ifd1StartPos + TypeCast.toLong(Long.valueOf(ifd1Size), 10)), 10);

        // The third argument is true only when no image directory follows.
        ifd1.write(writer, dataStartPos, byteOrder == null);

        if (byteOrder != null) {
            // write image data
            // create new ifd set for image data
            TiffDataType[] imageIfdTags = new TiffDataType[6];

            UnsignedShortArrayValue compression = new UnsignedShortArrayValue(259);
            compression.setUshortValues(new int[]{});
            RationalArrayValue xResTag = new RationalArrayValue(282);
            // The image directory always gets 72/1 for both resolutions, independent of
            // getXResolution and getYResolution.
            xResTag.setRationalValues(new Rational[]{new Rational(72L, 1L)});
            RationalArrayValue yResTag = new RationalArrayValue(283);
            yResTag.setRationalValues(new Rational[]{new Rational(72L, 1L)});
            UnsignedShortArrayValue resUnitTag = new UnsignedShortArrayValue(296);
            resUnitTag.setUshortValues(new int[]{});
            UnsignedIntArrayValue stripOffsets = new UnsignedIntArrayValue(513);
            // Strip offsets and counts start empty and are filled in after the image bytes are
            // written.
            stripOffsets.setUintValues(new long[]{});
            UnsignedIntArrayValue stripByteCounts = new UnsignedIntArrayValue(514);
            stripByteCounts.setUintValues(new long[]{});

            imageIfdTags[0] = compression;
            imageIfdTags[1] = xResTag;
            imageIfdTags[2] = yResTag;
            imageIfdTags[3] = resUnitTag;
            imageIfdTags[4] = stripOffsets;
            imageIfdTags[5] = stripByteCounts;

            TiffIfdWriter ifd2 = new TiffIfdWriter(imageIfdTags, null, null);
            // The size is taken now so enough space can be reserved for this directory before the
            // image data.
            long ifd2Size = ifd2.getSize();

            // The second directory will be placed where the first directory block ended.
            long ifd2StartPos = TypeCast.toLong(writer.getPosition(), 11);
            long startPosition = TypeCast.toLong(TypeCast.toLong(ifd2StartPos, 10) + TypeCast.toLong(ifd2Size, 10), 10);
            // align startPosition to 4 bytes
            long padding = 4L - TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(startPosition), 10) % 4L), 10);
            // padding is 4 when startPosition is already aligned, so nothing is added; e.g. 203 %
            // 4 = 3 gives padding 1 and a start of 204, while 200 stays 200.
            if (TypeCast.toLong(Long.valueOf(padding), 10) != 4L) {
                startPosition = TypeCast.toLong(TypeCast.toLong(startPosition, 10) + TypeCast.toLong(padding, 10), 10);
            }

            // Skips over the reserved directory space and the padding, so the image bytes land at
            // the aligned offset.
            writer.seek(TypeCast.toLongChecked(Long.valueOf(startPosition), 10), 0);

            // The image bytes are written to the underlying stream at the current position.
            byteOrder.process(OffsetStream.unwrapStream(writer));

            // This is the byte length of the image data, not a position: e.g. a start of 204 and
            // an end of 1204 give 1000.
            long imageDataEndPos = TypeCast.toLong(TypeCast.toLong(TypeCast.toLong(writer.getPosition(), 11), 10) - TypeCast.toLong(startPosition, 10), 10);
            // update strip offsets and strip bytes count
            stripOffsets.setUintValues(new long[]{startPosition});
            // These are the same tag objects held in imageIfdTags, so ifd2 now carries the real
            // strip offset and length.
            stripByteCounts.setUintValues(new long[]{imageDataEndPos});

            // The offset just past the image data, passed as the data position for ifd2.
            long fullHeaderLen = TypeCast.toLong(TypeCast.toLong(startPosition, 10) + TypeCast.toLong(imageDataEndPos, 10), 10);

            // reset write position and write new ifd set
            writer.seek(TypeCast.toLongChecked(Long.valueOf(ifd2StartPos), 10), 0);
            // Seeks back to the reserved gap and writes the completed image directory there.
            ifd2.write(writer, fullHeaderLen, true);
        }

        return writer.toByteArray();
    }

    /**
     * Each check asks the property store through containsKey, not the passed lists, and adds a tag
     * only when its key is absent there. The resolution tags default to a single Rational built
     * from 96. Tags 296 and 531 go to the first directory set, and tags 36864, 37121 and 40961 go
     * to the second, each with empty values.
     */
    private void addMissingTags(List<TiffDataType> firstIfdTags,
                                List<TiffDataType> secondIfdTags) {
        if (!containsKey(282)) {
            RationalArrayValue xResTag = new RationalArrayValue(282);
            xResTag.setRationalValues(new Rational[]{new Rational(96L)});
            firstIfdTags.addItem(xResTag);
        }

        if (!containsKey(283)) {
            RationalArrayValue yResTag = new RationalArrayValue(283);
            yResTag.setRationalValues(new Rational[]{new Rational(96L)});
            firstIfdTags.addItem(yResTag);
        }

        if (!containsKey(296)) {
            UnsignedShortArrayValue resUnitTag = new UnsignedShortArrayValue(296);
            resUnitTag.setUshortValues(new int[]{});
            firstIfdTags.addItem(resUnitTag);
        }

        if (!containsKey(531)) {
            UnsignedShortArrayValue tag531 = new UnsignedShortArrayValue(531);
            tag531.setUshortValues(new int[]{});
            firstIfdTags.addItem(tag531);
        }

        if (!containsKey(36864)) {
            ByteArrayValue tag36864 = new ByteArrayValue(36864);
            tag36864.setRawBytes(new byte[]{});
            secondIfdTags.addItem(tag36864);
        }

        if (!containsKey(37121)) {
            ByteArrayValue tag37121 = new ByteArrayValue(37121);
            tag37121.setRawBytes(new byte[]{});
            secondIfdTags.addItem(tag37121);
        }

        if (!containsKey(40961)) {
            UnsignedShortArrayValue tag40961 = new UnsignedShortArrayValue(40961);
            tag40961.setUshortValues(new int[]{});
            secondIfdTags.addItem(tag40961);
        }
    }
}
