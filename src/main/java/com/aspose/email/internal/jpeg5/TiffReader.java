/*
 * Reads TIFF-structured data from a stream. The static helpers check the 4-byte header (a
 * byte-order mark followed by the number 42), rewind to it, and wrap the stream with
 * TiffStreamFactory. load calls readImages, which walks the chain of image file directories. Each
 * directory is parsed by readDirectory, its EXIF and GPS sub-directories are resolved by
 * readSubDirectories, its strip byte counts are repaired, and it is turned into an ImageFrame
 * backed by a TiffImageDataReader. readMetadata reads only the first directories into
 * TiffProperties. All helpers move the shared stream position, so each one reseeks explicitly or
 * restores the position.
 */
package com.aspose.email.internal.jpeg5;

import com.aspose.email.internal.arrayio.ArrayStreamAccessor;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.arrayio.TiffStreamFactory;
import com.aspose.email.internal.ccitt.JpegDecoder;
import com.aspose.email.internal.ccitt.StreamDecoder;
import com.aspose.email.internal.colorconvert2.ImageFrame;
import com.aspose.email.internal.colorconvert2.TiffImage;
import com.aspose.email.internal.colorconvert2.RasterConverter;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.colorconvert2.TiffImageDataReader;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.RasterProcessor;
import com.aspose.email.internal.geometry.LoadOptions;
import com.aspose.email.internal.imageio.ImageLoadException;
import com.aspose.email.internal.imageio.StreamFormatException;
import com.aspose.email.internal.metadata.ImageProperties;
import com.aspose.email.internal.metadata.TiffProperties;
import com.aspose.email.internal.propertyvalues.UnsignedIntArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;
import com.aspose.email.internal.tiffcodec.TiffCodecException;
import com.aspose.email.internal.tiff.Compression;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/**
Class implements methods for reading TIFF files
*/
public class TiffReader {

    /**
     * Opens the TIFF data of the stream (as EXIF holds), the same as readTiffStream.
     */
    public static BinaryStreamIO openStream(Stream stream) {
        return readTiffStream(stream);
    }

    /**
     * Reads the 4-byte header, then rewinds so the returned stream starts at the byte-order mark.
     * checkByteOrder is called with throwEx true, so an unknown byte order throws. A wrong magic
     * number throws as well, which means the method never returns null.
     */
    public static BinaryStreamIO readTiffStream(Stream stream) {
        BinaryStreamIO residStream = null;

        byte tiffHeader[] = new byte[4];
        stream.read(tiffHeader, 0, 4);
        // create tiff stream only when we have right tiff format
        short byteOrder = BitConverter.toInt16(tiffHeader, 0);
        // This single-element array serves as an out parameter that checkByteOrder fills.
        int[] byteOffset = new int[] { 0 };
        boolean isRightByteOrder = TiffReader.checkByteOrder(byteOrder, true, byteOffset);
        int bOrder = byteOffset[0];
        if (isRightByteOrder) {
            short tiffFmt;
            // 19789 equals 0x4D4D, the big-endian mark. Both marks are symmetric byte pairs, so
            // they compare the same whatever order BitConverter uses, but the magic number needs
            // the matching order.
            if (bOrder == 19789) // Big-endian
            {
                tiffFmt = BigEndianBytes.readInt16(tiffHeader, 2);
            } else {
                tiffFmt = BitConverter.toInt16(tiffHeader, 2);
            }

            // 42 is the TIFF magic number that follows the byte-order mark.
            if (tiffFmt != 42) {
                throw new ImageLoadException("The EXIF header is unknown. Probably it is not a EXIF data format.");

            }

            // Steps back over the 4 header bytes so the wrapped stream begins at the header, which
            // is where TIFF offsets are counted from.
            stream.setPosition(stream.getPosition() - 4);
            residStream = TiffStreamFactory.create(stream, bOrder);
        }

        return residStream;
    }

    /**
     * Stores the matched mark itself (not an offset) in byteOffset[0], or 0 when neither mark
     * matches. With throwEx false an unknown mark only returns false, so callers must check the
     * result before using byteOffset[0].
     */
    public static boolean checkByteOrder(short byteOrder, boolean throwEx, int[] byteOffset) {
        boolean isRightByteOrder = false;
        if (byteOrder == 0x4949) {
            byteOffset[0] = 0x4949; //for tiff
            isRightByteOrder = true;
        } else if (byteOrder == 0x4D4D) {
            byteOffset[0] = 0x4D4D; //for tiff
            isRightByteOrder = true;
        } else {
            byteOffset[0] = 0;
            if (throwEx) {
                throw new ImageLoadException("The tiff header byte order is unknown. Probably it is not a tiff file format.");
            }
        }

        return isRightByteOrder;
    }

    /**
     * Method reads Tiff file from stream
     * @param stream - Stream with BigEndian or LittleEndian tiff file.
     * @param throwEx true if exception shall be thrown.
     * @return Tiff stream, or null if the header is not recognized
     */

    public static BinaryStreamIO readImage(Stream stream, boolean throwEx) {
        // Performs the same checks as readTiffStream. With throwEx false, a bad byte order or a
        // bad magic number returns null instead of throwing, and the stream is then left 4 bytes
        // past its starting position.
        BinaryStreamIO residStream = null;

        int[] byteOffset = null;
        int bOrder;
        boolean isRightByteOrder;
        boolean isRightTiff = true;
        byte[] headerBuffer = new byte[4];
        stream.read(headerBuffer, 0, 4);
        short byteOrder = BitConverter.toInt16(headerBuffer, 0);
        byteOffset = new int[] { 0 };
        isRightByteOrder = TiffReader.checkByteOrder(byteOrder, throwEx, byteOffset);
        bOrder = byteOffset[0];
        if (!isRightByteOrder) {
            return null;
        }

        short tiffFmt;
        if (bOrder == 19789) // Big-endian
        {
            tiffFmt = BigEndianBytes.readInt16(headerBuffer, 2);
        } else {
            tiffFmt = BitConverter.toInt16(headerBuffer, 2);
        }


        if (tiffFmt != 42) {
            isRightTiff = false;
            if (throwEx) {
                throw new ImageLoadException("The tiff header is unknown. Probably it is not a tiff file format.");
            }
        }

        if (!isRightTiff) {
            return null;
        }

        if (tiffFmt == 42) {
            
            stream.setPosition(stream.getPosition() - 4);
            residStream = TiffStreamFactory.create(stream, bOrder);
        }

        return residStream;
    }

    /**
     * readImage is called with throwEx true, so a non-TIFF stream fails here instead of producing
     * null. Each frame built by readImages becomes one frame of the returned TiffImage.
     */
    public RasterProcessor load(OffsetStream offStream, LoadOptions options) {
        BinaryStreamIO stream = null;
        stream = TiffReader.readImage(offStream.getBaseStream(), true);

        ImageFrame[] frames = readImages(stream, options);
        TiffImage imageRenderer = null;
        imageRenderer = new TiffImage(frames);
        return imageRenderer;
    }

    /**
     * Reads the first directory and the directory its next-offset points to, then gathers the EXIF
     * and GPS sub-directories of the first one. Returns null when the first offset is not
     * positive, or when the first directory has no entries and no sub-directory was found.
     */
    static TiffProperties readMetadata(BinaryStreamIO stream) {
        // Skip the Tiff header.
        stream.seek(4, 0);
        long nextDicOffset;
        long startOffset;
        // Bytes 4 to 7 hold the offset of the first directory.
        nextDicOffset = TypeCast.castToInt64(stream.readInt(), 10);
        TiffProperties groupTifProperties = null;
        if (nextDicOffset > 0) {
            startOffset = stream.seek(nextDicOffset, 0);
            TiffDataType[] dicEntries = TiffReader.readEntries(stream);
            // A directory is a 2-byte count, 12 bytes per entry and a 4-byte next offset. For
            // example, 10 entries at offset 8 place the next offset at 8 + 122 = 130.
            stream.seek(startOffset + (dicEntries.length * 12 + 2), 0);

            int offset = 0;
            if ((offset = TypeCast.castToInt32(Long.valueOf(stream.readInt()), 10)) != 0) {
                stream.seek(offset, 0);

                TiffDataType[] thumbnailEntries = readEntries(stream);

                boolean isJpeg = false;
                long destOffset = 0;
                long size = 0;
                UnsignedShortArrayValue shortValueItem;
                UnsignedIntArrayValue intValueItem;
                // Tag 0x201 gives the JPEG data offset and tag 0x202 gives its length. The casts
                // expect unsigned int array entries for these two tags and an unsigned short array
                // entry for tag 0x103; any other type raises ClassCastException.
                for (int i = 0; i < thumbnailEntries.length; i++) {
                    // Compression tag; value 6 means JPEG.
                    if (TypeCast.castToUInt16(Integer.valueOf(thumbnailEntries[i].getTag()), 8) == 0x103) {
                        shortValueItem = (UnsignedShortArrayValue) thumbnailEntries[i];
                        if (TypeCast.castToUInt16(Integer.valueOf(shortValueItem.getUshortValues()[0]), 8) == 6) {
                            isJpeg = true;
                        }
                    }
                    if (TypeCast.castToUInt16(Integer.valueOf(thumbnailEntries[i].getTag()), 8) == 0x201) {
                        intValueItem = (UnsignedIntArrayValue) thumbnailEntries[i];
                        destOffset = intValueItem.getUintValues()[0];
                    }
                    if (TypeCast.castToUInt16(Integer.valueOf(thumbnailEntries[i].getTag()), 8) == 0x202) {
                        intValueItem = (UnsignedIntArrayValue) thumbnailEntries[i];
                        size = intValueItem.getUintValues()[0];
                    }
                }

                // The block is read only when it is JPEG, has a non-zero offset and size, and ends
                // within the stream. For example, offset 500 with size 2000 needs a stream of at
                // least 2500 bytes.
                if (isJpeg && TypeCast.castToUInt32(destOffset, 10) > 0L && TypeCast.castToUInt32(size, 10) > 0L
                        && TypeCast.castToUInt32(destOffset, 10) + TypeCast.castToUInt32(size, 10) <= stream.getLength()) {
                    stream.seek(TypeCast.castToInt64(Long.valueOf(destOffset), 10), 0);
                    byte[] jpegBody = new byte[(int) TypeCast.castToUInt32(Long.valueOf(size), 10)];
                    stream.readRange(jpegBody, 0, TypeCast.castToInt32(Long.valueOf(size), 10));
                }
            }

            IfdGroups groups = null;
            // Passing nextDicOffset lets findSubDirectory detect a sub-directory tag that points
            // back at this same directory.
            if ((groups = TiffReader.readSubDirectories(dicEntries, stream, nextDicOffset, null)).hasEntries()) {
                List entries = new List();
                entries.addRange(Array.toGenericList(dicEntries));
                // Main entries are added only when they are not the same array as dicEntries, so
                // the first directory is not listed twice.
                if (groups.getMainEntries() != null && groups.getMainEntries() != dicEntries) {
                    entries.addRange(Array.toGenericList(groups.getMainEntries()));
                }

                groupTifProperties = new TiffProperties();
                groupTifProperties.setEntries((TiffDataType[]) entries.toArray(new TiffDataType[0]));
                groupTifProperties.setExifEntries(groups.getExifEntries());
                groupTifProperties.setGpsEntries(groups.getGpsEntries());
                groupTifProperties.setImageSource((ImageBase) null);
            }
            else if (dicEntries.length > 0) {
                groupTifProperties = new TiffProperties();
                groupTifProperties.setEntries(dicEntries);
                groupTifProperties.setImageSource((ImageBase) null);
            }
        }

        return groupTifProperties;
    }

    /**
     * Only the last entry carrying the tag is examined: the loop breaks after the first match from
     * the end, even when that entry's offset is unusable. If the entry's first value equals
     * directoryOffset, the caller's own array is returned. If it is within the stream length, the
     * directory at that offset is read. Otherwise the result is null.
     */
    private static TiffDataType[] findSubDirectory(TiffDataType[] entries, BinaryStreamIO stream, long directoryOffset, int tag, LoadOptions options) {
        TiffDataType[] result = null;

        // Iterate over entries in reverse order.
        for (int i = entries.length - 1; i >= 0; i--) {
            // Check whether this is a sub-directory tag.
            if (TypeCast.castToUInt16(Integer.valueOf(entries[i].getTag()), 8) != TypeCast.castToUInt16(Integer.valueOf(tag), 8)) {
                continue;
            }

            // Read sub-directory's offset and check whether the file contains the sub-directory.
            TiffDataType entry = entries[i];
            long offset;
            // Accepts either a single-value entry or any unsigned int array entry, provided the
            // offset is no larger than the stream length. The value is converted to long[] and its
            // first element is used.
            if (((TypeCast.castToUInt32(Long.valueOf(entry.getCount()), 10) == 1L) || (ObjectHelper.typeOf(entry) == TypeCast.typeOf(UnsignedIntArrayValue.class)))
                    && (offset = TypeCast.castToInt64(((long[]) TypeCast.castValue(entries[i].getValue(), long[].class))[0], 10)) <= stream.getLength()) {
                // Check whether we have found the main IFD directory.
                if (offset == directoryOffset) {
                    // The same offset implies that we have found the same IFD directory.
                    result = entries;
                } else {
                    // Read the sub-directory.
                    long originalPosition = stream.getPosition();
                    stream.seek(offset, 0);
                    result = TiffReader.readDirectory(stream, options).entries;
                    // Restoring the position keeps the caller's later seeks and offset arithmetic
                    // independent of this read.
                    stream.seek(originalPosition, 0);
                }
            }
            break;
        }

        return result;
    }

    /**
     * Resolves tag 34665 first, then tag 34853. A tag that points at the current directory itself
     * stores that array as main entries rather than as EXIF or GPS entries.
     */
    private static IfdGroups readSubDirectories(TiffDataType[] entries, BinaryStreamIO stream, long directoryOffset, LoadOptions options) {
        IfdGroups groups = new IfdGroups();

        // Handle EXIF sub-directory (tag 34665).
        TiffDataType[] exif = TiffReader.findSubDirectory(entries, stream, directoryOffset, 34665, options);
        if (exif != null) {
            // Sub-directory was found in the original entries collection.
            if (exif == entries) {
                groups.setMainEntries(exif);
            } else {
                groups.setExifEntries(exif);
            }
        }

        // Handle GPS sub-directory (tag 34853).
        TiffDataType[] gps = TiffReader.findSubDirectory(entries, stream, directoryOffset, 34853, options);
        if (gps != null) {
            // Sub-directory was found in the original entries collection.
            if (gps == entries) {
                groups.setMainEntries(gps);
            } else {
                groups.setGpsEntries(gps);
            }
        }

        return groups;
    }

    /**
     * Reads the directory at the current position with no options, so any entry format error
     * propagates. The copy shares the entries array with the result it copies.
     */
    public static TiffDataType[] readEntries(BinaryStreamIO stream) {
        return TiffReader.readDirectory(stream, null).copy().entries;
    }

    /**
     * Reads the 2-byte entry count at the current position, then one entry per count. Before each
     * entry it reseeks to that entry's 12-byte slot, because reading an entry may leave the stream
     * elsewhere. With non-zero tolerance, a failing entry truncates the array to the entries read
     * so far, while entryCount keeps the header value.
     */
    private static IfdReadResult readDirectory(BinaryStreamIO streamReader, LoadOptions options) {
        long numberOfEntries;

        numberOfEntries = TypeCast.castToUInt32(streamReader.readShort(), 8);

        long entryOffset = streamReader.getPosition();

        TiffDataType[] entries = new TiffDataType[(int) TypeCast.castToUInt32(numberOfEntries, 10)];
        for (int i = 0; i < TypeCast.castToUInt32(numberOfEntries, 10); i++) {
            // Fix the position in the stream in case if we are in middle of entry data loading.
            streamReader.seek(entryOffset, 0);

            try {
                entries[i] = TiffDataType.read(streamReader);
            } catch (StreamFormatException e) {
                // Check whether we should continue loading entries.
                if ((options == null) || options.getTolerance() == 0) {
                    throw e;
                }

                // Trim entries array and break the loop.
                TiffDataType[] newEntries = new TiffDataType[i];
                System.arraycopy(entries, 0, newEntries, 0, i);
                entries = newEntries;
                break;
            }

            // Entry slots have a fixed size of 12 bytes: tag, type, count, and value or offset.
            entryOffset += 12;
        }

        IfdReadResult result = new IfdReadResult();
        result.entryCount = TypeCast.castToInt64(numberOfEntries, 10);
        result.entries = entries;

        return result;
    }

    /**
     * Only the first entry with tag 347 is used. When no such entry exists, jpegTables[0] keeps
     * its previous value, which lets readImages carry tables from an earlier directory to later
     * ones.
     */
    private static void readJpegTables(TiffDataType[] entries, byte[][] jpegTables) {
        for (TiffDataType entry : entries) {
            // JPEGTables tag.
            if (TypeCast.castToUInt16(Integer.valueOf(entry.getTag()), 8) == 347) {
                jpegTables[0] = (byte[]) TypeCast.castValue(entry.getValue(), byte[].class);
                return;
            }
        }
    }

    /**
     * Runs only when strip offsets exist but the byte counts are absent or start with zero. The
     * stream must sit at the directory's next-offset field: that value is read as the data end,
     * then the position moves to startDataPos. Compressed data gives every strip the span from the
     * estimated data start to that end. Uncompressed data gives every strip the full image size.
     */
    private static void updateStripByteCounts(TiffDirectory directory, BinaryStreamIO streamReader, long offsetToTheDic, long startDataPos) {
        TiffDataType[] entries = directory.getEntries();
        long numberOfEntries = TypeCast.castToUInt32(entries.length, 9);

        // Get strip byte counts and offsets.
        long[] byteCounts = directory.getStripByteCounts();
        long[] offsets = directory.getStripOffsets();

        // Continue only if strip offsets are set but byte counts are missing or zero.
        if ((offsets != null) && (offsets.length > 0) && (TypeCast.castToUInt32(Long.valueOf(offsets[0]), 10) != 0L) && ((byteCounts == null) || ((byteCounts.length > 0) && (TypeCast.castToUInt32(Long.valueOf(byteCounts[0]), 10) == 0L)))) {
            if (byteCounts == null) {
                byteCounts = new long[offsets.length];
            }

            // The next directory offset marks the end of the strip data.
            long dataEnd = streamReader.readInt();
            streamReader.seek(startDataPos, 0);

            // Fall back to the stream size if the end is missing or out of range.
            if ((TypeCast.castToUInt32(Long.valueOf(dataEnd), 10) == 0L) || (TypeCast.castToUInt32(dataEnd, 10) > streamReader.getLength())) {
                dataEnd = TypeCast.castToUInt32(streamReader.getLength(), 11);
            }

            if (directory.getCompression() != 1) {
                // Get offset where stripe data starts.
                long startByteOffset = TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(offsetToTheDic, 11), 10) + TypeCast.castToUInt32(2L, 10), 10) + TypeCast.castToUInt32(TypeCast.castToUInt32(numberOfEntries, 10) * TypeCast.castToUInt32(12, 9), 10), 10) + 4L, 10);

                for (TiffDataType entry : entries) {
                    startByteOffset = TypeCast.castToUInt32(TypeCast.castToUInt32(startByteOffset, 10) + TypeCast.castToUInt32(entry.getRawValue(), 10), 10);
                }

                // Size of stripe.
                long stripSize = TypeCast.castToUInt32(TypeCast.castToUInt32(dataEnd, 10) - TypeCast.castToUInt32(startByteOffset, 10), 10);

                // Divide by the number of samples when planes are stored separately.
                if (directory.getPlanarConfiguration() == 2) {
                    stripSize = TypeCast.castToUInt32(TypeCast.castToUInt32(stripSize, 10) / TypeCast.castToUInt32(directory.getSamplesPerPixel(), 8), 10);
                }

                // Update all byte counts.
                for (int i = 0; i < byteCounts.length; i++) {
                    byteCounts[i] = stripSize;
                }

                // Check size.
                int lastIndex = byteCounts.length - 1;
                // Trims the last strip so it ends at dataEnd. For example, offset 9000 with size
                // 2000 and end 10000 becomes size 1000.
                if (TypeCast.castToUInt32(TypeCast.castToUInt32(offsets[lastIndex], 10) + TypeCast.castToUInt32(byteCounts[lastIndex], 10), 10) > TypeCast.castToUInt32(dataEnd, 10)) {
                    byteCounts[lastIndex] = TypeCast.castToUInt32(TypeCast.castToUInt32(dataEnd, 10) - TypeCast.castToUInt32(offsets[lastIndex], 10), 10);
                }
            }
            else // Uncompressed data.
            {
                // Each strip count becomes bytes per row times the value from
                // RasterConverter.getEffectiveSamples.
                long recomputedSizeOfRow = estimateScanLineSize(directory);
                long imageHeight = TypeCast.castToUInt32(RasterConverter.getEffectiveSamples(directory), 9);

                for (int i = 0; i < byteCounts.length; i++) {
                    byteCounts[i] = TypeCast.castToUInt32(TypeCast.castToUInt32(recomputedSizeOfRow, 10) * TypeCast.castToUInt32(imageHeight, 10), 10);
                }
            }

            // Counts are written back only inside this branch, so directories with usable counts
            // are left as read.
            directory.setStripByteCounts(byteCounts);
        }
    }

    /**
     * Returns the bytes per row, rounded up to whole bytes, using the first bits-per-sample value
     * only. Throws TiffCodecException when bits per sample is missing, or when the YCbCr
     * subsampling entry is not an int array, is empty, or has a zero horizontal factor.
     */
    private static long estimateScanLineSize(TiffDirectory directory) {
        long width;
        int[] bitsPerSample = directory.getBitsPerSample();

        if ((bitsPerSample == null) || (bitsPerSample.length == 0)) {
            throw new TiffCodecException("Cannot estimate scan line size for YcBcR since bits per sample is not specified.");
        }

        long sampleCount;
        if (directory.getPlanarConfiguration() == 1) {
            if (directory.getPhotometricInterpretation() == 6) {
                // Special formula for YCbCr.
                TiffDataType ycbcrSubSmp = directory.getEntry(530);

                // If there is no such entry then use default value
                if (ycbcrSubSmp == null) {
                    UnsignedShortArrayValue defaultSubSampling = new UnsignedShortArrayValue(530);
                    defaultSubSampling.setUshortValues(new int[] { 2 });
                    ycbcrSubSmp = defaultSubSampling;
                }

                // Wrong format of entry
                if (!TypeCast.isInstance(ycbcrSubSmp.getValue(), int[].class)) {
                    throw new TiffCodecException("Cannot estimate scan line size for YcBcR since YcbcrSubSampling tag is not short type.");
                }

                // Get value even empty array might be stored
                int[] array = (int[]) TypeCast.castValue(ycbcrSubSmp.getValue(), int[].class);
                if (array.length == 0) {
                    throw new TiffCodecException("Cannot estimate scan line size for YcBcR since YcbcrSubSampling tag contains empty array.");
                }

                // Get horizontal chroma subsampling
                int horChromSubsampSize = array[0];

                if (TypeCast.castToUInt16(Integer.valueOf(horChromSubsampSize), 8) == 0) {
                    throw new TiffCodecException("Cannot estimate scan line size for YcBcR since YcbcrSubSampling tag contains invalid value.");
                }

                // Width in subsampling blocks; reset when it exceeds the int range.
                width = (TypeCast.castToInt64(directory.getWidth(), 10) + (TypeCast.castToInt64(horChromSubsampSize, 8) - 1L)) / TypeCast.castToInt64(horChromSubsampSize, 8);
                if (width > Integer.MAX_VALUE) {
                    width = 0;
                }

                // Luma bytes cover the padded width: 51 blocks times 2 times 8 bits is 816 bits,
                // or 102 bytes. Two chroma parts of 102 / 2 = 51 bytes are then added, giving 204.
                long lumaBytes = TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(width, 11), 10) * TypeCast.castToUInt32(horChromSubsampSize, 8), 10), 10) * TypeCast.castToUInt32(bitsPerSample[0], 8), 10) + 7L, 10) / 8L, 10);
                return TypeCast.castToUInt32(TypeCast.castToUInt32(lumaBytes, 10) + TypeCast.castToUInt32(2L * TypeCast.castToUInt32(TypeCast.castToUInt32(lumaBytes, 10) / TypeCast.castToUInt32(horChromSubsampSize, 8), 10), 10), 10);
            }
            // For example, width 100 with 3 samples per pixel and 8 bits gives 300 samples and
            // (2400 + 7) / 8 = 300 bytes.
            sampleCount = TypeCast.castToUInt32(TypeCast.castToUInt32(directory.getWidth(), 10) * TypeCast.castToUInt32(directory.getSamplesPerPixel(), 8), 10);
        } else {
            // With separate planes, each plane row holds one sample per pixel.
            sampleCount = directory.getWidth();
        }

        // Regular formula.
        //  scanLineSize := (sampleCount * bitsPerSample[0] + 7) / 8;
        return TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(TypeCast.castToUInt32(sampleCount, 10) * TypeCast.castToUInt32(bitsPerSample[0], 8), 10) + 7L, 10) / 8L, 10);
    }

    // Supported compression codes, sorted for binary search.
    private static final List<Integer> COMPRESSION_TYPES;
    static {
        (COMPRESSION_TYPES = new List<Integer>()).addItem(5);
        COMPRESSION_TYPES.addItem(3);
        COMPRESSION_TYPES.addItem(2);
        COMPRESSION_TYPES.addItem(4);
        COMPRESSION_TYPES.addItem(7);
        COMPRESSION_TYPES.addItem(1);
        COMPRESSION_TYPES.addItem(32946);
        COMPRESSION_TYPES.addItem(8);
        COMPRESSION_TYPES.addItem(6);
        COMPRESSION_TYPES.addItem(32773);
        // Sorting is required because readImages looks codes up with binarySearch, which depends
        // on sorted order.
        COMPRESSION_TYPES.sort();
    }

    /**
     * Follows the directory chain starting at byte 4. Each pass reads the next offset, parses the
     * directory there, repairs strip counts, checks the compression and builds a frame. The loop
     * stops on an offset of 0, an offset at or past the stream length, or a directory with no
     * entries. Any runtime failure is rethrown as ImageLoadException carrying only the message, so
     * frames already read are not returned.
     */
    private ImageFrame[] readImages(BinaryStreamIO stream, LoadOptions options) {
        List<ImageFrame> frames = new List<ImageFrame>();
        byte[] jpegTables = null;
        try {
            // Byte 4 holds the first directory offset. Later passes point this variable at the
            // previous directory's next-offset field.
            long offsetToTheDic = 4;
            do {
                // Set offset.
                stream.seek(offsetToTheDic, 0);
                offsetToTheDic = TypeCast.castToInt64(stream.readInt(), 10);

                // Check that we are out of boundaries.
                if (offsetToTheDic >= stream.getLength()) {
                    break;
                }

                // Read properties.
                if (offsetToTheDic > 0) {
                    stream.seek(offsetToTheDic, 0); // seek to the start of group header
                    BinaryStreamIO uncached = stream;
                    // uncached is the same object as stream. Caching is switched off only while
                    // the directory is read, and the finally block restores it even if reading
                    // throws.
                    uncached.setCaching(false);
                    IfdReadResult dic = new IfdReadResult();
                    try {
                        // The tolerance in options applies here, so a truncated entry list can
                        // still produce a frame.
                        TiffReader.readDirectory(stream, options).copyInto(dic);
                    } finally {
                        uncached.setCaching(true);
                    }
                    TiffDirectory td = new TiffDirectory(dic.entries); // read tags

                    // The directory's own offset is passed so that a sub-directory tag pointing
                    // back at it is recognized.
                    IfdGroups groups = TiffReader.readSubDirectories(dic.entries, stream, offsetToTheDic, options);

                    long startDataOffset = offsetToTheDic;
                    // next dictionary offset
                    offsetToTheDic = offsetToTheDic + 12L * dic.entryCount + 2L;

                    // seek to the position of the next directory offset
                    stream.seek(offsetToTheDic, 0);

                    // corrupted images handling
                    updateStripByteCounts(td, stream, startDataOffset, offsetToTheDic);

                    // An empty directory stops the walk without adding a frame. This check comes
                    // after the strip repair, so the repair has already run.
                    if (dic.entries.length <= 0) {
                        break;
                    }

                    // Image height.
                    int height = TypeCast.castToInt32(Long.valueOf(td.getHeight()), 10);

                    // Image width.
                    int width = TypeCast.castToInt32(Long.valueOf(td.getWidth()), 10);

                    // Read jpeg tables.
                    byte[][] jpegTablesHolder = { jpegTables };
                    // The tables persist across passes, so a later directory without its own
                    // JPEGTables reuses the last tables seen.
                    TiffReader.readJpegTables(dic.entries, jpegTablesHolder);
                    jpegTables = jpegTablesHolder[0];

                    // Check compression type.
                    if (td.hasTag(259) && (COMPRESSION_TYPES.binarySearch(Integer.valueOf(td.getCompression())) < 0)) {
                        // Reached only when tag 259 is present and its code is not in
                        // COMPRESSION_TYPES. A directory without tag 259 is not checked.
                        throw new NotSupportedException(new StringBuilder("Unsupported compression type ").append(com.aspose.email.system.Enum.getName(Compression.class, td.getCompression())).toString());
                    }

                    // Clone TiffDirectory only to feed data into TiffImageDataReader (the latter may alter the TiffDirectory significantly).
                    TiffDirectory tdClone = new TiffDirectory(td);
                    // Pixel data is read from the underlying base stream, not from the wrapper.
                    TiffImageDataReader dataReader = new TiffImageDataReader(tdClone, width, height, stream.getBaseStream(), options);

                    // A StreamDecoder codec receives the current JPEG tables, which are still null
                    // if no directory so far had them.
                    StreamDecoder decoder = TypeCast.asType(dataReader.getCodec(), StreamDecoder.class);
                    if (decoder != null) {
                        decoder.setCompressedData(jpegTables);
                    }

                    // Pass the directory entries to the Jpeg decoder.
                    if (TypeCast.isInstance(dataReader.getCodec(), JpegDecoder.class)) {
                        TypeCast.asType(dataReader.getCodec(), JpegDecoder.class).loadTags(dic.entries);
                    }

                    // The frame keeps the original directory, which the data reader's clone cannot
                    // alter.
                    ImageFrame frame = new ImageFrame(td, width, height, dataReader);

                    if (groups.hasEntries()) {
                        ImageProperties imageProperties = new ImageProperties();
                        imageProperties.setEntries(groups.getMainEntries());
                        imageProperties.setExifEntries(groups.getExifEntries());
                        imageProperties.setGpsEntries(groups.getGpsEntries());
                        // Records whether the wrapper stream is an ArrayStreamAccessor.
                        imageProperties.setArrayStream(TypeCast.isInstance(stream, ArrayStreamAccessor.class));
                        frame.setExtraTags(imageProperties);
                    }

                    frames.addItem(frame);
                }

                // Repeat until next directory offset is 0 (means last directory).
            } while (offsetToTheDic > 0);
        } catch (RuntimeException ex) {
            throw new ImageLoadException("Unable to read file. Exception: " + ex.getMessage());
        }

        ImageFrame[] result = new ImageFrame[frames.size()];
        frames.copyToTArray(result, 0);

        return result;
    }

}
