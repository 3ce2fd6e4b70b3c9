/*
 * Holds one TIFF frame's directory, size and optional EXIF/GPS tag sets, and writes the frame to a
 * stream. applyToStream picks the byte order, wraps the stream and calls writeFrame. writeFrame
 * reserves room for the IFD at the current position and pushes the pixels through a FrameRowWriter
 * placed right after that room. It then fills in the strip tags from the strip writer and seeks
 * back to write the IFD there. The directory is dropped on release, and getDirectory and
 * applyToStream call checkNotDisposed first.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.arrayio.TiffStreamFactory;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.geometry.CachedImageBase;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.PaddedPixelSource;
import com.aspose.email.internal.properties.ExtraTagSet;
import com.aspose.email.internal.propertyvalues.SignedShortArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

public final class ImageFrame extends CachedImageBase {
    private TiffDirectory directory;

    private int height;

    private int width;

    private ExtraTagSet extraTags;

    public ImageFrame(TiffDirectory options, int width, int height) {
        // The options directory is required, while width and height are stored without any checks.
        if (options == null) {
            throw new ArgumentNullException("options");
        }

        this.directory = options;

        this.width = width;
        this.height = height;
    }


    public ImageFrame(TiffDirectory options, int width, int height, PixelSource src) {
        if (options == null) {
            throw new ArgumentNullException("options");
        }

        this.directory = options;

        this.width = width;
        this.height = height;

        // A null source is allowed, and setSource is then skipped.
        if (src != null) {
            setSource(src);
        }
    }

    public final TiffDirectory getDirectory() {
        this.checkNotDisposed();
        return directory;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * Gets fields saved in EXIF and GPS IFDs.
     */
    public final ExtraTagSet getExtraTags() {
        return this.extraTags;
    }

    /**
     * Sets fields saved in EXIF and GPS IFDs.
     */
    public final void setExtraTags(ExtraTagSet value) {
        this.extraTags = value;
    }

    public static void writeFrame(ImageBase frame, BinaryStreamIO writer, boolean tiffMode, TiffDirectory parameters,
            ExtraTagSet extraTags) {
        // The caller's directory is changed in place: after the call it holds this frame's size
        // and its final strip tags.
        parameters.reset();

        parameters.setWidth(frame.getWidth());
        parameters.setHeight(frame.getHeight());

        // For compression 7 the whole image becomes a single strip of height rows, and subsampling
        // {2, 2} and planar {1} tags are added.
        if (parameters.getCompression() == 7) {
            parameters.setRowsPerStrip(frame.getHeight());
            SignedShortArrayValue subsampling = new SignedShortArrayValue(530);
            subsampling.setSignedShortValues(new short[] { 2, 2 });
            UnsignedShortArrayValue planar = new UnsignedShortArrayValue(284);
            planar.setUshortValues(new int[] { 1 });
            parameters.addTag(subsampling);
            parameters.addTag(planar);
        }

        // Single-zero placeholders make the strip tags present when the IFD is sized below, and
        // the real values replace them once the pixels are written.
        parameters.setStripByteCounts(new long[] { 0 });
        parameters.setStripOffsets(new long[] { 0 });

        // Without a rows-per-strip tag, 4294967295 (the largest unsigned 32-bit value) is used
        // until the strip writer supplies the final value.
        if (!parameters.containsTag(278)) {
            parameters.setRowsPerStrip(4294967295L);
        }

        TiffDataType[] exifEntries = null, gpsEntries = null;
        if (extraTags != null) {
            exifEntries = extraTags.getExifEntries();
            gpsEntries = extraTags.getGpsEntries();
        }

        TiffIfdWriter ifd = new TiffIfdWriter(parameters.getEntries(), exifEntries, gpsEntries);
        // Pixel data starts right after the space the IFD will take; for example, startPos 8 and
        // an IFD of 120 bytes put the first strip at 128.
        long startPos = writer.getPosition();
        long ifdSize1 = ifd.getSize();
        FrameRowWriter rowWriter = new FrameRowWriter(parameters,
                TypeCast.toLong(TypeCast.toLong(TypeCast.toLong(startPos, 11), 10) + TypeCast.toLong(ifdSize1, 10), 10),
                writer, frame.getWidth(), frame.getHeight());

        // For direct frames the row writer is wrapped in a padding source that carries the frame's
        // padding and background colour.
        if (frame.isDirect()) {
            PaddedPixelSource padded = new PaddedPixelSource(frame.getPadding(), frame.getBackgroundColor(), rowWriter);
            frame.attachSource(frame.getBounds().copy(), padded);
        } else {
            frame.attachSource(frame.getBounds().copy(), rowWriter);
        }

        parameters.setStripByteCounts(rowWriter.getStripWriter().getStripByteCounts());
        parameters.setStripOffsets(rowWriter.getStripWriter().getStripOffsets());
        parameters.setRowsPerStrip(rowWriter.getStripWriter().getRowsPerStrip());
        // Tags 278, 279 and 273: rows per strip, strip byte counts and strip offsets.
        ifd.updateEntries(new TiffDataType[] { parameters.getTag(278),
                parameters.getTag(279), parameters.getTag(273) });

        // The end of the pixel data is passed to the IFD write, and the seek back is needed
        // because the IFD's reserved room lies before the strips just written.
        long endPos = rowWriter.getStripWriter().getPosition();
        writer.seek(startPos, 0);
        ifd.write(writer, endPos, tiffMode);
    }

    @Override
    protected final void releaseManaged() {
        this.directory = null;
        super.releaseManaged();
    }

    @Override
    public final void applyToStream(Stream stream) {
        this.checkNotDisposed();

        // 0x4949 ("II"), little-endian byte order
        int byteOrder = 18761;

        if (TypeCast.isInstance2(this.getParent(), TiffImage.class)) {
            byteOrder = TypeCast.asType(this.getParent(), TiffImage.class).getByteOrder();
        }

        BinaryStreamIO writer = TiffStreamFactory.create(stream, byteOrder);
        // Passes true for tiffMode and this frame's own directory, which writeFrame changes.
        writeFrame(this, writer, true, this.directory, this.extraTags);
    }

    @Override
    protected final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Gets the reader of the frame's image data, its pixel source.
     */
    public final PixelSource getDataReader() {
        return getSource();
    }

    /**
     * Gets the extra tag sets (EXIF, GPS) written with the frame.
     */
    public final ExtraTagSet getHeaderInfo() {
        return getExtraTags();
    }

    public final void setHeaderInfo(ExtraTagSet value) {
        setExtraTags(value);
    }

    /**
     * Whether the pixels are already held in memory.
     */
    public final boolean isLoaded() {
        return isCached();
    }

    /**
     * Reads all pixels into memory.
     */
    public final void load() {
        cacheData();
    }
}
