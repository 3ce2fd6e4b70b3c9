/*
 * Decodes rectangles of a striped, compressed raster in order of pixel position. Each strip's
 * bytes are decompressed into a buffer through the decoder, and a ColorConverter turns those bytes
 * into pixels. The unpacker, the strip's byte count and the skip/reset flags persist across calls.
 * Because of this, a strip is decoded once even when consecutive tiles draw from it, and a new
 * strip is started only when the current one is used up or after an error.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.colorconvert2.RasterConverter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.geometry.ImageBuffers;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.colorconvert.ColorConverter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

class StripDecodeTask implements FrameWriter {
    private final IntRectangle area = new IntRectangle();
    private final int bytesPerRow;
    private final int[][] colorTables;
    private ColorConverter unpacker;
    private final SegmentReader segmentReader;
    private final DecodeParams errorOptions;
    private final StripDecoder decoder;
    private final IntPixelConsumer writer;
    private final int rowsPerStrip;
    private int stripByteCount;
    private boolean needsReset;
    private int skipUntilRow;

    public StripDecodeTask(StripDecoder decoder, BinaryStreamIO stream, IntPixelConsumer writer, IntRectangle area) {
        area.copyTo(this.area);
        this.writer = writer;
        this.decoder = decoder;
        long[] stripOffsets = decoder.getDirectory().getStripOffsets();
        this.rowsPerStrip = this.decoder.getRowsPerStrip();
        int bitsPerPixel = this.decoder.getDirectory().getBitsPerPixel();
        this.bytesPerRow = (this.decoder.getWidth() * bitsPerPixel + 7) / 8;
        this.segmentReader = new SegmentReader(stream.getStream(), decoder.getDirectory(), decoder.getHeight(), stripOffsets.length, this.rowsPerStrip);
        this.colorTables = RasterConverter.createColorTables(decoder.getDirectory());
        this.errorOptions = decoder.errorOptions;
    }

    @Override
    public void decodeTile(IntRectangle tile) {
        int pixelCount = tile.getWidth() * tile.getHeight();
        if (StripDecoder.maxPixels > 0 && pixelCount > StripDecoder.maxPixels) {
            throw new OutOfMemoryException();
        } else {
            int position = 0;
            int[] pixels = ArrayFactory.createIntArray(pixelCount);
            // The buffer holds at most one full strip of rows, so one strip may need several
            // decodeBlock calls.
            int bufferSize = this.bytesPerRow * this.rowsPerStrip;
            byte[] buffer = ImageBuffers.allocateBytes(bufferSize);

            try {
                while(position < pixelCount) {
                    int consumed = 0;
                    int row;
                    // skipUntilRow is set only in the error branch below, which requires non-null
                    // error options, so getFillColor here has options to read.
                    if ((row = position / tile.getWidth() + tile.getTop()) < this.skipUntilRow) {
                        // rows of a strip that failed to decode get the fill colour
                        int[] positionRef;
                        if (this.unpacker != null) {
                            positionRef = new int[]{position};
                            // Pixels already unpacked but not yet written are placed before any
                            // filling, so decoded data that came before the failure is kept.
                            this.unpacker.flushPending(pixels, positionRef);
                            if ((position = positionRef[0]) == pixelCount) {
                                continue;
                            }
                        }

                        int fillColor = this.errorOptions.getFillColor();
                        // Fills up to the row segmentReader.mapCode gives for this row, limited to
                        // the rest of the tile.
                        int fillCount = MathUtil.min((this.segmentReader.mapCode(row) - tile.getTop()) * tile.getWidth() - position, pixelCount - position);

                        for(int n = 0; n < fillCount; ++n) {
                            pixels[position++] = fillColor;
                        }

                        // The next decoded row must start a new strip, because the failed strip's
                        // decoder state can't be continued.
                        this.needsReset = true;
                    } else {
                        boolean pending = false;
                        if (this.unpacker != null) {
                            consumed = this.unpacker.getBytePosition();
                            pending = this.unpacker.hasPendingPixels();
                        }

                        // The first call also lands here, because unpacker is null and both
                        // consumed and stripByteCount are zero.
                        if (this.needsReset || consumed == this.stripByteCount && !pending) {
                            int stripStartRow = this.segmentReader.seek(row);
                            this.decoder.initDecoder(this.segmentReader);
                            this.unpacker = this.decoder.createUnpacker(this.decoder.getDirectory(), this.colorTables, this.area.copy());
                            // The last strip may be shorter than rowsPerStrip. For example, with
                            // height 100, 16 rows per strip and a strip start of 96, the count is
                            // 4 rows times bytesPerRow.
                            this.stripByteCount = MathUtil.min(this.decoder.getHeight() - stripStartRow, this.rowsPerStrip) * this.bytesPerRow;
                            this.unpacker.setStartRow(stripStartRow);
                            this.needsReset = false;
                        }

                        int[] positionRef = new int[]{position};
                        this.unpacker.flushPending(pixels, positionRef);
                        if ((position = positionRef[0]) < pixelCount) {
                            // Asks for the strip's remaining bytes, at most one buffer. For
                            // example, with byte position 300, a 320-byte buffer and a 400-byte
                            // strip, it asks for min(620, 400) - 300 = 100.
                            int requested = MathUtil.min(this.unpacker.getBytePosition() + buffer.length, this.stripByteCount) - this.unpacker.getBytePosition();
                            EntryState result = this.decoder.decodeBlock(buffer, requested).copy();
                            int decodedLength = result.count;
                            positionRef[0] = position;
                            // Bytes decoded before a failure are still unpacked, so the partial
                            // strip's pixels survive.
                            this.unpacker.unpack(buffer, decodedLength, pixels, positionRef);
                            position = positionRef[0];
                            if (!result.flag) {
                                if (this.errorOptions != null && this.errorOptions.getMode() != 0) {
                                    // With error handling on, rows up to the mapped row are filled
                                    // by the branch above, and decoding restarts after them.
                                    this.skipUntilRow = this.segmentReader.mapCode(row);
                                    this.needsReset = true;
                                    continue;
                                }

                                throw new InvalidOperationException(StringFormatter.concat(new String[]{"TiffImageException: The strip ", IntFormatter.format(this.segmentReader.getIndex()), " has corrupt data and cannot be decoded. Error: ", result.text}));
                            }
                        }
                    }
                }

                this.writer.writePixels(tile.copy(), pixels, tile.getLocation().copy(), new Point(tile.getRight2(), tile.getBottom2()));
            } catch (OutOfMemoryError e) {
                // A Java OutOfMemoryError from the buffer allocation or decoding is rethrown as
                // the library's OutOfMemoryException, with the original as the cause.
                throw new OutOfMemoryException("FrameworkException: Fatal error", e);
            }
        }
    }
}
