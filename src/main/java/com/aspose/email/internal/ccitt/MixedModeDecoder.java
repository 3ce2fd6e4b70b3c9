/*
 * Decodes rows that each start with a marker followed by one mode bit. A nonzero bit sends the row
 * through decodeRuns as one-dimensional runs. A zero bit decodes it against the previous row's
 * changes through a ReferenceRowCoder. The mode is read only at a row start and kept in a field,
 * so a row resumed in a later call keeps its mode.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.ResultEntry;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.FlaggedName;
import com.aspose.email.internal.geometry.IntRectangle;

/** Defines a decoder of mixed mode.
 */
class MixedModeDecoder extends FixedWidthRowDecoder
{
    public MixedModeDecoder(int width, SegmentReader bitReader, LevelEncoder rowReader, DecodeParams decodeParams,
            IntRectangle area)
    {
        super(width, bitReader, rowReader, decodeParams, area.copy());
        _referenceCoder = new ReferenceRowCoder(rowReader, width, bitReader, decodeParams);
    }

    private final ReferenceRowCoder _referenceCoder;
    /**
     * Changes of the last completed row, taken when the row state is full; null after consumeEol
     * seeks, which makes the reference coder report a missing reference.
     */
    private int[] _pendingChanges;
    private boolean _isHorizontalMode;

    @Override
    protected final void decodeRows()
    {
        while (this._rowState.hasRoom())
        {
            if (_rowState.isFull())
            {
                _pendingChanges = _rowState.getChanges();
                _rowState.nextLevel();
                if (this.consumeEol())
                {
                    _pendingChanges = null;
                }
            }

            if (_rowState.isAtStart())
            {
                // At a row start the marker is skipped first; a failed scan goes to handleError,
                // and the loop retries from the state that leaves.
                FlaggedName nameFlag = readPixelMode(_bitReader).copy();
                if (!nameFlag.flag)
                {
                    this.handleError(nameFlag.name);
                    continue;
                }

                ResultEntry modeEntry = _bitReader.readBits(1, true).copy();
                if (modeEntry.type != 0)
                {
                    this.handleError(modeEntry.text);
                    continue;
                }

                // A nonzero bit selects runs; a zero bit selects reference decoding, which
                // receives the pending changes, null after a seek.
                _isHorizontalMode = modeEntry.code != 0;
                _bitReader.discardBits(1);
                if (!_isHorizontalMode)
                {
                    _referenceCoder.setChanges(_pendingChanges);
                }
            }

            if (_isHorizontalMode)
            {
                decodeRuns();
            }
            else
            {
                _referenceCoder.decodeRow();
            }
        }
    }
}
