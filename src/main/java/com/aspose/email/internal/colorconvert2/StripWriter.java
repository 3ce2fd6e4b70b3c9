/*
 * Writes encoded bytes to the output at a running position and splits them into TIFF strips of a
 * fixed number of rows. It records where each strip starts and how many bytes it holds. The codec
 * feeds it bytes through processBytes and reports finished rows with endRow or endRows. Once every
 * row has been reported, the offset and byte-count arrays are complete, and ImageFrame copies them
 * into the directory.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.output.BufferProcessor;

class StripWriter implements BufferProcessor {
    private final boolean usesPredictor;

    private long bytesInStrip;

    private long position;

    private final long[] stripByteCounts;

    private long stripIndex;

    private final long[] stripOffsets;

    private final BinaryStreamIO writer;

    private final long rowsPerStrip;

    private long rowsWritten;

    private final long totalRows;


    public StripWriter(BinaryStreamIO writer, long startPos, long totalRows, long rowsPerStrip, boolean usesPredictor) {
        this.usesPredictor = usesPredictor;
        this.writer = writer;
        this.position = startPos;
        // Zero rows per strip means one strip covering all rows.
        if (rowsPerStrip == 0) {
            rowsPerStrip = totalRows;
        }
        this.rowsPerStrip = rowsPerStrip;

        // The strip count is rows divided by rows per strip, rounded up: 10 rows at 4 per strip
        // give 2 + 1 = 3 strips. With 0 total rows the arrays are empty, and the write to index 0
        // below throws.
        long stripCount = totalRows / rowsPerStrip;
        if (totalRows % rowsPerStrip != 0) {
            stripCount += 1;
        }

        this.stripOffsets = new long[(int) stripCount];
        this.stripByteCounts = new long[(int) stripCount];
        // The first strip starts where the pixel data starts; each later offset is filled in when
        // the previous strip closes.
        this.stripOffsets[0] = startPos;
        this.totalRows = totalRows;
    }

    public long[] getStripOffsets() {
        return this.stripOffsets;
    }

    public long[] getStripByteCounts() {
        return this.stripByteCounts;
    }

    public long getRowsPerStrip() {
        return this.rowsPerStrip;
    }

    public long getPosition() {
        return this.position;
    }

    @Override
    public void processBytes(byte[] buffer, int count) {
        if (this.usesPredictor) {
            // Predictor coding is applied to the buffer before it is written.
            HorizontalPredictor.encode(buffer, 0, count);
        }

        // Seeking to its own position first means each chunk follows the last even if the shared
        // writer was moved in between.
        this.writer.seek(this.position, 0);
        this.writer.writeRange(buffer, 0, count);

        this.position += count;
        this.bytesInStrip += count;
    }

    @Override
    public void endRow() {
        this.rowsWritten += 1;
        // A strip closes when the row count reaches a multiple of rowsPerStrip or the last row.
        // Its byte count is stored, and if another strip follows, that strip's offset is the
        // current position. With 4 rows per strip and 10 rows, strips close after rows 4, 8 and
        // 10.
        if (this.rowsWritten % this.rowsPerStrip == 0 || this.rowsWritten == this.totalRows) {
            this.stripByteCounts[(int) this.stripIndex++] = this.bytesInStrip;

            if (this.stripIndex < this.stripOffsets.length) {
                this.stripOffsets[(int) this.stripIndex] = this.position;
            }

            this.bytesInStrip = 0;
        }
    }

    @Override
    public void endRows(int rows) {
        this.rowsWritten += rows;

        // The check runs once per batch: a strip closes only if the new total is a multiple of
        // rowsPerStrip or equals totalRows.
        if (this.rowsWritten % this.rowsPerStrip == 0 || this.rowsWritten == this.totalRows) {
            this.stripByteCounts[(int) this.stripIndex++] = this.bytesInStrip;

            if (this.stripIndex < this.stripOffsets.length) {
                this.stripOffsets[(int) this.stripIndex] = this.position;
            }

            this.bytesInStrip = 0;
        }
    }
}
