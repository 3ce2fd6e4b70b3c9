/*
 * Decodes one row two-dimensionally against the previous row's changes, which setChanges supplies
 * as run lengths in pairs of alternating color. Three positions are kept: _changesOffset indexes
 * the next unused change, _referencePos is the sum of the changes before it, and _codingPos is the
 * next column to code. Pass, horizontal and vertical codes each advance the row state and move
 * these positions forward. Every failure goes to handleError and, unless that throws, sets
 * _codingPos to the width, which ends the current decodeRow call. setChanges resets all three
 * positions, so it is called once per new reference row.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.bitcodec.CodeEntry;
import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.ResultEntry;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.faxcodes.CcittCodeTables;
import com.aspose.email.internal.geometry.DecodeParams;

/** Defines a decoder for record 2 dimensional decoding.
 */
class ReferenceRowCoder extends BaseDecoder
{
    public ReferenceRowCoder(LevelEncoder rowReader, int width, SegmentReader mainBitReader, DecodeParams decodeParams)
    {
        super(mainBitReader, rowReader, decodeParams);
        _width = width;
    }

    private final int _width;
    /**
     * Null means there is no reference row; decodeRow then reports an error and covers the whole
     * row.
     */
    private int[] _changes;
    private int _changesOffset = 0;
    private int _referencePos = 0;
    private int _codingPos = 0;

    public void setChanges(int[] changes)
    {
        _changes = changes;
        _changesOffset = 0;
        _referencePos = 0;
        _codingPos = 0;
    }

    /** Reads 2 dimensional row.
     */
    public void decodeRow()
    {
        // keeps the code entries read for the row
        CodeEntry[] debugData = new CodeEntry[_width << 1];
        int debugIndex = 0;

        if (_changes == null)
        {
            this.handleError("Cannot perform 2d decoding. Missing changes from previous row.");
            _codingPos = _width;
            return;
        }

        // Runs until the width is coded; a call that starts with _codingPos already at the width
        // does nothing.
        while (_codingPos < _width)
        {
            // Mode codes are looked up from 7 bits, of which only the matched code's length, held
            // in the low byte of its flags, is then discarded.
            ResultEntry result = _bitReader.readBits(7, true).copy();
            if (result.type != 0)
            {
                this.handleError(result.text);
                _codingPos = _width;
                return;
            }

            int code = result.code;

            // read code entry
            CodeEntry codeEntry = CodeEntry.fromArray(CcittCodeTables.modeCodes(), code);

            // skip bits of the read code
            _bitReader.discardBits(codeEntry.getFlags() & 0xff);
            debugData[debugIndex++] = codeEntry;

            switch (codeEntry.getMode())
            {
                case 2: // horizontal
                    // read and decode two runs of code entries

                    boolean colorFlag = _rowState.getColor() == 0;
                    // The first run has the current color and a matching bit width (12 for color
                    // 0, 13 otherwise); readRunCode flips the color, so the second run uses the
                    // other table.
                    int firstCodeLen = 13;
                    int secondCodeLen = 12;
                    if (colorFlag)
                    {
                        firstCodeLen = 12;
                        secondCodeLen = 13;
                    }

                    if (readRunCode(firstCodeLen) && readRunCode(secondCodeLen))
                    {
                        // advance the reference past the coded position
                        while (_changesOffset < _changes.length - 1
                                && _referencePos + _changes[_changesOffset] <= _codingPos)
                        {
                            // Whole pairs ending at or before the new coding position are skipped;
                            // the length - 1 bound keeps both reads in range.
                            _referencePos += _changes[_changesOffset++];
                            _referencePos += _changes[_changesOffset++];
                        }
                    }

                    break;
                case 1: // pass
                    // Pass moves coding to the end of the next pair of reference changes without
                    // flipping the color, e.g. reference 0, changes {10, 5, ...}, coding 3:
                    // reference becomes 15 and 12 columns are advanced.
                    if (_changesOffset + 1 < _changes.length)
                    {
                        _referencePos += _changes[_changesOffset++];
                        _referencePos += _changes[_changesOffset++];

                        int delta = _referencePos - _codingPos;
                        _rowState.advance(delta);
                        _codingPos += delta;
                    }
                    else
                    {
                        this.handleError("Cannot do pass. There is no more changes exist.");
                        _codingPos = _width;
                    }

                    break;
                // Vertical codes place the next change at the reference change plus an offset;
                // mode 3 uses offset 0.
                case 3: // vertical
                    applyVerticalOffset(0);
                    break;
                // Modes 4 and 5 shift the reference change right or left by the code's length.
                case 4:
                    applyVerticalOffset(codeEntry.getLength());
                    break;
                case 5:
                    applyVerticalOffset(-codeEntry.getLength());
                    break;
                case 12: // end of row
                    // End of row covers the rest of the width, which also ends the loop.
                    int delta2 = _width - _codingPos;
                    if (delta2 > 0)
                    {
                        _rowState.advance(delta2);
                        _codingPos += delta2;
                    }

                    break;
            }
        }
    }

    /** Reads run code entries and advance pixels from it.
     */
    private boolean readRunCode(int rate)
    {
        int totalPels = 0;
        // The table follows the current color: 1 selects the black codes, anything else the white
        // ones.
        int[] codes = CcittCodeTables.whiteRunCodes();

        if (_rowState.getColor() == 1)
        {
            codes = CcittCodeTables.blackRunCodes();
        }

        boolean cont = true;
        boolean result = true;

        do
        {
            ResultEntry debugEntry = _bitReader.readBits(rate, true).copy();
            int code = debugEntry.code;
            int type = debugEntry.type;

            // A code of 0 or less, or a failed read, ends the row; false tells decodeRow not to
            // move the reference.
            if (code <= 0 || type != 0)
            {
                this.handleError(debugEntry.text);
                _codingPos = _width;
                return false;
            }

            CodeEntry codeEntry = CodeEntry.fromArray(codes, code);
            _bitReader.discardBits(codeEntry.getFlags() & 0xff);

            switch (codeEntry.getMode())
            {
                // Modes 0 and 12 inside a run are treated as an error.
                case 0:
                case 12:
                    this.handleError("EOL has been found");
                    _codingPos = _width;
                    result = false;
                    cont = false;
                    break;
                case 7:
                case 8:
                    // A terminating code adds to any pending make-up lengths and advances the
                    // whole run at once, e.g. 64 plus 3 advances 67 columns, then flips the color.
                    totalPels += codeEntry.getLength();
                    _rowState.advance(totalPels);
                    _rowState.toggleColor();
                    _codingPos += totalPels;
                    cont = false;
                    break;
                case 9:
                case 10:
                case 11:
                    // Make-up codes only accumulate, and the loop reads another code.
                    totalPels += codeEntry.getLength();
                    break;
            }
        } while (cont);

        return result;
    }

    /**
     * Moves coding to the matching reference change plus co, then realigns the reference. Example:
     * reference 0, offset 0, changes {10, 5, ...}, coding 0, co 1. The change is at 10, so 11
     * columns are advanced and the color flips. Coding becomes 11. The reference moves to 10 at
     * offset 1 and stops there, since 10 + 5 is past 11.
     */
    private void applyVerticalOffset(int co)
    {
        // Starts at the next reference change after _referencePos, or at _referencePos itself when
        // all changes are used.
        int currentRef = _referencePos;
        if (_changesOffset < _changes.length)
        {
            currentRef += _changes[_changesOffset];
        }

        // skip reference changes that are not beyond the coding position
        if (_codingPos > 0 || currentRef + co < 0)
        {
            // At the row start the first change is kept unless co would put it before column 0.
            // Otherwise pairs are skipped while the change, alone or with co added, is not past
            // the coding position.
            int offset = 1;
            while (
                _changesOffset + offset + 1 < _changes.length
                    &&
                    (currentRef <= _codingPos || currentRef + co <= _codingPos))
            {
                currentRef += _changes[_changesOffset + offset++];
                currentRef += _changes[_changesOffset + offset++];
            }
        }

        int delta = currentRef + co - _codingPos;
        // A move that does not go forward is rejected once any change has been consumed; with none
        // consumed, the delta is advanced as is.
        if (delta <= 0 && _changesOffset > 0)
        {
            this.handleError("Vertical code is incorrect.");
            _codingPos = _width;
            return;
        }

        _rowState.advance(delta);
        _rowState.toggleColor();

        _codingPos = currentRef + co;
        // If the reference now lies past the new coding position, it steps back one change.
        // Otherwise it steps forward one change, then by whole pairs ending at or before the
        // coding position.
        if (_referencePos > _codingPos)
        {
            if (_changesOffset == 0)
            {
                this.handleError(
                    "Cannot adjust reference position backwards. No more changes exist.");
                _codingPos = _width;
                return;
            }
            _referencePos -= _changes[--_changesOffset];
        }
        else
        {
            if (_changesOffset < _changes.length)
            {
                _referencePos += _changes[_changesOffset++];

                while (_referencePos < _width &&
                    _changesOffset < _changes.length - 1
                        && _referencePos + _changes[_changesOffset] <= _codingPos)
                {
                    _referencePos += _changes[_changesOffset++];
                    _referencePos += _changes[_changesOffset++];
                }
            }
        }
    }
}
