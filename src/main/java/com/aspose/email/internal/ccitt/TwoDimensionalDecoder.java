/*
 * Decodes rows coded only as one-dimensional runs, each preceded by a row marker. When the row
 * state is full, it moves on and lets consumeEol realign. At each row start readPixelMode skips
 * the marker; a failed scan goes to handleError, and the loop retries from the changed row state.
 * decodeRuns then fills the row.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.FlaggedName;
import com.aspose.email.internal.geometry.IntRectangle;

/** Defines a decoder for one dimensional group 3 rows.
 */
class TwoDimensionalDecoder extends FixedWidthRowDecoder
{
    public TwoDimensionalDecoder(int width, SegmentReader bitReader, LevelEncoder rowReader, DecodeParams decodeParams,
            IntRectangle area)
    {
        super(width, bitReader, rowReader, decodeParams, area.copy());
    }

    @Override
    protected void decodeRows()
    {
        while (this._rowState.hasRoom())
        {
            if (_rowState.isFull())
            {
                _rowState.nextLevel();
                this.consumeEol();
            }

            if (_rowState.isAtStart())
            {
                FlaggedName result = readPixelMode(_bitReader).copy();
                if (result.flag == false)
                {
                    this.handleError(result.name);
                    continue;
                }
            }

            decodeRuns();
        }
    }
}
