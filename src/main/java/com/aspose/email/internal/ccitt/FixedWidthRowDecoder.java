/*
 * Base for decoders that read a row as one-dimensional runs of alternating color until the fixed
 * width is covered or an end code arrives. decodeRuns can stop and be called again. The covered
 * column count and any pending make-up length live in fields, and the count is reset only when the
 * row state reports the start of a row.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.CodeEntry;
import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.ResultEntry;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.faxcodes.CcittCodeTables;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;

/** Defines a base decoder for horizontal bicolor decoding.
 This class is ended, when writer hit end of row or collect exact number of pixels.
 */
abstract class FixedWidthRowDecoder extends RowDecoder
{
    protected FixedWidthRowDecoder(int width, SegmentReader bitReader, LevelEncoder rowReader, DecodeParams decodeParams,
            IntRectangle area)
    {
        super(bitReader, rowReader, decodeParams, area.copy());
        _width = width;
    }

    private final int _width;
    /**
     * Make-up lengths read so far whose terminating code has not arrived yet; kept across calls.
     */
    private int _runLength;
    /**
     * Columns covered in the current row; the run loop stops once this reaches _width.
     */
    private int _codedColumns;

    /** Decodes a run.
     run is number of pixel of the same color and can be terminated with terminating code.
     */
    protected void decodeRuns()
    {
        if (this._rowState.isAtStart())
        {
            _codedColumns = 0;
        }

        boolean cont = true;
        boolean isOk = true; // ok we has no error during decoding
        int[] codes;
        int color = _rowState.getColor();

        while (_codedColumns < _width && cont)
        {
            // Black codes are looked up from 13 bits, and white ones (color 0) from 12.
            int rate = 13;
            codes = CcittCodeTables.blackRunCodes();

            if (color == 0)
            {
                codes = CcittCodeTables.whiteRunCodes();
                rate = 12;
            }

            CodeEntry codeEntry;
            ResultEntry readEntry = _bitReader.readBits(rate, true).copy();
            // On a type 2 failure the handler either moves the row state on or throws; the row
            // then counts as covered, and no padding follows.
            if (readEntry.type == 2)
            {
                this.handleError(readEntry.text);
                _codedColumns = _width;
                isOk = false;
                break;
            }

            // Only a type 0 read is looked up in the table; any other non-failing type uses a
            // default entry.
            if (readEntry.type == 0)
            {
                codeEntry = CodeEntry.fromArray(codes, readEntry.code);
            }
            else
            {
                codeEntry = CodeEntry.createDefault();
            }
            // skip the bits of the read code
            _bitReader.discardBits(codeEntry.getFlags() & 0xff);

            switch (codeEntry.getMode())
            {
                // Mode 12 ends the row early; the remaining columns are padded after the loop.
                case 12:
                    cont = false;
                    break;
                case 7:
                case 8:
                    // A terminating code (7 or 8) closes the run together with any pending make-up
                    // length, e.g. 64 then 5 covers 69 columns, and flips the color for the next
                    // run.
                    int length = _runLength + codeEntry.getLength();
                    _codedColumns += length;
                    _runLength = 0;

                    _rowState.advance(length);
                    _rowState.toggleColor();
                    color = _rowState.getColor();
                    break;
                case 9:
                case 10:
                case 11:
                    // Make-up codes (9 to 11) only add to the pending length.
                    _runLength += codeEntry.getLength();
                    break;
            }
        }

        if (isOk)
        {
            // Columns not coded are advanced here, e.g. width 1728 with 1700 covered after an end
            // code advances the missing 28.
            int delta = _width - _codedColumns;
            if (delta > 0)
            {
                _rowState.advance(delta);
            }
        }
    }
}
