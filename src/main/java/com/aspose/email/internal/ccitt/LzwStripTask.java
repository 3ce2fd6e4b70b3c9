/*
 * Decodes rectangles of a striped raster by reading the needed byte range of each row straight
 * from the strip offsets and converting it through a ColorConverter. The constructor fixes the row
 * geometry: bytesPerRow rounds bits up, and lastByteInRow is the index of the last byte holding
 * pixel data. For example, at 1 bit per pixel and width 10, these are 2 and 1. State carried
 * between calls is limited to two fields. lastBottom lets a tile that starts on the same row as
 * the previous one flush that tile's pending pixels first. skipUntilRow makes the rows of a failed
 * strip come out in the fill colour.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.RasterConverter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.geometry.BitmapInfo;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.geometry.StreamChunkReader;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.colorconvert.ColorConverter;
import com.aspose.email.internal.raster.StripLayout;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

import java.awt.Color;

class LzwStripTask implements FrameWriter {
    private final StripLayout stripLayout;
    private final BinaryStreamIO stream;
    private final int bytesPerRow;
    private final long[] stripOffsets;
    private int fillColor;
    private final int areaRight2;
    private final int areaRight;
    private final int bitsPerPixel;
    private final IntPixelConsumer writer;
    private final ColorConverter unpacker;
    private final int lastByteInRow;
    private final DecodeParams errorOptions;
    private int lastBottom;
    private int skipUntilRow;

    public LzwStripTask(LzwDecoder decoder, BinaryStreamIO stream, IntPixelConsumer writer, IntRectangle area) {
        // White is the fill colour unless error options with a non-zero mode supply another one.
        this.fillColor = Color.WHITE.getRGB();
        this.areaRight = area.getLeft();
        this.areaRight2 = area.getRight2();
        this.writer = writer;
        this.stream = stream;
        this.stripOffsets = decoder.getDirectory().getStripOffsets();
        this.stripLayout = new StripLayout(decoder.getHeight(), this.stripOffsets.length, decoder.getRowsPerStrip());
        int[][] colorTables = RasterConverter.createColorTables(decoder.getDirectory());
        this.unpacker = decoder.createUnpacker(decoder.getDirectory(), colorTables, area.copy());
        this.bitsPerPixel = decoder.getDirectory().getBitsPerPixel();
        this.bytesPerRow = (this.bitsPerPixel * decoder.getWidth() + 7) / 8;
        this.errorOptions = decoder.errorOptions;
        this.lastByteInRow = (this.bitsPerPixel * decoder.getWidth() - 1) / 8;
        if (this.errorOptions != null && this.errorOptions.getMode() != 0) {
            this.fillColor = this.errorOptions.getFillColor();
        }

    }

    @Override
    public void decodeTile(IntRectangle tile) {
        int width = tile.getWidth();
        int right = tile.getLeft();
        int height = tile.getHeight();
        int right2 = tile.getRight2();
        int bottom = tile.getTop();
        int bottom2 = tile.getBottom2();
        int pixelCount = width * height;
        // A positive maxPixels caps the pixel buffer size; zero or less disables the check.
        if (LzwDecoder.maxPixels > 0 && pixelCount > LzwDecoder.maxPixels) {
            throw new OutOfMemoryException();
        } else {
            int position = 0;
            int[] pixels = ArrayFactory.createIntArray(pixelCount);
            // A tile whose top row matches the previous tile's first takes any pixels still held
            // in the unpacker, so position may already be past zero.
            if (this.lastBottom == bottom) {
                int[] positionRef = new int[]{0};
                this.unpacker.flushPending(pixels, positionRef);
                position = positionRef[0];
            }

            if (position < pixelCount) {
                // firstByte and lastByte are the byte columns within a row that hold the tile's
                // first and last pixel. For example, at 4 bits per pixel with left 3 and right2 8,
                // they are 1 and 3, so 3 bytes are read per row.
                int firstByte = this.bitsPerPixel * (right + position) / 8;
                int lastByte;
                int bytesPerRead = (lastByte = (this.bitsPerPixel * right2 - 1) / 8) - firstByte + 1;
                int strip = 0;
                if (bottom > 0) {
                    strip = this.stripLayout.getStripIndex(bottom);
                }

                int row = bottom;
                while (position < pixelCount && row < bottom2) {
                    // The strip index advances only when the row reaches the next strip's first
                    // row and this tile ends at the area's right edge.
                    if (row == this.stripLayout.getStripStartRow(strip + 1) && this.areaRight2 == right2) {
                        ++strip;
                    }

                    // Rows of a strip that failed earlier are filled without reading. row is then
                    // recomputed from the new position so the loop resumes after the filled rows.
                    if (row < this.skipUntilRow) {
                        int[] positionRef = new int[]{position};
                        this.fillSkippedRows(pixels, bottom, width, positionRef);
                        row = (position = positionRef[0]) / width + bottom;
                        continue;
                    }

                    if (right == this.areaRight) {
                        this.unpacker.setPosition(right, row);
                    }

                    // The file offset is the strip start, read as unsigned 32 bits, plus whole
                    // rows into the strip plus the byte column. For example, a strip at 1000, a
                    // row 1 past the strip start, 20 bytes per row and firstByte 3 give 1023.
                    long offset = (this.stripOffsets[strip] & 4294967295L) + (long)((row - this.stripLayout.getStripStartRow(strip)) * this.bytesPerRow) + (long)firstByte;
                    int rowCount = 1;
                    // whole rows are requested: read up to the end of the strip at once
                    if (firstByte == 0 && lastByte == this.lastByteInRow) {
                        // A whole-row read can take the rest of the strip in one request, limited
                        // to the rows left in the tile.
                        rowCount = MathUtil.min(this.stripLayout.getStripStartRow(strip + 1) - row, bottom2 - row);
                    }

                    // rowsEnd is the pixel index just past the rows covered by this read; chunks
                    // are unpacked until position reaches it.
                    long rowsEnd = (long)((row + rowCount - bottom) * width);
                    StreamChunkReader reader = new StreamChunkReader(this.stream.getStream(), offset, rowCount * bytesPerRead);

                    while (true) {
                        BitmapInfo chunk;
                        // A chunk with non-zero height reports a read failure, with its format
                        // string used as the message.
                        if ((chunk = reader.readNext().copy()).height != 0) {
                            if (this.errorOptions == null || this.errorOptions.getMode() == 0) {
                                throw new InvalidOperationException(StringFormatter.concat(new String[]{"TiffImageException: Failed to decode the image strip ", IntFormatter.format(strip), ". Details: ", chunk.format}));
                            }

                            // With error handling on, the rest of the current strip is filled now,
                            // and later rows before the next strip start are filled by the skip
                            // branch above.
                            this.skipUntilRow = this.stripLayout.getStripStartRow(strip + 1);
                            int[] positionRef = new int[]{position};
                            this.fillSkippedRows(pixels, bottom, width, positionRef);
                            position = positionRef[0];
                        } else {
                            int[] positionRef = new int[]{position};
                            this.unpacker.unpack(chunk.pixels, chunk.width, pixels, positionRef);
                            if ((position = positionRef[0]) < rowsEnd) {
                                continue;
                            }
                        }

                        row += rowCount;
                        break;
                    }
                }
            }

            // Recorded so the next tile can tell whether it starts on the same row and must flush
            // pending pixels.
            this.lastBottom = bottom;
            this.writer.writePixels(tile.copy(), pixels, tile.getLocation().copy(), new Point(tile.getRight2(), tile.getBottom2()));
        }
    }

    private void fillSkippedRows(int[] pixels, int bottom, int width, int[] positionRef) {
        // rowsEnd is the pixel index where row skipUntilRow starts within this tile, and the fill
        // is capped at the buffer end. For example, width 10, skipUntilRow 8, bottom 4 and
        // position 12 fill 28 pixels. A skipUntilRow at or above bottom gives a non-positive
        // count, so nothing is filled.
        int rowsEnd = width * (this.skipUntilRow - bottom);
        int fillCount = MathUtil.min(pixels.length - positionRef[0], rowsEnd - positionRef[0]);

        for(int n = 0; n < fillCount; ++n) {
            pixels[positionRef[0]++] = this.fillColor;
        }

    }
}
