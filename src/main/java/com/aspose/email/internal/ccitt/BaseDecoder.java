/*
 * Holds the bit reader and row state that every row decoder shares, and decides what a decoding
 * error does. With strip mode 2, handleError moves the row state to the next level. With strip
 * mode 1, it moves the row state to the level the reader maps from the current one. Both use the
 * configured strip row count, so decoding can go on. Any other mode throws a DecoderException
 * naming the reader's current index and the message.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.errors.DecoderException;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.geometry.DecodeParams;

abstract class BaseDecoder
{
    protected BaseDecoder(SegmentReader reader, LevelEncoder rowReader, DecodeParams params)
    {
        _bitReader = reader;
        _rowState = rowReader;
        // Without params both strip fields stay 0, so every error throws.
        if (params != null)
        {
            _stripMode = params.getStripMode();
            _stripRows = params.getStripRows();
        }
    }

    protected final LevelEncoder _rowState;
    protected final SegmentReader _bitReader;
    private int _stripMode;
    private int _stripRows;

    protected void handleError(String message)
    {
        if (_stripMode == 2)
        {
            _rowState.configure(_rowState.getLevel() + 1, _stripRows);
        }
        else if (_stripMode == 1)
        {
            int newIndex = _bitReader.mapCode(_rowState.getLevel());
            _rowState.configure(newIndex, _stripRows);
        }
        else
        {
            throw new DecoderException(StringFormatter.concat(new String[]{"Cannot decode strip ",
                    IntFormatter.format(_bitReader.getIndex()), ". Details: ", message}));
        }
    }
}
