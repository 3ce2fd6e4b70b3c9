/*
 * Base of the row decoders. decodeRow gives each call a fresh pixel array for the requested
 * buffer, hands it to the row state, and lets the subclass's decodeRows loop fill it. Subclasses
 * use two steps between rows: consumeEol, which may seek the reader, and readPixelMode, which
 * skips a row-start marker and reports failure in its flag.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.ResultEntry;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.FlaggedName;
import com.aspose.email.internal.geometry.IntRectangle;

abstract class RowDecoder extends BaseDecoder
{
    protected RowDecoder(SegmentReader bitReader, LevelEncoder rowReader, DecodeParams decodeParams, IntRectangle area)
    {
        super(bitReader, rowReader, decodeParams);
        _referenceOffset = area.getLeft();
    }

    /**
     * Left column of the area given at construction; consumeEol may seek only for buffers starting
     * at this column.
     */
    private final int _referenceOffset;
    private boolean _sameAsReference;

    /** Decodes the rows of the given area.

     @return the decoded pixels
     */
    public int[] decodeRow(IntRectangle buffer)
    {
        // One int per buffer pixel, e.g. 1728 by 8 gives 13824 entries; the array is filled only
        // through the row state, which receives it before decodeRows runs.
        int[] result = new int[buffer.getWidth() * buffer.getHeight()];
        _sameAsReference = _referenceOffset == buffer.getLeft();

        _rowState.fillFrom(result, buffer.copy());
        decodeRows();
        return result;
    }

    protected abstract void decodeRows();

    protected boolean consumeEol()
    {
        boolean result = false;

        if (_sameAsReference)
        {
            // Seeks only when the reader's current value equals the row state's level, and then to
            // that same level; callers drop or reset their reference row on true.
            int index = _bitReader.getCurrentValue();
            if (index == _rowState.getLevel())
            {
                index = _rowState.getLevel();
                _bitReader.seek(index);
                result = true;
            }
        }

        return result;
    }

    /** Skips the zero bits and the closing one bit that start a row.
     */
    protected static FlaggedName readPixelMode(SegmentReader reader)
    {
        // Only a type 2 read failure marks the result as failed and stores its text; other failing
        // types end the scan with the result flag still true.
        boolean flag = true;

        FlaggedName result = new FlaggedName();
        result.flag = flag;

        // Slides one bit at a time until the next 11 bits are all zero.
        while (true)
        {
            ResultEntry result2 = reader.readBits(11, false).copy();

            if (result2.type == 2)
            {
                result.name = result2.text;
                result.flag = false;
                flag = false;
                break;
            }
            else if (result2.type != 0)
            {
                flag = false;
                break;
            }

            if (reader.peekBits(11) == 0)
            {
                break;
            }

            reader.discardBits(1);
        }

        if (flag)
        {
            ResultEntry result3;
            // Then whole zero bytes are skipped, then the remaining zero bits one by one, then the
            // one bit. E.g. bits 0000 0000 0001 1...: the 11 zeros are found at once and one zero
            // byte is skipped. The next 8 bits, 0001 1..., are nonzero, so three zeros and the one
            // bit are discarded.
            while (true)
            {
                result3 = reader.readBits(8, false).copy();

                if (result3.type == 2)
                {
                    result.name = result3.text;
                    result.flag = false;
                    flag = false;
                    break;
                }
                else if (result3.type != 0)
                {
                    flag = false;
                    break;
                }

                if (reader.peekBits(8) != 0)
                {
                    break;
                }

                reader.discardBits(8);
            }

            if (flag)
            {
                while (reader.peekBits(1) == 0)
                {
                    reader.discardBits(1);
                }

                reader.discardBits(1);
            }

            return result;
        }

        return result;
    }
}
