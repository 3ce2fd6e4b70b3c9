/*
 * Breaks CSS text into syntax pieces and reports each piece's type and span to an OptimalParser
 * recorder, one unit per nextToken call. nextToken pulls a character window from a CharChunkSource
 * when the current one is empty. In mode 1 it then reads a top-level selector rule or at-rule with
 * readSelectorList; in any other mode it reads a bare declaration list with readDeclarations. The
 * readers form a recursive descent that passes the current char along with one-element arrays for
 * its flag word and position, so a callee can advance both for its caller. A position equal to
 * limit means the input ran out or the recorder refused a record, and callers return as soon as
 * they see it. Parse errors raise the shared hasError flag, which readSelectorList clears after
 * resetting the recorder and skipping the rest of the rule.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Tokenizes CSS selectors, at-rules and declaration blocks into the recorder.
 */
class SelectorTokenizer {
    /**
     * State object taken from the recorder once, in the constructor; nextToken returns its flags
     * as the token result and getMatcher hands it out.
     */
    private final PatternState matcher;
    /**
     * Set when a token ended exactly at limit, or when a declaration list stopped short of it;
     * while set, nextToken returns 1 without reading, until reset clears it.
     */
    private boolean endOfInput;
    /**
     * Current character window as filled by source.decodeChars; it stays null until the first
     * nextToken call, and reset nulls it again.
     */
    private char[] chars;
    /**
     * Base offset of the window, passed to the recorder with the array through setWindow.
     */
    private int offset;
    /**
     * Index where the next nextToken call resumes; it is written back only after a token is read
     * successfully.
     */
    private int position;
    /**
     * End of valid characters in chars (exclusive); the readers treat reaching it as end of input,
     * and markPosition also forces the position to it when the recorder rejects a run.
     */
    private int limit;
    /**
     * Chooses selector reading when 1 and declaration reading otherwise; only setMode writes it,
     * because the constructor's mode argument goes to the recorder and not to this field.
     */
    private int mode;
    /**
     * Brace nesting depth, shared by readBlock, which counts the block it opens, and
     * skipToDelimiter. Because a failed block leaves its increment in place, error recovery keeps
     * skipping until that block's '}' is found.
     */
    private int depth;
    private final CharChunkSource source;
    protected OptimalParser recorder;
    /**
     * Sticky error flag raised when a reader meets an unexpected char; readCompound and
     * readCombinators stop early while it is set, and only readSelectorList clears it.
     */
    private boolean hasError;
    /**
     * Running hash of identifier chars, extended by readIdentifier. Callers that pass the hash to
     * encodeMatch zero it before reading the name, so the hash covers that name alone.
     */
    private int hashValue;
    /**
     * Pseudo-class names that readPseudoClass allows to take a parenthesised identifier argument,
     * matched through matchesAny.
     */
    private static final String[] functionNames = { StringDecoder.decode(new byte[] {}) };
    /**
     * Function names that readTerm accepts before '(' without calling markLastSymbol on the name.
     */
    private static final String[] reservedWords = { StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) };

    SelectorTokenizer(CharChunkSource source, int mode) {
        this.source = source;
        // The recorder is built here with a null buffer; it gets a real window through setWindow
        // on the first refill in nextToken.
        recorder = new OptimalParser(null, 256, 256, mode);
        matcher = recorder.getState2();
    }

    /**
     * Copies c and p into fresh one-element arrays, so whatever readEscape advances or decodes is
     * thrown away; the only result is whether an escape starts at p.
     */
    private boolean matchesChar(char c, int p) {
    	char[] _c = { c };
    	int[] _p = { p };
        return PatternState.readEscape(chars, limit, _c, _p);
    }

    /**
     * Accepts identifier chars, '-', and chars carrying the T flag (the flag whose runs readDigits
     * consumes). It is used after '#', where a name may begin with chars that cannot start an
     * ordinary identifier.
     */
    private boolean isSelectorChar(char c, long bt, int p) {
        return isIdentChar(c, bt, p) || CharFlags.hasFlagT(bt) || c == '-';
    }

    /**
     * Same class as isSelectorChar but without escape detection; readCharMatch uses it only after
     * its escape check has failed.
     */
    private static boolean isSimpleChar(char c, long bt) {
        return isIdentStart(c, bt) || CharFlags.hasFlagT(bt) || c == '-';
    }

    private boolean matchesWord(String word, int p, int q) {
    	// q is a length here, not an end index: callers pass pos - start, and matchesAny converts
    	// its end index into a length before calling.
    	return StringFormatter.areEqual(word, StringFormatter.fromChars(chars, p, q), (short)5);
    }

    private boolean isIdentChar(char c, long bt, int p) {
        // An identifier may start with an escape as well as with a plain start char, so a
        // backslash sequence counts as an identifier char.
        return isIdentStart(c, bt) || matchesChar(c, p);
    }

    private static boolean isIdentStart(char c, long bt) {
        // Any char above 0x7F counts as an identifier char, so non-ASCII names pass without any
        // flag lookup.
        return CharFlags.hasFlag8(bt) || c == '_' || c > '\u007F';
    }

    private boolean matchesAny(String[] words, int p, int q) {
        // q is an end index (exclusive); for an empty word list the result is false.
        int diff = q - p;
        for (int i = 0; i < words.length; i++) {
            if (matchesWord(words[i], p, diff)) {
                return true;
            }
        }
        return false;
    }

    private boolean isValidChar(char c, int p) {
        // Used for unquoted function arguments: a char is taken if it is in the special set or
        // begins an escape.
        return isSpecialChar(c) || matchesChar(c, p);
    }

    private static boolean isSpecialChar(char c) {
        // Accepts '!' (33), '#' to '&' (35–38), and everything from '*' (42) upward except 127.
        // Space, '"', '\'', '(' and ')' are all rejected, so each of them ends an unquoted
        // argument; for example "a b)" stops at the space.
        return c >= 42 && c != 127 || c >= 35 && c <= 38 || c == 33;
    }

    /**
     * Returns 1 when no further token can be produced, and otherwise the matcher's flags for the
     * unit just read; the recorder is reset first, so each token starts with an empty record.
     */
    final byte nextToken() {
        if (endOfInput) {
            return 1;
        }
        recorder.reset();
        char c;
        char[] chars = this.chars;
        int pos = position;
        int lim = limit;
        // The window is refilled only when it is empty, which happens after construction or reset;
        // once a token reaches limit, endOfInput makes later calls return 1 before this point.
        if (pos >= lim) {

        	char[][] _chars = new char[][] { this.chars };
	        int[] _offset = new int[] { this.offset };
	        int[] _position = new int[] { this.position };
	        int[] _limit = new int[] { this.limit };
            // decodeChars updates the buffer, offset, position and limit through one-element
            // arrays, and the copies are written back into the fields.
            source.decodeChars(_chars, _offset, _position, _limit);
            this.chars = _chars[0];
            this.offset = _offset[0];
            this.position = _position[0];
            this.limit = _limit[0];
            
           // A zero limit after refilling means the source has nothing left.
           if (limit == 0) {
                return 1;
            } else {
                // The recorder must see the new buffer before any spans are recorded, because
                // those spans are indexes into this array.
                recorder.setWindow(this.chars, this.offset);
                chars = this.chars;
                pos = position;
                lim = limit;
            }
        }
        c = chars[pos];
        long bt = CharFlags.longOf(c);
        int start = pos;
        if (this.mode == 1) {

        	long[] _bt = new long[] { bt };
	        int[] _pos = new int[] { pos };
            readSelectorList(c, _bt, _pos);
           pos = _pos[0];
            // No progress means nothing recognisable was found, so the partial record is dropped
            // and 1 is returned; this keeps callers from looping on the same position.
            if (start >= pos) {
                recorder.reset();
                return 1;
            }
            if (recorder.isPastLiteralThreshold()) {
                recorder.flushSymbol();
            }
        } else {

        	long[] _bt = new long[] { bt };
	        int[] _pos = new int[] { pos };
            readDeclarations(c, _bt, _pos);
            pos = _pos[0];
            // A declaration list has to run to the end of the window. Stopping earlier, for
            // example at a char that is neither ';' nor part of a declaration, ends the input and
            // discards what was recorded.
            if (pos < lim) {
                endOfInput = true;
                recorder.reset();
                return 1;
            } else {
                if (recorder.isPastLiteralThreshold()) {
                    recorder.finishOp();
                }
            }
        }
        // endOfInput is true only when the token consumed the window to its very end, which
        // includes the cases where markPosition forced the position to limit.
        endOfInput = pos == limit;
        position = pos;
        return matcher.getFlags();
    }

    /**
     * Records the span from start to the current position under the given type flags. If the
     * recorder rejects it, the position jumps to limit, and every caller takes that as end of
     * input, abandoning the rest of the window.
     */
    private void markPosition(long flags, int start, int[] pos) {
        if (!recorder.tryEncodeRun(flags, start, pos[0])) {
            pos[0] = limit;
        }
    }

    /**
     * Clears the window and nesting so the next nextToken call refills from the source; hasError,
     * mode and the recorder are left as they are.
     */
    final void reset() {
        endOfInput = false;
        chars = null;
        offset = 0;
        position = 0;
        limit = 0;
        depth = 0;
    }

    /**
     * Handles an '@' at-keyword. The name after '@' must start like an identifier, or hasError is
     * set. The keyword is recorded from the '@' onward with type 0x4. Its text, without the '@',
     * is then compared with two fixed words: the first leads to readPseudoSelector, and any name
     * other than the second is an error. Both accepted keywords end in readBlock.
     */
    private char readLeading(long[] bt, int[] pos) {
        int lim = limit;
        int start = pos[0];
        char[] chars = this.chars;
        char c = chars[++pos[0]];
        bt[0] = CharFlags.longOf(c);
        if (!isIdentChar(c, bt[0], pos[0])) {
            hasError = true;
            return c;
        }
        recorder.setTypeAndDistance(start, (byte)0x4);
        // A recorder that cannot take more state makes the reader give up by moving to limit.
        if (!recorder.isStateBelowLimit()) {
            pos[0] = lim;
            return c;
        }
        hashValue = 0;
        int flags;
        int[] _pos = new int[] { 0 };
        c = readIdentifier(c, bt, pos, _pos);
        flags = _pos[0];
        recorder.prepareSymbol();
        // The span starts at the '@', while the match count from readIdentifier covers only the
        // name's chars.
        markPosition(251658240L, start, pos);
        recorder.encodeMatch(flags, CharMapTables.modIndex(hashValue));
        if (pos[0] == lim) {
            return c;
        } else if (matchesWord(StringDecoder.decode(new byte[] {}), start + 1, pos[0] - start - 1)) {
            c = readPseudoSelector(c, bt, pos);
            if (pos[0] == lim) {
                return c;
            }
        } else if (!matchesWord(StringDecoder.decode(new byte[] {}), start + 1, pos[0] - start - 1)) {
            hasError = true;
            return c;
        }
        recorder.incrementStateIndex();
        return c = readBlock(c, bt, pos);
    }

    /**
     * Called on a '-' at top level to skip a "-->" marker; it needs at least three more chars,
     * otherwise it treats the input as used up. Any other text after '-' is skipped as a broken
     * rule by skipToDelimiter.
     */
    private char readArrow(char c, long[] bt, int[] pos) {
        pos[0]++;
        if (pos[0] + 2 >= limit) {
            pos[0] = limit;
            return c;
        }
        char[] chars = this.chars;
        if (chars[pos[0]++] != '-' || chars[pos[0]++] != '>') {
            return skipToDelimiter(c, bt, pos);
        }
        bt[0] = CharFlags.longOf(c = chars[pos[0]]);
        return c;
    }

    /**
     * Like readArrow but for "<!--": the '<' is stepped over, then '!', '-' and '-' must follow,
     * with the same length guard and the same fallback to skipToDelimiter.
     */
    private char readCdo(char c, long[] bt, int[] pos) {
        pos[0]++;
        if (pos[0] + 3 >= limit) {
            pos[0] = limit;
            return c;
        }
        char[] chars = this.chars;
        if (chars[pos[0]++] != '!' || chars[pos[0]++] != '-' || chars[pos[0]++] != '-') {
            return skipToDelimiter(c, bt, pos);
        }
        bt[0] = CharFlags.longOf(c = chars[pos[0]]);
        return c;
    }

    private char skipComment(long[] bt, int[] pos) {
        char[] chars = this.chars;
        int lim = limit;
        int start = pos[0];
        char c = chars[++pos[0]];
        do {
            if (++pos[0] == lim) {
                return c;
            }
            if (chars[pos[0]] != '*' || pos[0] + 1 == lim || chars[pos[0] + 1] != '/') {
                continue;
            }
            break;
        } while (true);
        pos[0]++;
        if (++pos[0] == lim) {
            return c;
        }
        if (recorder.hasState()) {
            markPosition(0L, start, pos);
        }
        c = chars[pos[0]];
        bt[0] = CharFlags.longOf(c);
        return c;
    }

    /**
     * Reads "{ declarations }" after optional whitespace; a missing '{' or '}' sets hasError. Each
     * brace is recorded as a single-char run under the same type used for ';' in readDeclarations,
     * and depth stays raised if the block fails before its '}'.
     */
    private char readBlock(char c, long[] bt, int[] pos) {
        c = skipCommentsAndSpace(c, bt, pos, false);
        if (pos[0] == limit) {
            return c;
        } else if (c != '{') {
            hasError = true;
            return c;
        }
        depth++;
        // The char after '{' is fetched before the brace is recorded, so the recorded span covers
        // exactly the brace.
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        markPosition(234881024L, pos[0] - 1, pos);
        if (pos[0] == limit) {
            return c;
        }
        c = skipCommentsAndSpace(c, bt, pos, true);
        if (pos[0] == limit) {
            return c;
        }
        c = readDeclarations(c, bt, pos);
        if (pos[0] == limit) {
            return c;
        } else if (c != '}') {
            hasError = true;
            return c;
        }
        depth--;
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        markPosition(234881024L, pos[0] - 1, pos);
        return c;
    }

    /**
     * Reads "name : value [!word] ;" repeatedly. The property name's hash goes to encodeMatch, the
     * value is read by readImportant, and the list stops at the first char that is not ';' after a
     * declaration. Bare ';' chars are accepted as empty declarations, because the ';' check also
     * runs when no name was found. The closing '}' is left for readBlock to check.
     */
    private char readDeclarations(char c, long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        recorder.beginLiteralRun(pos[0]);
        int start;
        do {
            start = pos[0];
            c = skipCommentsAndSpace(c, bt, pos, true);
            if (pos[0] == lim) {
                return c;
            } else if (isIdentChar(c, bt[0], pos[0])) {
                // The recorder has no room for another position, so reading stops by jumping to
                // limit.
                if (!recorder.canTakePos()) {
                    pos[0] = lim;
                    return c;
                }
                int flags;
                hashValue = 0;
                int p = pos[0];

                int[] _pos = new int[] { 0 };
                c = readIdentifier(c, bt, pos, _pos);
                flags = _pos[0];


                recorder.growMatchArray();
                markPosition(671088640L, p, pos);
                recorder.encodeMatch(flags, CharMapTables.modIndex(hashValue));

                if (pos[0] == lim) {
                    return c;
                }
                c = skipCommentsAndSpace(c, bt, pos, true);
                if (pos[0] == lim) {
                    return c;
                } else if (c != ':') {
                    // A name without ':' makes the recorder mark the symbol just recorded, and the
                    // list ends there; the char after the name goes back to the caller.
                    recorder.markLastSymbol();
                    return c;
                }
                bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                markPosition(687865856L, pos[0] - 1, pos);
                if (pos[0] == lim) {
                    return c;
                }
                c = skipCommentsAndSpace(c, bt, pos, true);
                if (pos[0] == lim) {
                    return c;
                }
                // The value is bracketed by beginLongMatch, then encodeRep and advancePosition, so
                // the recorder can tell the value apart from the name recorded before it.
                recorder.beginLongMatch();
                c = readImportant(c, bt, pos);
                if (pos[0] == lim) {
                    return c;
                }
                recorder.encodeRep();
                recorder.advancePosition();
                c = skipCommentsAndSpace(c, bt, pos, true);
                if (pos[0] == lim) {
                    return c;
                }
            }
            // Any char other than ';' ends the list and closes the pending record with finishOp;
            // under readBlock this is normally the '}'.
            if (c != ';') {
                recorder.finishOp();
                return c;
            }
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(234881024L, pos[0] - 1, pos);
        } while (pos[0] != lim && start < pos[0]);
        return c;
    }

    /**
     * Reads a value as terms separated by whitespace, '/' or ','; tp is the function nesting depth
     * handed on to readTerm. The loop ends when a term consumes nothing. For "1px / 2px" it reads
     * "1px", records the space and the '/', then reads "2px".
     */
    private char readSequence(char c, long[] bt, int[] pos, int tp) {
        int lim = limit;
        char[] chars = this.chars;
        int start = pos[0];
        c = readTerm(c, bt, pos, tp);
        if (pos[0] == lim) {
            return c;
        }
        while (start < pos[0]) {
            boolean spaced = false;
            boolean separated = false;
            int p = pos[0];
            c = skipCommentsAndSpace(c, bt, pos, false);
            if (pos[0] == lim) {
                return c;
            }
            // Whitespace counts as a separator only when something was actually skipped; with no
            // gap and no '/' or ',', the value is finished.
            if (p < pos[0]) {
                spaced = true;
            }
            if (c != '/' && c != ',') {
                if (p == pos[0]) {
                    return c;
                }
            } else {
                // The separator is stepped over and then recorded as a one-char run under the
                // separator type, which trimLastMatch can later remove.
                bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                if (pos[0] == lim) {
                    return c;
                }
                markPosition(738197504L, pos[0] - 1, pos);
                separated = true;
                c = skipCommentsAndSpace(c, bt, pos, true);
                if (pos[0] == lim) {
                    return c;
                }
            }
            // Trailing spaces before ';' take this path: the spaces were recorded, no term
            // follows, and the space record is trimmed again.
            start = pos[0];
            c = readTerm(c, bt, pos, tp);
            if (pos[0] == lim) {
                return c;
            } else if (start == pos[0]) {
                // nothing followed the separator: drop what was recorded for it
                if (separated) {
                    recorder.trimLastMatch(738197504L);
                }
                if (spaced) {
                    recorder.trimLastMatch(134217728L);
                }
                return c;
            }
        }
        return c;
    }

    // Reads an identifier, counting its characters into tp[0] and updating the running hash
    private char readIdentifier(char c, long[] flags, int[] pos, int[] tp) {
        // The count restarts at zero, while the hash continues from hashValue; callers that use
        // the hash zero the field first.
        tp[0] = 0;
        int lim = limit;
        int hv = hashValue;
        do {

        	char[] _c = new char[] { c };

            // readCharMatch advances past one escape or one plain char, and the char left in the
            // array is the one folded into the hash.
            boolean matched = readCharMatch(_c, pos);
            c = _c[0];
            if (!matched) {
                break;
            } else {
                tp[0]++;
                hv = CharMapTables.mixInt(hv, c);
                // The check comes before chars[pos] is read, so the loop never reads the char at
                // limit.
                if (pos[0] == lim) {
                    break;
                } else {
                    c = chars[pos[0]];
                }
            }
        } while (true);
        hashValue = hv;
         // The flags returned are those of the char that ended the identifier, ready for the
         // caller's next class test.
         flags[0] = CharFlags.longOf(c);
        return c;
    }

    private boolean readCharMatch(char[] c, int[] pos) {
        // Escapes are tried first, because a backslash is not in the simple identifier class.
        if (PatternState.readEscape(chars, limit, c, pos)) {
            return true;
        } else if (isSimpleChar(c[0], CharFlags.longOf(c[0]))) {
            pos[0]++;
            return true;
        }
        return false;
    }

    /**
     * Consumes a run of T-flag chars and records it. An empty run is still recorded when the
     * current char lacks the flag, as with ".5", where no digits come before the '.'.
     */
    private char readDigits(char c, long[] flags, int[] pos) {
        char[] chars = this.chars;
        int start = pos[0];
        while (CharFlags.hasFlagT(flags[0])) {
            flags[0] = CharFlags.longOf(c = chars[++pos[0]]);
        }
        markPosition(939524096L, start, pos);
        return c;
    }

    /**
     * Reads what may follow the first at-keyword: an optional name, recorded and encoded like a
     * selector name, and then an optional ':' followed by a second name. A ':' without an
     * identifier after it has its record trimmed. Trailing whitespace is skipped so that readBlock
     * sees the '{'.
     */
    private char readPseudoSelector(char c, long[] bt, int[] pos) {
        c = skipCommentsAndSpace(c, bt, pos, false);
        if (pos[0] == limit) {
            return c;
        } else if (isIdentChar(c, bt[0], pos[0])) {
            recorder.incrementStateIndex();
            int start = pos[0];
            int flags;


            int[] _pos = new int[] {0};
            c = readIdentifier(c, bt, pos, _pos);
            flags = _pos[0];


            recorder.prepareSymbol();
            markPosition(1174405120L, start, pos);
            recorder.encodeMatch(flags, CharMapTables.modIndex(hashValue));
            if (pos[0] == limit) {
                return c;
            }
            // After the optional name, the last symbol's byte is set to 1 with false as the second
            // argument.
            recorder.setLastSymbolByte((byte) 0x1, false);
        }
        if (c == ':') {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(1191182336L, pos[0] - 1, pos);
            if (pos[0] == limit) {
                return c;
            } else if (!isIdentChar(c, bt[0], pos[0])) {
                recorder.trimLastMatch(301989888L);
                return c;
            }
            int start = pos[0];

            int[] flags = new int[] {0};
            c = readIdentifier(c, bt, pos, flags);
            // The ':' name is wrapped in the same opcode 1 and literal mark as a pseudo-class in
            // readSimpleSelector.
            recorder.encodeShortOp((byte) 0x1);
            markPosition(1207959552L, start, pos);
            recorder.encodeLiteralMark();
            if (pos[0] == limit) {
                return c;
            }
        }
        return c = skipCommentsAndSpace(c, bt, pos, false);
    }

    /**
     * Reads a value with readSequence and then an optional '!' followed by a word. Only a word
     * equal to the fixed keyword returns without markLastSymbol; a bare '!', or '!' followed by
     * any other word, marks the last symbol.
     */
    private char readImportant(char c, long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        c = readSequence(c, bt, pos, 0);
        if (pos[0] == lim || c != '!') {
            return c;
        }
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        if (pos[0] == lim) {
            recorder.markLastSymbol();
            return c;
        }
        markPosition(704643072L, pos[0] - 1, pos);
        c = skipCommentsAndSpace(c, bt, pos, true);
        if (pos[0] == lim) {
            recorder.markLastSymbol();
            return c;
        } else if (isIdentChar(c, bt[0], pos[0])) {

            int start = pos[0];
            c = readIdentifier(c, bt, pos, new int[] { 0 });
            markPosition(721420288L, start, pos);
            if (pos[0] == lim) {
                return c;
            }
            if (matchesWord(StringDecoder.decode(new byte[] {}), start, pos[0] - start)) {
                return c;
            }
        }
        recorder.markLastSymbol();
        return c;
    }

    private char readCompound(char c, long[] bt, int[] pos) {
        // The type 0x6 and start position are set before any selector is read, so the whole rule
        // is recorded against this position.
        recorder.setTypeAndDistance(pos[0], (byte) 0x6);
        c = readCombinators(c, bt, pos);
        // A selector that ended in error or at limit is never followed by a block read, so
        // readSelectorList sees hasError and can recover.
        if (pos[0] == limit || hasError) {
            return c;
        } else {
            return readBlock(c, bt, pos);
        }
    }

    /**
     * Reads "[name]" or "[name op value]", with op being '=', '~=' or '|=' and the value an
     * identifier or a quoted string. A non-identifier name or a missing ']' sets hasError. Each
     * part is recorded under its own type.
     */
    private char readAttribute(long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        char c;
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        markPosition(419430400L, pos[0] - 1, pos);
        if (pos[0] == lim) {
            return c;
        }
        c = skipCommentsAndSpace(c, bt, pos, true);
        if (pos[0] == lim) {
            return c;
        } else if (!isIdentChar(c, bt[0], pos[0])) {
            hasError = true;
            return c;
        }
        int start = pos[0];
        int flags;
        int[] _pos = new int[] { 0 };

        c = readIdentifier(c, bt, pos, _pos);
        flags = _pos[0];

        markPosition(436207616L, start, pos);
        if (pos[0] == lim) {
            return c;
        }
        c = skipCommentsAndSpace(c, bt, pos, true);
        if (pos[0] == lim) {
            return c;
        }
        int start2 = pos[0];
        if (c == '=') {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(452984832L, pos[0] - 1, pos);
            if (pos[0] == lim) {
                return c;
            }
        } else if ((c == '~' || c == '|') && chars[pos[0] + 1] == '=') {
            pos[0] += 2;
            markPosition(c == '~' ? 469762048L : 486539264L, pos[0] - 2, pos);
            if (pos[0] == lim) {
                return c;
            }
            bt[0] = CharFlags.longOf(c = chars[pos[0]]);
        }
        // A value is read only when an operator was consumed; after an operator, something that is
        // neither a name nor a quote goes straight to the ']' check.
        if (start2 < pos[0]) {
            c = skipCommentsAndSpace(c, bt, pos, true);
            if (pos[0] == lim) {
                return c;
            }
            if (isIdentChar(c, bt[0], pos[0])) {
                start2 = pos[0];
                _pos[0] = flags;
                c = readIdentifier(c, bt, pos, _pos);
                markPosition(503316480L, start2, pos);
                if (pos[0] == lim) {
                    return c;
                }
            } else if (c == '"' || c == '\'') {
                start2 = pos[0];
                c = readString(c, bt, pos, false);
                markPosition(520093696L, start2, pos);
                if (pos[0] == lim) {
                    return c;
                }
            }
            c = skipCommentsAndSpace(c, bt, pos, true);
            if (pos[0] == lim) {
                return c;
            }
        }
        if (c != ']') {
            hasError = true;
            return c;
        }
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        markPosition(536870912L, pos[0] - 1, pos);
        return c;
    }

    /**
     * Reads the name after ':'. A char that cannot start a name removes the ':' record. A name in
     * functionNames followed by '(' takes one identifier argument and ')'. For any other name, '('
     * is left unconsumed, and readBlock later rejects it because it is not '{'.
     */
    private char readPseudoClass(char c, long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        if (!isIdentChar(c, bt[0], pos[0])) {
            recorder.trimLastMatch(301989888L);
            return c;
        }
        int start = pos[0];
        int flags;

        int[] _pos = new int[] { 0 };

        c = readIdentifier(c, bt, pos, _pos);
        flags = _pos[0];

        markPosition(318767104L, start, pos);
        if (pos[0] == lim) {
            return c;
        }
        if (c != '(') {
            return c;
        }
        // only the listed functional pseudo-classes take an argument
        if (!matchesAny(functionNames, start, pos[0])) {
            return c;
        }
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        if (pos[0] == lim) {
            return c;
        }
        markPosition(855638016L, pos[0] - 1, pos);
        c = skipCommentsAndSpace(c, bt, pos, true);
        if (pos[0] == lim) {
            return c;
        } else if (!isIdentChar(c, bt[0], pos[0])) {
            hasError = true;
            return c;
        }
        int start2 = pos[0];

        _pos[0] = flags;
        c = readIdentifier(c, bt, pos, _pos);
        markPosition(335544320L, start2, pos);
        if (pos[0] == lim) {
            return c;
        }
        c = skipCommentsAndSpace(c, bt, pos, true);
        if (pos[0] == lim) {
            return c;
        } else if (c != ')') {
            hasError = true;
            return c;
        }
        bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
        markPosition(872415232L, pos[0] - 1, pos);
        return c;
    }

    /**
     * Reads simple selectors joined by combinators: whitespace gives 1, '+' gives 2, '>' gives 3
     * and ',' gives 0. After each following selector, the code is written with setLastSymbolByte.
     * For "a > b" the space is recorded, then '>' sets the code to 3, then "b" is read and tagged
     * 3. In "a {" the space is recorded, no selector follows, and the space record is trimmed.
     */
    private char readCombinators(char c, long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        int start = pos[0];
        c = readSimpleBase(c, bt, pos);
        if (pos[0] == lim || hasError) {
            return c;
        }
        while (start < pos[0]) {
            int comb = 0;
            boolean spaced = false;
            boolean combinator = false;
            int p = pos[0];
            c = skipCommentsAndSpace(c, bt, pos, false);
            if (pos[0] == lim) {
                return c;
            }
            if (p < pos[0]) {
                comb = 1;
                spaced = true;
            }
            if (c != '+' && c != '>' && c != ',') {
                if (p == pos[0]) {
                    return c;
                }
            } else {
                // A ',' starts a new selector in the list, and code 0 sets it apart from the
                // descendant code 1 that a space alone would give.
                comb = c == '+' ? 2 : c == '>' ? 3 : 0;
                bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                if (pos[0] == lim) {
                    return c;
                }
                markPosition(285212672L, pos[0] - 1, pos);
                combinator = true;
                c = skipCommentsAndSpace(c, bt, pos, true);
                if (pos[0] == lim) {
                    return c;
                }
            }
            start = pos[0];
            c = readSimpleBase(c, bt, pos);
            if (start == pos[0]) {
                // no selector followed: drop what was recorded for the combinator
                if (combinator) {
                    recorder.trimLastMatch(285212672L);
                }
                if (spaced) {
                    recorder.trimLastMatch(134217728L);
                }
                return c;
            } else if (hasError) {
                return c;
            }
            recorder.setLastSymbolByte((byte) comb, true);
            if (pos[0] == lim) {
                return c;
            }
        }
        return c;
    }

    /**
     * Reads one '[', ':', '#' or '.' part, each wrapped in encodeShortOp and encodeLiteralMark:
     * attribute 3, pseudo-class 1, class 0, id 2. After '.', only an identifier start is accepted;
     * after '#', '-' and T-flag chars are accepted too. A bare '.' or '#' has its prefix record
     * trimmed and records no name.
     */
    private char readSimpleSelector(char c, long[] bt, int[] pos) {
        if (c == '[') {
            recorder.encodeShortOp((byte) 0x3);
            c = readAttribute(bt, pos);
            recorder.encodeLiteralMark();
            return c;
        }
        int lim = limit;
        char[] chars = this.chars;
        switch (c) {
        case ':': {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(301989888L, pos[0] - 1, pos);
            if (pos[0] == lim) {
                return c;
            }
            recorder.encodeShortOp((byte) 1);
            c = readPseudoClass(c, bt, pos);

            recorder.encodeLiteralMark();
            return c;
        }
        case '#':
        case '.': {

            boolean dot = c == '.';
            long type = dot ? 352321536L : 385875968L;
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(type, pos[0] - 1, pos);
            if (pos[0] == lim) {
                return c;
            }
            int start = pos[0];
            boolean good = false;
            if (dot && isIdentChar(c, bt[0], pos[0])) {
                good = true;
            } else if (isSelectorChar(c, bt[0], pos[0])) {
                good = true;
            }
            if (good) {
                c = readIdentifier(c, bt, pos, new int[] { 0 });

                if (pos[0] == lim) {
                    return c;
                }
            }

            // Nothing was read after the prefix, so its record is removed and no opcode is
            // emitted.
            if (start == pos[0]) {
                recorder.trimLastMatch(type);
                return c;
            }
            recorder.encodeShortOp(dot ? (byte) 0x0 : (byte) 0x2);
            markPosition(dot ? 369098752L : 402653184L, start, pos);
            recorder.encodeLiteralMark();
            return c;
        }
        }
        return c;
    }

    /**
     * Starts one selector: a type name or '*' is encoded as a match, with '*' counting as 1 char
     * with hash 0, while a selector opening with ':', '#', '.' or '[' starts a stream instead. One
     * qualifier is then read through readSimpleSelector. A char that can start none of these is
     * returned without consuming anything, which ends the caller's loop.
     */
    private char readSimpleBase(char c, long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        switch (c) {
        case ':':
        case '#':
        case '.':
        case '[': {
            // Both branches give up by jumping to limit when the recorder cannot take more state.
            if (!recorder.isStateBelowLimit()) {
                pos[0] = lim;
                return c;
            }
            recorder.beginStream();
            break;
        }
        default: {
            if (isIdentChar(c, bt[0], pos[0]) || c == '*') {
                if (!recorder.isStateBelowLimit()) {
                    pos[0] = lim;
                    return c;
                }
                hashValue = 0;
                int start = pos[0];
                int flags;
                if (c == '*') {
                    flags = 1;
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                } else {

                	int[] _pos = new int[] { 0 };

                    c = readIdentifier(c, bt, pos, _pos);
                    flags = _pos[0];

                }
                recorder.prepareSymbol();
                markPosition(268435456L, start, pos);
                recorder.encodeMatch(flags, CharMapTables.modIndex(hashValue));
                if (pos[0] == lim) {
                    return c;
                }
            } else {
                return c;
            }
        }
        }
        // Called after a type name too, so "a.b" reads the ".b" part here; when no qualifier
        // follows, it returns without consuming.
        c = readSimpleSelector(c, bt, pos);

        recorder.incrementStateIndex();
        return c;
    }

    // Skips a quoted string; a backslash escapes the next character, and an unescaped
    // line break also ends the string
    private char readString(char c, long[] bt, int[] pos, boolean mark) {
        int lim = limit;
        char[] chars = this.chars;
        // p0 and p1 hold the two previous chars, so a backslash escapes the char after it, and a
        // backslash, CR, LF sequence continues the string as one escaped line break.
        char p0 = 0;
        char p1 = 0;
        char quote = c;
        while (true) {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            // An unterminated string stops at limit; when mark is true, the recorder marks the
            // last symbol.
            if (pos[0] == lim) {
                if (mark) {
                    recorder.markLastSymbol();
                }
                return c;
            }
            if (p0 != '\\') {
                // The closing quote is consumed, so the caller gets the char after it; for 'ab' at
                // index 0 the position ends at 4.
                if (c == quote) {
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    return c;
                } else if (c == '\r' || c == '\f') {
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    return c;
                } else if (c == '\n' && (p0 != '\r' || p1 != '\\')) {
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    return c;
                }
            }
            p1 = p0;
            p0 = c;
        }
    }

    // Reads the part of a unicode range after "u+": up to six hex digits or '?' wildcards,
    // optionally followed by '-' and up to six more hex digits
    private char readUnicodeRange(char c, long[] bt, int[] pos) {
        char[] chars = this.chars;
        // Called with pos on the '+', so the digits start one char later; if the first char is
        // neither a flagged digit nor '?', the position is left unchanged.
        int start = pos[0] + 1;
        int p = start;
        boolean good = true;
        while (p < start + 6) {
            char ch = chars[p];
            // Any '?' wildcard rules out the '-' upper bound: "u+4??" ends after the wildcards,
            // while "u+0-7F" reads "0", then '-', then "7F".
            if ('?' == ch) {
                good = false;
                p++;
                while (p < start + 6 && '?' == chars[p]) {
                    p++;
                }
                break;
            } else if (CharFlags.hasFlagHigh(CharFlags.longOf(ch))) {
                p++;
            } else if (p != start) {
                break;
            } else {
                return c;
            }
        }
        if ('-' == chars[p] && good) {
            p++;
            for (int rangeStart = p; p < rangeStart + 6; p++) {
                if (!CharFlags.hasFlagHigh(CharFlags.longOf(chars[p]))) {
                    if (p != rangeStart) {
                        break;
                    } else {
                        return c;
                    }
                }
            }
        }
        char next = chars[p];
        bt[0] = CharFlags.longOf(next);
        pos[0] = p;
        return next;
    }

    /**
     * Consumes chars accepted by tryReadUnquotedChar until a rejected char or limit; it is used
     * for a raw function argument, which then stops at ')', a space or a quote.
     */
    private char readUnquoted(char c, long[] bt, int[] pos) {
        int lim = limit;
        do {

             char[] ch = new char[] { c };

            boolean matched = tryReadUnquotedChar(ch, pos);
            c = ch[0];
            if (!matched) {
                break;
            }
                if (pos[0] == lim) {
                    break;
                } else {
                    c = chars[pos[0]];
                }
        } while (true);
        bt[0] = CharFlags.longOf(c);
        return c;
    }

    /**
     * Escapes are tried first, so a backslash followed by a char outside the special set is still
     * consumed.
     */
    private boolean tryReadUnquotedChar(char[] c, int[] pos) {
        if (PatternState.readEscape(chars, limit, c, pos)) {
            return true;
        } else if (isValidChar(c[0], pos[0])) {
            pos[0]++;
            return true;
        }
        return false;
    }

    private char skipCommentsAndSpace(char c, long[] bt, int[] pos, boolean mark) {
        char[] chars = this.chars;
        int lim = limit;
        while (CharFlags.hasFlag4(bt[0]) || c == '/') {
            if (c == '/') {
                if (pos[0] < lim && chars[pos[0] + 1] == '*') {
                    c = skipComment(bt, pos);
                    if (pos[0] == lim) {
                        return c;
                    }
                } else {
                    return c;
                }
            } else {
                int start = pos[0];
                do {
                    if (++pos[0] == lim) {
                        return c;
                    } else {
                        bt[0] = CharFlags.longOf(c = chars[pos[0]]);
                    }
                } while (CharFlags.hasFlag4(bt[0]));
                if (recorder.hasState()) {
                    markPosition(mark ? 0L : 134217728L, start, pos);
                }
            }
        }
        return c;
    }

    final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Reads the top level of a stylesheet. Selector-starting chars go to readCompound and '@' goes
     * to readLeading. Comments, "<!--" and "-->" are skipped, and any other char is an error. The
     * method returns after the first rule read without error, so each nextToken call yields one
     * rule.
     */
    private char readSelectorList(char c, long[] bt, int[] pos) {
        int lim = limit;
        char[] chars = this.chars;
        int start;
        do {
            start = pos[0];
            c = skipCommentsAndSpace(c, bt, pos, true);
            if (pos[0] == lim) {
                return c;
            }
            // Chars outside identifier chars and '*', '.', ':', '#', '[' cannot begin a selector,
            // so they are checked for the other top-level forms.
            if (!isIdentChar(c, bt[0], pos[0]) && c != '*' && c != '.' && c != ':' && c != '#' && c != '[') {
                if (c == '@') {
                    c = readLeading(bt, pos);
                    if (pos[0] == lim) {
                        return c;
                    }
                    // A clean at-rule ends the call just like a clean selector rule.
                    if (!hasError) {
                        return c;
                    }
                } else if (c == '/' && pos[0] < lim && chars[pos[0] + 1] == '*') {
                    c = skipComment(bt, pos);
                    if (pos[0] == lim) {
                        return c;
                    }
                } else if (c == '<') {
                    c = readCdo(c, bt, pos);
                    if (pos[0] == lim) {
                        return c;
                    }
                } else if (c == '-') {
                    c = readArrow(c, bt, pos);
                    if (pos[0] == lim) {
                        return c;
                    }
                } else {
                    hasError = true;
                }
            } else {
                c = readCompound(c, bt, pos);
                if (pos[0] == lim) {
                    return c;
                }
                if (!hasError) {
                    return c;
                }
            }
            // skip the rest of a malformed rule and try again
            if (hasError) {
                // The recorder is reset so the next try starts with an empty record; the loop then
                // goes on only if skipping consumed something.
                hasError = false;
                recorder.reset();
                c = skipToDelimiter(c, bt, pos);
                if (pos[0] == lim) {
                    return c;
                }
            }
        } while (start < pos[0]);
        return c;
    }

    // Reads one value term: a number with optional fraction and unit, an identifier,
    // a function call, a unicode range, a hex color or a quoted string
    private char readTerm(char c, long[] bt, int[] pos, int tp) {
        int lim = limit;
        char[] chars = this.chars;
        boolean signed = false;
        // A leading sign is recorded on its own. It must be followed by a number or a name, and a
        // signed name is flagged through markLastSymbol, so "-x" is treated as a sign plus the
        // name x.
        if (c == '-' || c == '+') {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            if (pos[0] == lim) {
                recorder.markLastSymbol();
                return c;
            }
            markPosition(754974720L, pos[0] - 1, pos);
            signed = true;
        }
        if (!CharFlags.hasFlagT(bt[0]) && c != '.') {
            if (isIdentChar(c, bt[0], pos[0])) {
                int start = pos[0];
                c = readIdentifier(c, bt, pos, new int[] { 0 });
                markPosition(822083584L, start, pos);
                if (pos[0] == lim) {
                    return c;
                }
                int end = pos[0];
                // A one-char name 'u' or 'U' directly followed by '+' starts a unicode range,
                // which is recorded from the '+' onward.
                if (c == '+' && start + 1 == pos[0] && (chars[start] == 'u' || chars[start] == 'U')) {
                    c = readUnicodeRange(c, bt, pos);
                    markPosition(838860800L, end, pos);
                    return c;
                }
                if (c == '(') {
                    boolean rawArgument = false;
                    // A function name not in reservedWords is flagged. If it also equals the fixed
                    // word, its argument is read raw, as an unquoted run or a string, instead of
                    // as a nested value.
                    if (!matchesAny(reservedWords, start, pos[0])) {
                        recorder.markLastSymbol();
                        if (matchesWord(StringDecoder.decode(new byte[] {}), start, pos[0] - start)) {
                            rawArgument = true;
                        }
                    }
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    if (pos[0] == lim) {
                        recorder.markLastSymbol();
                        return c;
                    }
                    markPosition(855638016L, pos[0] - 1, pos);
                    c = skipCommentsAndSpace(c, bt, pos, true);
                    if (pos[0] == lim) {
                        recorder.markLastSymbol();
                        return c;
                    }
                    if (rawArgument) {
                        int argStart = pos[0];
                        if (c != '"' && c != '\'') {
                            c = readUnquoted(c, bt, pos);
                            markPosition(973078528L, argStart, pos);
                            if (pos[0] == lim) {
                                return c;
                            }
                        } else {
                            c = readString(c, bt, pos, true);
                            markPosition(922746880L, argStart, pos);
                            if (pos[0] == lim) {
                                return c;
                            }
                        }
                        c = skipCommentsAndSpace(c, bt, pos, true);
                        if (pos[0] == lim) {
                            return c;
                        }
                    } else {
                        // function arguments nest at most 16 levels deep
                        if (++tp > 16) {
                            recorder.markLastSymbol();
                            return c;
                        }
                        c = readSequence(c, bt, pos, tp);
                        if (pos[0] == lim) {
                            recorder.markLastSymbol();
                            return c;
                        }
                    }
                    // A missing ')' is flagged through markLastSymbol.
                    if (c != ')') {
                        recorder.markLastSymbol();
                    }
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    markPosition(872415232L, pos[0] - 1, pos);
                    return c;
                }
                if (signed) {
                    recorder.markLastSymbol();
                }
                return c;
            }
            if (signed) {
                recorder.markLastSymbol();
                return c;
            }
            if (c == '#') {
                bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                markPosition(889192448L, pos[0] - 1, pos);
                if (pos[0] == lim) {
                    return c;
                }
                if (isSelectorChar(c, bt[0], pos[0])) {
                    int start = pos[0];
                    c = readIdentifier(c, bt, pos, new int[] { 0 });
                    markPosition(905969664L, start, pos);
                    return c;
                }
                recorder.markLastSymbol();
                return c;
            }
            if (c == '"' || c == '\'') {
                int start = pos[0];
                c = readString(c, bt, pos, true);
                markPosition(922746880L, start, pos);
                if (pos[0] == lim) {
                    return c;
                }
            }
            return c;
        }
        // Number path: integer digits, an optional '.' fraction, then '%' or a unit name. "12.5em"
        // records "12", ".", "5" and then "em" as a unit; a '.' without digits after it is
        // flagged.
        c = readDigits(c, bt, pos);
        if (pos[0] == lim) {
            return c;
        }
        if (c == '.') {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(771751936L, pos[0] - 1, pos);
            if (pos[0] == lim) {
                return c;
            }
            int fractionStart = pos[0];
            c = readDigits(c, bt, pos);
            if (pos[0] == lim) {
                return c;
            }
            if (fractionStart == pos[0]) {
                recorder.markLastSymbol();
            }
        }
        if (c == '%') {
            bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
            markPosition(788529152L, pos[0] - 1, pos);
            return c;
        }
        if (isIdentChar(c, bt[0], pos[0])) {
            int start = pos[0];
            c = readIdentifier(c, bt, pos, new int[] { 0 });
            markPosition(805306368L, start, pos);
            if (pos[0] != lim) {
                return c;
            }
        }
        return c;
    }

    // Skips to the end of the current rule: past a top-level ';' or the closing '}'
    private char skipToDelimiter(char c, long[] bt, int[] pos) {
        // String contents are skipped with readString, so braces and semicolons inside quotes do
        // not count. A '}' that takes depth to zero ends the skip, and so does a stray '}' found
        // at depth zero. For "x{a;b}c" the ';' is ignored at depth 1 and the skip returns 'c'.
        int lim = limit;
        char[] chars = this.chars;
        do {
            switch (c) {
            case '{': {
                depth++;
                break;
            }
            case '}': {
                if (depth > 0) {
                    depth--;
                }
                if (depth == 0) {
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    return c;
                } else {
                    break;
                }
            }
            case ';': {
                if (c == ';' && depth == 0) {
                    bt[0] = CharFlags.longOf(c = chars[++pos[0]]);
                    return c;
                } else {
                    break;
                }
            }
            case '\'':
            case '"': {
                c = readString(c, bt, pos, false);
                if (pos[0] == lim) {
                    return c;
                } else {
                    // The char after the closing quote is examined without advancing, since it may
                    // itself be a delimiter.
                    continue;
                }
            }
            }
            if (++pos[0] == lim) {
                return c;
            }
            c = chars[pos[0]];
        } while (pos[0] != lim);
        return c;
    }

    /**
     * The matcher is created with the recorder and shared with it, so callers can read the state
     * nextToken just produced.
     */
    final PatternState getMatcher() {
        return matcher;
    }
}
