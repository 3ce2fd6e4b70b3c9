/*
 * Decodes every row against the previous row through one ReferenceRowCoder that shares the reader
 * and row state. When the row state is full, the changes it collected become the next row's
 * reference. If consumeEol seeks, the reference restarts as {width, 0} instead.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;

/** Defines a decoder for group 4 rows, each coded against the previous row.
 */
class HorizontalRowDecoder extends RowDecoder
{
    public HorizontalRowDecoder(int width, SegmentReader bitReader, LevelEncoder rowReader, DecodeParams decodeParams,
            IntRectangle area)
    {
        super(bitReader, rowReader, decodeParams, area.copy());
        _changeCoder = new ReferenceRowCoder(rowReader, width, bitReader, decodeParams);
        // The first row's reference is one run covering the whole width followed by an empty run.
        _changeCoder.setChanges(new int[]{width, 0});
        _width = width;
    }

    private final ReferenceRowCoder _changeCoder;
    private final int _width;

    @Override
    protected void decodeRows()
    {
        while (_rowState.hasRoom())
        {
            if (_rowState.isFull())
            {
                int[] changes = _rowState.getChanges();
                _rowState.nextLevel();
                if (consumeEol())
                {
                    changes = new int[]{_width, 0};
                }

                _changeCoder.setChanges(changes);
            }

            _changeCoder.decodeRow();
        }
    }
}
