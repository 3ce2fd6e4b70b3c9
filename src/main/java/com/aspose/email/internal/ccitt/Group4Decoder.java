/*
 * Decodes rows as one-dimensional runs with no row-start marker. Whenever the row state is full,
 * it moves to the next level, lets consumeEol realign, and aligns the bit reader to a byte so each
 * row starts on a byte boundary. Runs are then decoded until the row state has no room.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;

/**
 Defines a decoder for run-length rows aligned to bytes.
 */
class Group4Decoder extends FixedWidthRowDecoder
{
    public Group4Decoder(int width, SegmentReader bitReader, LevelEncoder rowReader, DecodeParams decodeParams,
            IntRectangle area)
    {
        super(width, bitReader, rowReader, decodeParams, area.copy());
    }

    @Override
    protected void decodeRows()
    {
        while (_rowState.hasRoom())
        {
            if (_rowState.isFull())
            {
                _rowState.nextLevel();
                consumeEol();
                _bitReader.alignToByte();
            }

            decodeRuns();
        }
    }
}
