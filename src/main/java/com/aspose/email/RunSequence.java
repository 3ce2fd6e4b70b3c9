/*
 * Walks run ranges over a shared char array to count, extract, match, trim or stream their text.
 * Every run's length is added to the char offset, even for runs that are passed over or hold a
 * code point, so the offset always points at the current run's chars. Most walks follow the same
 * steps: skipRun past leading low-kind runs, handle a run, step on, and skip again. The cursor and
 * index fields are also driven through the PositionEnumerator, RunWriter and RunScanner wrappers.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;

/**
 * Run-based text buffer: a character array split into RunEntry runs,
 * navigated through a RunCursor range and a RunIndex position.
 *
 * <p>Runs of kind 0xC0000000 hold a single code point, runs of kind 0x80000000
 * hold text from the character array, and runs below 0x80000000 are skipped
 * while reading.</p>
 */
class RunSequence {
    /**
     * Returned by getFlags and cleared by reset.
     */
    byte combined;
    /**
     * Returned by getCount and cleared by reset.
     */
    int count;
    char[] chars;
    /**
     * Created on first use and then reused, like the other matcher and the builder, so calls on
     * one sequence must not overlap.
     */
    private StartsWithMatcher startsWithMatcher;
    RunEntry[] runs;
    private ContainsMatcher containsMatcher;
    private static final char[] WHITESPACE_CHARS = new char[] { ' ', '\r', '\n' };
    private BoundedStringBuilder textBuilder;
    /**
     * Range the walks use: runs start to end - 1, with offset holding the char index of run start.
     */
    RunCursor cursor = new RunCursor();
    /**
     * Read position shared with the wrappers: runIndex, charIndex (char offset of that run) and
     * inRunOffset (units already read from it).
     */
    RunIndex index = new RunIndex();

    final boolean matchPrefix(RunCursor[] _cursor, String prefix) {
        if (this.startsWithMatcher == null) {
            this.startsWithMatcher = new StartsWithMatcher();
        }

        this.startsWithMatcher.reset(prefix);
        this.visit(_cursor, this.startsWithMatcher);
        return this.startsWithMatcher.isMatch();
    }

    /**
     * Compares chars from _offset on, lowered with CharFlags.toLowerAscii, with prefix from pIdx
     * to its end. The prefix is not lowered and chars is not bounds-checked, so enough chars must
     * follow. A pIdx already at prefix.length() gives true.
     */
    boolean regionMatches(int _offset, String prefix, int pIdx) {
        for (; pIdx < prefix.length(); pIdx++) {
            if (CharFlags.toLowerAscii(this.chars[_offset++]) != prefix.charAt(pIdx)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The matcher reports a find through isFailed, so visit stops after the run that completes the
     * pattern.
     */
    final boolean containsText(RunCursor[] _cursor, String search) {
        if (this.containsMatcher == null) {
            this.containsMatcher = new ContainsMatcher();
        }

        this.containsMatcher.reset(search);
        this.visit(_cursor, this.containsMatcher);
        return this.containsMatcher.isFound();
    }

    /**
     * Counts the UTF-16 units the range yields: a code-point run adds 1 or 2 from charCount, a
     * text run adds its length, and low-kind runs add nothing. A text run of length 3, a skipped
     * run of length 2 and a code point above 0xFFFF give 3 + 2 = 5.
     */
    final int countChars(RunCursor[] _cursor) {
        int runIndex = _cursor[0].start;
        int total = 0;
        if (runIndex == _cursor[0].end) {
            return 0;
        } else {
            int offset = _cursor[0].offset;
            if (this.runs[runIndex].getKind() < 2147483648L) {
                int[] _iout = new int[] { runIndex };
                int[] _offsetout = new int[] { offset };
                this.skipRun(_iout, _offsetout, _cursor[0].end);
                runIndex = _iout[0];
                offset = _offsetout[0];
            }

            while (runIndex != _cursor[0].end) {
                if (this.runs[runIndex].getKind() == 3221225472L) {
                    total += charCount(this.runs[runIndex].getValue());
                } else {
                    total += this.runs[runIndex].getLength();
                }

                ++runIndex;
                if (runIndex != _cursor[0].end && this.runs[runIndex].getKind() < 2147483648L) {
                    int[] _iout = new int[] { runIndex };
                    int[] _offsetout = new int[] { offset };
                    this.skipRun(_iout, _offsetout, _cursor[0].end);
                    runIndex = _iout[0];
                    offset = _offsetout[0];
                }
            }

            return total;
        }
    }

    /**
     * Three cases return without the builder: an empty range, a range that is one text run (copied
     * straight from chars), and a range with no counted units. Anything else is built by visit
     * into the reused builder after it is reset to maxLength.
     */
    final String extractText(RunCursor[] _cursor, int maxLength) {
        int runIndex = _cursor[0].start;
        int offset = _cursor[0].offset;
        if (runIndex == _cursor[0].end) {
            return StringFormatter.EMPTY;
        } else if (runIndex + 1 == _cursor[0].end && this.runs[runIndex].getKind() == 2147483648L) {
            return StringFormatter.fromChars(this.chars, offset, this.runs[runIndex].getLength());
        } else if (this.countChars(_cursor) == 0) {
            return StringFormatter.EMPTY;
        } else {
            if (this.textBuilder == null) {
                this.textBuilder = new BoundedStringBuilder();
            }

            this.textBuilder.resetWithLimit(maxLength);
            this.visit(_cursor, this.textBuilder);
            return this.textBuilder.toString();
        }
    }

    /**
     * A code point that fits in one unit comes back as that char; otherwise CharFlags supplies the
     * matching surrogate half.
     */
    static char highSurrogate(int cp) {
        return cp <= 65535 ? (char) cp : CharFlags.highSurrogate(cp);
    }

    static char lowSurrogate(int cp) {
        return cp <= 65535 ? (char) cp : CharFlags.lowSurrogate(cp);
    }

    static int charCount(int cp) {
        return cp <= 65535 ? 1 : 2;
    }

    /**
     * Moves _index to the next run and returns false once it reaches cursor.end, or if it already
     * sat there. At start - 1 the index counts as before the first run, so no length is added;
     * from start on, the current run's length goes into charIndex. skipControl jumps only runs of
     * kind exactly 0, and still adds their lengths.
     */
    final boolean advance(RunCursor[] _cursor, RunIndex[] _index, boolean skipControl) {
        int runIndex = _index[0].runIndex;
        if (runIndex == _cursor[0].end) {
            return false;
        } else {
            if (runIndex >= _cursor[0].start) {
                _index[0].charIndex += this.runs[runIndex].getLength();
                _index[0].inRunOffset = 0;
            }

            ++runIndex;
            if (skipControl) {
                while (runIndex != _cursor[0].end && this.runs[runIndex].getKind() == 0L) {
                    _index[0].charIndex += this.runs[runIndex].getLength();
                    ++runIndex;
                }
            }

            _index[0].runIndex = runIndex;
            return runIndex != _cursor[0].end ? true : false;
        }
    }

    /**
     * Copies up to count UTF-16 units into buf from dstIdx, resuming at _index, and returns how
     * many were written. On return the index names the next run to read, its char offset and the
     * units already taken from it. A later call can therefore continue inside a text run or
     * between the halves of a surrogate pair.
     */
    final int readChars(RunCursor[] _cursor, RunIndex[] _index, char[] buf, int dstIdx, int count) {
        int start = dstIdx;
        int runIndex = _index[0].runIndex;
        if (runIndex == _cursor[0].end) {
            return 0;
        } else {
            int cIdx = _index[0].charIndex;
            // From the before-first position, step onto the start run and past any low-kind runs;
            // a range with no readable run then yields 0.
            if (runIndex == _cursor[0].start - 1) {
                ++runIndex;
                if (runIndex != _cursor[0].end && this.runs[runIndex].getKind() < 2147483648L) {
                    int[] _iout = new int[] { runIndex };
                    int[] _offsetout = new int[] { cIdx };
                    this.skipRun(_iout, _offsetout, _cursor[0].end);
                    runIndex = _iout[0];
                    cIdx = _offsetout[0];
                }

                if (runIndex == _cursor[0].end) {
                    return 0;
                }
            }

            int consumed = _index[0].inRunOffset;

            int toCopy;
            do {
                if (this.runs[runIndex].getKind() == 3221225472L) {
                    toCopy = charCount(this.runs[runIndex].getValue());
                    if (consumed != toCopy) {
                        if (toCopy == 1) {
                            buf[dstIdx++] = (char) this.runs[runIndex].getValue();
                            --count;
                        } else {
                            // A code point already fully read writes nothing. When count runs out
                            // after the high half, consumed stays 1 and the run is kept, so the
                            // next call writes only the low half.
                            if (consumed == 0) {
                                buf[dstIdx++] = highSurrogate(this.runs[runIndex].getValue());
                                if (--count == 0) {
                                    consumed = 1;
                                    break;
                                }
                            }

                            buf[dstIdx++] = lowSurrogate(this.runs[runIndex].getValue());
                            --count;
                        }
                    }
                } else {
                    // A run of length 5 read with count 3 copies 3 and breaks with consumed 3; the
                    // next call copies the last 2 and moves on.
                    toCopy = MathUtil.min(count, this.runs[runIndex].getLength() - consumed);
                    if (toCopy != 0) {
                        ArrayCopier.copy(Array.boxing(this.chars), (cIdx + consumed) * 2, Array.boxing(buf), dstIdx * 2, toCopy * 2);
                        dstIdx += toCopy;
                        count -= toCopy;
                        // Only an unfinished run breaks here. A run read to its end falls through
                        // to the step below even when count is now 0, so the index moves on to the
                        // next run rather than resting at the end of one.
                        if (consumed + toCopy != this.runs[runIndex].getLength()) {
                            consumed += toCopy;
                            break;
                        }
                    }
                }

                cIdx += this.runs[runIndex].getLength();
                consumed = 0;
                ++runIndex;
                if (runIndex != _cursor[0].end && this.runs[runIndex].getKind() < 2147483648L) {
                    int[] _iout = new int[] { runIndex };
                    int[] _offsetout = new int[] { cIdx };
                    this.skipRun(_iout, _offsetout, _cursor[0].end);
                    runIndex = _iout[0];
                    cIdx = _offsetout[0];
                }
            } while (runIndex != _cursor[0].end && count != 0);

            _index[0].runIndex = runIndex;
            _index[0].charIndex = cIdx;
            _index[0].inRunOffset = consumed;
            return dstIdx - start;
        }
    }

    /**
     * Reads from the current run only, never moving on, and returns 0 once that run is used up.
     * runIndex must name a real run, because cursor.end is not checked. A supplementary code point
     * read with count 1 yields just its high surrogate and leaves inRunOffset at 1.
     */
    final int readChar(RunIndex[] _index, char[] buf, int dstIdx, int count) {
        int runIndex = _index[0].runIndex;
        int toCopy;
        if (this.runs[runIndex].getKind() == 3221225472L) {
            toCopy = charCount(this.runs[runIndex].getValue());
            if (_index[0].inRunOffset == toCopy) {
                return 0;
            } else if (toCopy == 1) {
                buf[dstIdx] = (char) this.runs[runIndex].getValue();
                ++_index[0].inRunOffset;
                return 1;
            } else if (_index[0].inRunOffset != 0) {
                buf[dstIdx] = lowSurrogate(this.runs[runIndex].getValue());
                ++_index[0].inRunOffset;
                return 1;
            } else {
                buf[dstIdx++] = highSurrogate(this.runs[runIndex].getValue());
                --count;
                ++_index[0].inRunOffset;
                if (count == 0) {
                    return 1;
                } else {
                    buf[dstIdx] = lowSurrogate(this.runs[runIndex].getValue());
                    ++_index[0].inRunOffset;
                    return 1 + 1;
                }
            }
        } else {
            toCopy = MathUtil.min(count, this.runs[runIndex].getLength() - _index[0].inRunOffset);
            if (toCopy != 0) {
                ArrayCopier.copy(Array.boxing(this.chars), (_index[0].charIndex + _index[0].inRunOffset) * 2, Array.boxing(buf), dstIdx * 2, toCopy * 2);
                _index[0].inRunOffset += toCopy;
            }

            return toCopy;
        }
    }

    /**
     * chars and runs are left as they are.
     */
    final void reset() {
        this.combined = 0;
        this.count = 0;
        this.cursor.clear();
        this.index.reset();
    }

    /**
     * Always passes the run at _i, then keeps going until te or a run of kind 0x80000000 or more,
     * adding each passed length to offset. Callers reach it only on an existing low-kind run.
     */
    final void skipRun(int[] _i, int[] offset, int te) {
        while (true) {
            offset[0] += this.runs[_i[0]].getLength();
            ++_i[0];
            if (_i[0] == te || this.runs[_i[0]].getKind() >= 2147483648L) {
                return;
            }
        }
    }

    /**
     * Moves the range start past leading chars for which CharFlags.hasFlagOfChar is true. A
     * code-point run above 0xFFFF or unflagged ends the trim; a flagged one is dropped whole. If
     * every readable char is flagged, start becomes end.
     */
    final void trimLeading(RunCursor[] _io) {
        int _i = _io[0].start;
        if (_i == _io[0].end) {
            return;
        } else {
            int offset = _io[0].offset;
            if (this.runs[_i].getKind() < 2147483648L) {
                int[] _iout = new int[] { _i };
                int[] _offsetout = new int[] { offset };
                this.skipRun(_iout, _offsetout, _io[0].end);
                _i = _iout[0];
                offset = _offsetout[0];
            }

            if (_i == _io[0].end) {
                return;
            } else {
                do {
                    if (this.runs[_i].getKind() == 3221225472L) {
                        if (this.runs[_i].getValue() > 65535 || !CharFlags.hasFlagOfChar((char) this.runs[_i].getValue())) {
                            _io[0].start = _i;
                            _io[0].offset = offset;
                            return;
                        }
                    } else {
                        int j = offset;

                        while (j < offset + this.runs[_i].getLength() && CharFlags.hasFlagOfChar(this.chars[j])) {
                            ++j;
                        }

                        // A partly flagged text run is cut in the shared RunEntry itself. A run at
                        // offset 10 of length 5 with two flagged leading chars becomes length 3,
                        // and the cursor offset becomes 12.
                        if (j < offset + this.runs[_i].getLength()) {
                            this.runs[_i].setLength(this.runs[_i].getLength() - (j - offset));
                            offset = j;
                            _io[0].start = _i;
                            _io[0].offset = offset;
                            return;
                        }
                    }

                    offset += this.runs[_i].getLength();
                    ++_i;
                    if (_i != _io[0].end && this.runs[_i].getKind() < 2147483648L) {
                        int[] _iout = new int[] { _i };
                        int[] _offsetout = new int[] { offset };
                        this.skipRun(_iout, _offsetout, _io[0].end);
                        _i = _iout[0];
                        offset = _offsetout[0];
                    }
                } while (_i != _io[0].end);

                _io[0].start = _i;
                _io[0].offset = offset;
            }
        }
    }

    /**
     * A range of one text run goes to the visitor in a single writeChars call. Otherwise
     * code-point runs go through writeCodePoint and text runs through writeChars. isFailed is
     * checked before each run, so the visitor can end the walk early.
     */
    final void visit(RunCursor[] _cursor, Transform visitor) {
        int runIndex = _cursor[0].start;
        if (runIndex == _cursor[0].end) {
            return;
        } else {
            int offset = _cursor[0].offset;
            if (runIndex + 1 == _cursor[0].end && this.runs[runIndex].getKind() == 2147483648L) {
                visitor.writeChars(this.chars, offset, this.runs[runIndex].getLength());
                return;
            } else {
                if (this.runs[runIndex].getKind() < 2147483648L) {
                    int[] _iout = new int[] { runIndex };
                    int[] _offsetout = new int[] { offset };
                    this.skipRun(_iout, _offsetout, _cursor[0].end);
                    runIndex = _iout[0];
                    offset = _offsetout[0];
                }

                while (runIndex != _cursor[0].end && !visitor.isFailed()) {
                    if (this.runs[runIndex].getKind() == 3221225472L) {
                        visitor.writeCodePoint(this.runs[runIndex].getValue());
                    } else {
                        visitor.writeChars(this.chars, offset, this.runs[runIndex].getLength());
                    }

                    offset += this.runs[runIndex].getLength();
                    ++runIndex;
                    if (runIndex != _cursor[0].end && this.runs[runIndex].getKind() < 2147483648L) {
                        int[] _iout = new int[] { runIndex };
                        int[] _offsetout = new int[] { offset };
                        this.skipRun(_iout, _offsetout, _cursor[0].end);
                        runIndex = _iout[0];
                        offset = _offsetout[0];
                    }
                }

            }
        }
    }

    final int getCount() {
        return this.count;
    }

    /**
     * Compares run bounds only: a range of nothing but low-kind runs is not empty here, although
     * isAtEnd reports it as ended.
     */
    final boolean isEmpty() {
        return this.cursor.end == this.cursor.start;
    }

    final boolean isPlainText(RunCursor[] _c) {
        int runIndex = _c[0].start;
        if (runIndex == _c[0].end) {
            return true;
        } else {
            int offset = _c[0].offset;
            if (this.runs[runIndex].getKind() < 2147483648L) {
                int[] _iout = new int[] { runIndex };
                int[] _offsetout = new int[] { offset };
                this.skipRun(_iout, _offsetout, _c[0].end);
                runIndex = _iout[0];
                offset = _offsetout[0];
            }

            while (runIndex != _c[0].end) {
                // Any readable run with getStyle above 0x20000000 makes the range not plain. An
                // empty range, or one of only low-kind runs, counts as plain.
                if (this.runs[runIndex].getStyle() > 536870912L) {
                    return false;
                }

                ++runIndex;
                if (runIndex != _c[0].end && this.runs[runIndex].getKind() < 2147483648L) {
                    int[] _iout = new int[] { runIndex };
                    int[] _offsetout = new int[] { offset };
                    this.skipRun(_iout, _offsetout, _c[0].end);
                    runIndex = _iout[0];
                    offset = _offsetout[0];
                }
            }

            return true;
        }
    }

    final boolean hasPlainRemainder() {
        return this.isPlainText(new RunCursor[] { this.cursor });
    }

    /**
     * True only for a range of exactly one run of kind 0x80000000, whatever its length: the same
     * case that visit and extractText handle in one step.
     */
    final boolean isSingleChar(RunCursor[] _cursor) {
        return _cursor[0].start + 1 == _cursor[0].end && this.runs[_cursor[0].start].getKind() == 2147483648L;
    }

    final boolean isAtEnd(RunCursor[] _c) {
        // Check if cursor has no visible content remaining.
        int runIndex;
        // Only the leading low-kind runs are passed over; any readable run after them means the
        // range has not ended.
        if ((runIndex = _c[0].start) != _c[0].end) {
            int offset = _c[0].offset;
            if (this.runs[runIndex].getKind() < 2147483648L) {
                int[] _iout = new int[] { runIndex };
                int[] _offsetout = new int[] { offset };
                this.skipRun(_iout, _offsetout, _c[0].end);
                runIndex = _iout[0];
                offset = _offsetout[0];
            }

            if (runIndex != _c[0].end) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each wrapper made here holds this sequence, so all of them read and move the same cursor and
     * index.
     */
    final PositionEnumerator positions() {
        return new PositionEnumerator(this);
    }

    final RunWriter segments() {
        return new RunWriter(this);
    }

    final RunScanner scanner() {
        return new RunScanner(this);
    }

    final byte getFlags() {
        return this.combined;
    }
}
